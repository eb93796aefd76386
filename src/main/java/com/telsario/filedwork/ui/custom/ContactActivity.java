/*
 * Shows one customer contact that arrives in the launching Intent's extras, and lets the user edit
 * it or open a shop account for it. initUI binds the views and links this screen with the customer
 * screens held by the application object. initData reads the extras and fills the views through
 * refreshUI. The open button posts the contact to the server; on success the contact is updated in
 * place and a dialog reports back to the customer screen with the list position and the updated
 * contact. onContactEdit redraws the fields after an edit and sends the same report without
 * closing the screen.
 */
package com.telsario.filedwork.ui.custom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactEditListener;
import com.telsario.filedwork.interfaces.OnOpenAccountListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人详情
 */
public class ContactActivity extends BaseActivity implements OnContactEditListener{
    public static final String TAG = "ContactActivity";

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_isopen)
    TextView tv_isopen;
    @BindView(R.id.ll_b2b_account)
    View ll_b2b_account;
    @BindView(R.id.tv_b2b_account)
    TextView tv_b2b_account;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_officephone)
    TextView tv_officephone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.btn_open)
    Button btn_open;

    /**
     * Index of this contact in the previous screen's list; it is passed back unchanged so that
     * screen can replace the right entry.
     */
    private int position;
    private ACache mAcache;
    private String userId;

    /**
     * Receives the updated contact after an account is opened or the contact is edited; it stays
     * null if neither customer screen is registered with the application.
     */
    private OnOpenAccountListener mOnOpenAccountListener;

    /**
     * Shared by refreshUI, postData, the dialog and onContactEdit; postData and onContactEdit
     * change or replace it.
     */
    CustomerDetailBean.Contacter contacter = null;

    /**
     * Decides whether the edit action in tv_right is shown; it defaults to false when the extra is
     * absent.
     */
    private Boolean isShow = false; // 是否有编辑修改权限

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_contact);

        ButterKnife.bind(this);
        // Registers this activity on the application instance so other screens can reach it while
        // it is open.
        TelsaRioApplication.getInstance().setmContactActivity(this);
        CustomDetailActivity mCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmCustomDetailActivity();
        if (null != mCustomDetailActivity) {
            mOnOpenAccountListener = mCustomDetailActivity;
        }
        // Checked after the detail screen, so if both screens are registered the edit screen
        // becomes the listener.
        EditCustomDetailActivity mEditCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmEditCustomDetailActivity();
        if (null != mEditCustomDetailActivity) {
            mOnOpenAccountListener = mEditCustomDetailActivity;
        }
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("联系人信息");

        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so the launching Intent must carry extras.
        isShow = bundle.getBoolean("isShow", false);
        System.out.print("是否有权限==" + isShow);

        // Null is allowed here, since refreshUI then leaves every view unchanged.
        contacter = (CustomerDetailBean.Contacter) bundle.getSerializable("contacter");
        System.out.println("联系人" + contacter);

        position = bundle.getInt("position");
        System.out.println("上个页面 所点的联系人位置position=" + position);

        // The cached userId is sent later as the modifier of the contact.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        System.out.println("userId=" + userId);

        refreshUI(contacter);
    }

    /**
     * Sets every field from the given contact; the account state chooses between the login name
     * row and the open button, so the two never show together.
     */
    private void refreshUI(CustomerDetailBean.Contacter con) {
        if (con != null) {
            if (isShow) {
                tv_right.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(con.cstLoginName)) {
                }
            } else {
                tv_right.setVisibility(View.GONE);
            }
            // For example, openAccount true shows the account row with cstLoginName and hides the
            // open button; false hides the row and shows the button.
            if (con.openAccount) {
                tv_isopen.setText("已开通电商账号");

                ll_b2b_account.setVisibility(View.VISIBLE);
                tv_b2b_account.setText(con.cstLoginName);

                btn_open.setVisibility(View.GONE);
            } else {
                tv_isopen.setText("尚未开通电商账号");

                ll_b2b_account.setVisibility(View.GONE);

                btn_open.setVisibility(View.VISIBLE);
            }
            tv_name.setText(con.name);
            tv_phone.setText(con.mobile);

            // Sex is stored as a code: "1" shows male, "2" shows female, and any other value,
            // including null, shows an empty field.
            if ("1".equalsIgnoreCase(con.sex)) {
                tv_sex.setText("男");
            } else if ("2".equalsIgnoreCase(con.sex)) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("");
            }

            tv_position.setText(con.position);
            tv_officephone.setText(con.officePhone);
            tv_qq.setText(con.qq);
            tv_wechat.setText(con.wechat);
            tv_email.setText(con.email);
            tv_createtime.setText(con.createDateString);
        }
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passes the current contact to the edit screen; the string "1" tells that screen which
        // page opened it.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("contacter", contacter);
                bundle.putString("PAGE_SOURCE_TYPE","1");
                openActivity(EditContactActivity.class, bundle);
            }
        });

        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "1" means open the account, which makes postData send openAccount as true.
                postData("1");
            }
        });
    }

    /**
     * Sends every field of the current contact to the openAccount endpoint; without a network it
     * only shows a toast and sends nothing.
     */
    private void postData(String type) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            final RequestParams params = new RequestParams();
            params.put("id", contacter.id);
            params.put("cstId", contacter.cstId);
                    // For any type other than "1", the contact's current openAccount value is sent
                    // unchanged.
                    params.put("openAccount", Boolean.valueOf(("1".equalsIgnoreCase(type) ? true : contacter.openAccount)));
            params.put("name", contacter.name);
            params.put("mobile", contacter.mobile);
            params.put("sex", contacter.sex);
            params.put("position", contacter.position);
            params.put("officePhone", contacter.officePhone);
            // The modifier is the userId read from the cache in initData.
            params.put("modifier", userId);
            params.put("qq", contacter.qq);
            params.put("wechat", contacter.wechat);
            // The loading dialog opens in onStart and closes in onFinish, so it closes on both
            // success and failure.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerContact/openAccount", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在开通...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The body is decoded with the platform default charset.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        // The result field is itself a JSON string that holds the new account's
                        // cstUserId and cstLoginName, so it is parsed a second time below.
                        String result = jsonObject.optString("result");
                        if (success) {
                            JSONObject resultObject = new JSONObject(result);
                            String cstUserId = resultObject.optString("cstUserId");
                            String cstLoginName = resultObject.optString("cstLoginName");
                            // The contact is updated in memory only, so the views keep the old
                            // state until the listener or a new screen redraws them.
                            contacter.openAccount = true;
                            contacter.cstUserId = cstUserId;
                            contacter.cstLoginName = cstLoginName;

                            System.out.println("contacter=" + contacter);
                            // The dialog's button is what reports the opened account to the
                            // listener.
                            showDialog();
                        } else {
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is only logged; the user sees no message.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Network and HTTP errors show the error message directly as a toast.
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        }
    }

    /**
     * Tells the user that the account and password were sent to the contact's mobile number, and
     * reports the result when the button is pressed.
     */
    private void showDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("您好,客户账号和密码已经发到 \u201c").append(contacter.mobile).append("\u201d");
        // The dialog object is reused while it exists; the dismiss listener clears it so the next
        // call builds a fresh one.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(ContactActivity.this);
        }
        // Touching outside does not close the dialog, so the user must press the button to dismiss
        // it.
        mMaterialDialog.setTitle("温馨提示").setMessage(stringBuilder).setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.print("修改联系人的位置position="+position);
                System.out.print("联系人contacter="+contacter);
                // With a listener present, the position and updated contact go back to the
                // customer screen and this activity finishes.
                if (null != mOnOpenAccountListener&&null!=contacter) {
                    mOnOpenAccountListener.onOpenAccountModify(position, contacter);
                    finish();
                }
                // Runs whether or not a listener exists, so the dialog always closes on the
                // button.
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(false).setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Clearing the field here makes showDialog create a new dialog next time.
            @Override
            public void onDismiss(DialogInterface dialog) {
                mMaterialDialog = null;
            }
        }).show();
    }

    /**
     * Replaces the current contact and redraws the same fields as refreshUI, except the account
     * row, the open button and the edit action.
     */
    @Override
    public void onContactEdit(CustomerDetailBean.Contacter contacters) {
        this.contacter = contacters;
        tv_name.setText(contacter.name);
        tv_phone.setText(contacter.mobile);

        if ("1".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("男");
        } else if ("2".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("女");
        } else {
            tv_sex.setText("");
        }

        tv_position.setText(contacter.position);
        tv_officephone.setText(contacter.officePhone);
        tv_qq.setText(contacter.qq);
        tv_wechat.setText(contacter.wechat);
        tv_email.setText(contacter.email);
        tv_createtime.setText(contacter.createDateString);

        // Sends the edited contact back at the same position, as after opening an account, but
        // this screen stays open.
        if (null != mOnOpenAccountListener&&null!=contacter) {
            mOnOpenAccountListener.onOpenAccountModify(position, contacter);
        }
    }
}
