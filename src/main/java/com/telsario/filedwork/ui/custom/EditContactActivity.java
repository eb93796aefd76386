/*
 * Edits one customer contact on a form filled from a serialized contact in the intent extras, then
 * hands the result to a listener, either directly or after a server update. initUI binds the views
 * and takes the listener from the application object. initData reads the contact and the
 * page-source type and decides which rows show. Sex and position are kept in fields when chosen
 * from a dialog and a popup, while the text fields are read only when the confirm button is
 * pressed. With page type "0" a new contact is built and passed back locally; with "1" postData
 * updates the server and calls the listener only on a success reply.
 */
package com.telsario.filedwork.ui.custom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.bean.CustomerDetailBean.Contacter;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactEditListener;
import com.telsario.filedwork.ui.adapter.CustomerContactPositionSelectionAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.suke.widget.SwitchButton;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the TextWatcher for the mobile field (registered in initListener), so its three
 * watcher callbacks belong to that field alone.
 */
public class EditContactActivity extends BaseActivity implements TextWatcher {
    public static final String TAG = "EditContactActivity";
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_officephone)
    EditText et_officephone;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_wx)
    EditText et_wx;
    @BindView(R.id.line_isopen)
    View line_isopen;
    @BindView(R.id.line_wechat)
    View line_wechat;
    @BindView(R.id.ll_email)
    View ll_email;
    @BindView(R.id.ll_openAccount)
    View ll_openAccount;
    @BindView(R.id.ll_position)
    View ll_position;
    @BindView(R.id.ll_sex)
    View ll_sex;
    @BindView(R.id.ll_wechat)
    View ll_wechat;
    @BindView(R.id.sbtn_isopen)
    SwitchButton sbtn_isopen;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ListView lv_pop1;
    /**
     * Intent extra key for the page source. "0" shows the open-account, WeChat and email rows and
     * makes confirm return the contact locally. "1" makes confirm post to the server. Any other
     * value, or no extras at all, leaves confirm doing nothing after validation passes.
     */
    public static final String PAGE_SOURCE_TYPE = "PAGE_SOURCE_TYPE";
    private PopupWindow popupWindow3;
    private Button pp_btn_cancel, pp_btn_confirm;
    /**
     * Stays null when the intent has no extras bundle, in which case neither branch of the confirm
     * handler runs.
     */
    private String pageType = null;
    private CustomerContactPositionSelectionAdapter customerContactPositionSelectionAdapter;

    private int editStart;
    private int editEnd;
    private ACache mAcache;
    private String creater;
    /**
     * Last text seen by onTextChanged; afterTextChanged reads its length to decide whether to
     * check the number.
     */
    private CharSequence temp;
    /**
     * Contact being edited, read from the extras under "contacter". The "0" path replaces it with
     * a fresh object. The "1" path sends its id, cstId and openAccount, and overwrites its other
     * fields only after a success reply.
     */
    private Contacter contacter;
    /**
     * Sex code: "1" for 男 and "2" for 女 when set by showSexDialog. refreshUI copies whatever code
     * the incoming contact carries.
     */
    private String sex = "";
    /**
     * Follows the switch; only the "0" path copies it into the contact. postData sends the
     * incoming contact's openAccount instead.
     */
    private Boolean openAccount = true;
    private String name;
    private String mobile;
    /**
     * Comma-joined position names from the popup, or the incoming contact's value; confirm refuses
     * to save while it is empty.
     */
    private String position;
    private String officePhone;
    private String qq;
    private String wechat;
    private String email;
    private OnContactEditListener mOnContactEditListener;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_contact);
        ButterKnife.bind(this);
        // Registers this instance on the application object so other screens can reach it.
        TelsaRioApplication.getInstance().setmEditContactActivity(EditContactActivity.this);
        ContactActivity mContactActivity = ((TelsaRioApplication) getApplication()).getmContactActivity();
        if (mContactActivity != null) {
            mOnContactEditListener = mContactActivity;
        }
        // Assigned after the ContactActivity check, so if both screens are registered the
        // AddCustomActivity receives the edit.
        AddCustomActivity  mAddCustomActivity= ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnContactEditListener =  mAddCustomActivity;
        }

    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("编辑联系人信息");
        // The open-account row and its divider start hidden; only page type "0" shows them again
        // below.
        ll_openAccount.setVisibility(View.GONE);
        line_isopen.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            contacter = (Contacter) bundle.getSerializable("contacter");
            pageType = getIntent().getStringExtra(PAGE_SOURCE_TYPE);
            if ("0".equalsIgnoreCase(pageType)) {
                ll_openAccount.setVisibility(View.VISIBLE);
                line_isopen.setVisibility(View.VISIBLE);
                ll_wechat.setVisibility(View.VISIBLE);
                line_wechat.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
            }
            System.out.println("联系人" + contacter);
            refreshUI(contacter);
        }
        // The cached "userId" becomes the modifier parameter in postData.
        mAcache = ACache.get(this);
        creater = mAcache.getAsString("userId");
        // One adapter is prepared here and reused by every position popup, so its selection map
        // outlives each popup.
        customerContactPositionSelectionAdapter = new CustomerContactPositionSelectionAdapter(this);
        customerContactPositionSelectionAdapter.setData();

    }

    /**
     * Copies the contact into the views. Sex and position also go into fields because confirm
     * reads them from fields, not from the views.
     */
    private void refreshUI(Contacter contacter) {
        sex = contacter.sex;
        // Maps the code to a label, e.g. "2" shows 女; any other code blanks the label while the
        // sex field keeps the raw code.
        if ("1".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("男");
        } else if ("2".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("女");
        } else {
            tv_sex.setText("");
        }
        position = contacter.position;
        et_name.setText(contacter.name);
        et_mobile.setText(contacter.mobile);
        tv_position.setText(contacter.position);
        et_officephone.setText(contacter.officePhone);
        et_qq.setText(contacter.qq);
        et_wx.setText(contacter.wechat);
        et_email.setText(contacter.email);
    }

    @Override
    protected void initListener() {
        // Each edit of the mobile field runs the watcher callbacks at the end of the class, which
        // may call checkPhone.
        et_mobile.addTextChangedListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        ll_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPositionDialog(v);
            }
        });
        sbtn_isopen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                openAccount = isChecked;
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields are read only at this point, so the values saved or posted are
                // whatever the fields hold when confirm is pressed.
                name = getTextEditValue(et_name);
                mobile = getTextEditValue(et_mobile);
                officePhone = getTextEditValue(et_officephone);
                qq = getTextEditValue(et_qq);
                wechat = getTextEditValue(et_wx);
                email = getTextEditValue(et_email);
                // Checks run in the order name, mobile, position. The first one that is missing
                // shows a toast and stops the save.
                if (TextUtils.isEmpty(name)) {
                    T.showShort(EditContactActivity.this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    T.showShort(EditContactActivity.this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(position)) {
                    T.showShort(EditContactActivity.this, "请选择职位");
                    return;
                }
                // Builds a new contact instead of editing the passed one, so the passed id and
                // cstId are not carried into what the listener receives.
                if ("0".equalsIgnoreCase(pageType)) {
                    contacter = new Contacter();
                    contacter.name = name;
                    contacter.mobile = mobile;
                    contacter.sex = sex;
                    contacter.position = position;
                    contacter.openAccount = openAccount;
                    contacter.officePhone = officePhone;
                    contacter.qq = qq;
                    contacter.wechat = wechat;
                    contacter.email = email;
                    System.out.print("contacter" + contacter);
                    // The screen closes only when a listener is registered; without one it stays
                    // open with nothing reported.
                    if (!(mOnContactEditListener == null)&&!(contacter==null)) {
                        mOnContactEditListener.onContactEdit(contacter);
                        finish();
                    }
                } else if ("1".equalsIgnoreCase(pageType)) {
                    postData();
                }
            }
        });

    }

    private void showSexDialog() {
        final String[] sexItems = {"男", "女"};
        // The item index in the click handler below follows the order of sexItems.
        final ActionSheetDialog dialog = new ActionSheetDialog(this, sexItems, null);
        dialog.title("选择性别").titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_sex.setText(sexItems[position]);
                // Index 0 (男) maps to "1" and index 1 (女) maps to "2", the same codes that
                // refreshUI reads.
                if (position == 0) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call inflates a new popup over the shared adapter and dims the window to alpha 0.7.
     * Every dismissal route puts alpha back to 1.
     */
    private void showPositionDialog(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popwindow_menu4, null);
        popupWindow3 = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup can dismiss it.
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        popupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Restores full window alpha however the popup closes, including taps outside it, which
        // skip both buttons.
        popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow3.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv_pop1 = (ListView) inflate.findViewById(R.id.lv_pop1);
        pp_btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        pp_btn_confirm = (Button) inflate.findViewById(R.id.btn_confirm);
        lv_pop1.setAdapter(customerContactPositionSelectionAdapter);
        pp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the adapter's selection, so the next popup still holds those marks.
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pp_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected values are joined in the map's iteration order with a trailing comma.
                // For example, values A and B give "A,B,", and the substring below drops the last
                // comma to leave "A,B".
                Map<Integer, Object> positionS = customerContactPositionSelectionAdapter.selectedMaps;
                StringBuilder sb = new StringBuilder();
                if (positionS.size() > 0) {
                    for (Map.Entry<Integer, Object> m : positionS.entrySet()) {
                        sb.append(m.getValue() + ",");
                    }
                }
                String positionSele = sb.toString();
                // The label is blanked first. With nothing selected, sb stays empty, so the label
                // ends blank while the position field keeps its earlier value.
                tv_position.setText(null);
                if (positionSele.length() > 1) {
                    position = positionSele.substring(0, positionSele.length() - 1);
                    tv_position.setText(position);
                }

                // The selection is cleared after it is read, so the next popup starts with nothing
                // picked.
                if (!customerContactPositionSelectionAdapter.selectedMaps.isEmpty()) {
                    customerContactPositionSelectionAdapter.selectedMaps.clear();
                }
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Sends the edited contact to the server.
     */
    private void postData() {
        // Without a network connection only the error-network toast appears, and nothing is sent.
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            // id and cstId identify the record from the passed contact; the edited values come
            // from the fields filled at confirm.
            params.put("id", contacter.id);
            params.put("cstId", contacter.cstId);
            params.put("name", name);
            params.put("mobile", mobile);
            params.put("sex", sex);
            params.put("position", position);
            params.put("officePhone", officePhone);
            params.put("modifier", creater);
            params.put("qq", qq);
            params.put("wechat", wechat);
            params.put("email", email);
            params.put("openAccount", contacter.openAccount);
            // Posts to the database URL plus "customerContact/updateContact". onStart and onFinish
            // show and close the loading dialog around the request.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerContact/updateContact", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在修改,请稍后...");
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
                        // optBoolean gives false when "success" is absent, so such a reply takes
                        // the else branch and shows "info", or an empty toast if that is missing
                        // too.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // The contact is changed only after the server confirms, so a rejected
                        // update leaves the passed object untouched.
                        if (success) {
                            contacter.name = name;
                            contacter.mobile = mobile;
                            contacter.sex = sex;
                            contacter.position = position;
                            contacter.officePhone = officePhone;
                            contacter.qq = qq;
                            contacter.wechat = wechat;
                            contacter.email = email;
                            System.out.print("contacter" + contacter);
                            if (!(mOnContactEditListener == null)&&!(contacter==null)) {
                                mOnContactEditListener.onContactEdit(contacter);
                                finish();
                            }
                        } else {
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Transport or HTTP errors show the throwable's message as a toast.
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        } else {
            showToast(getResources().getString(R.string.error_network));
        }
    }

    /**
     * Posts the number to "customer/checkPhone" without a loading dialog. The only visible
     * reaction is a toast with the server's info when success is false.
     */
    private void checkPhone(String phone) {
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("phone", phone);

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/checkPhone", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                        } else {
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });


        } else {
            showToast(getResources().getString(R.string.error_network));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("TAG", "beforeTextChanged--------------->");

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("TAG", "onTextChanged--------------->");
        // Stored for afterTextChanged, which runs next for the same edit.
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.d("TAG", "afterTextChanged--------------->");
        // Cursor positions are recorded on every edit.
        editStart = et_mobile.getSelectionStart();
        editEnd = et_mobile.getSelectionEnd();
        // Check the number with the server once a full 11-digit mobile number is entered
        if (temp.length() == 11) {
            // Runs each time the text is exactly 11 characters long, e.g. when the 11th digit is
            // typed or when one digit is deleted from 12, so the same number can be checked more
            // than once.
            checkPhone(getTextEditValue(et_mobile));
        }
    }
}
