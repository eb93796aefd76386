/*
 * Collects one customer contact in a form and returns it to the screen that opened it, either
 * straight away or after saving it on the server. initUI binds the views and picks the listener
 * from the screen references held by the application object. initData reads the customer id and
 * source type from the intent, and the user id from the cache. initListener wires the form. On
 * confirm, source type "1" builds a Contacter locally and hands it to the listener, while "2" and
 * "3" go through postData, whose success handler passes the server's copy back. Typing a mobile
 * number of exactly 11 characters also triggers a server phone check.
 */
package com.telsario.filedwork.ui.custom;

import android.app.Activity;
import android.content.Intent;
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
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactAddedListener;
import com.telsario.filedwork.ui.adapter.CustomerContactPositionSelectionAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.suke.widget.SwitchButton;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * func:添加联系人
 */
public class AddContactActivity extends BaseActivity implements TextWatcher {
    public static final String TAG = "AddContactActivity";
    //告诉跳转页面的类型的常量名
    public static final String PAGE_SOURCE_TYPE = "PAGE_SOURCE_TYPE";//1，从添加客户页面过来 2，从客户详情页面过来 3，从编辑客户详情页面过来

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_officephone)
    EditText et_officephone;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_wx)
    EditText et_wx;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.ll_sex)
    View ll_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_position)
    View ll_position;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.sbtn_isopen)
    SwitchButton sbtn_isopen;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    private String name;
    private String mobile;
    /**
     * Starts empty, so a contact sent before any sex is picked carries "". showSexDialog sets it
     * to "1" or "2".
     */
    private String sex = "";
    /**
     * Required before submit. It holds either the comma-joined labels from the popup list or one
     * label from the three-item sheet.
     */
    private String position;
    private String officePhone;//办公电话
    private String qq;//qq
    private String wechat;//wx
    private String email;//邮件
    /**
     * Starts true and changes only when the switch reports a change, so a user who never touches
     * the switch sends true.
     */
    private Boolean openAccount = true;

    /**
     * Customer id from the "cstId" intent extra. It is sent only by postData, so source type "1"
     * does not need it.
     */
    private String cstId;
    /**
     * Current user's id read from the cache under "userId", sent as the creator of the contact.
     */
    private String creater;
    private String tag;
    //text title
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private ACache mAcache;
    /**
     * If the extra is absent this stays null, none of the three confirm branches match, and
     * pressing confirm only runs the field checks.
     */
    private String pageType = null;//1，从添加客户页面过来 2，从客户详情页面过来 3，从编辑客户详情页面过来

    private CustomerContactPositionSelectionAdapter customerContactPositionSelectionAdapter;//客户职位选择适配器
    /**
     * A new popup is built on every tap of the position row. The popup buttons null this field
     * after dismissing it.
     */
    private PopupWindow popupWindow3;
    private ListView lv_pop1;
    private Button pp_btn_cancel;
    private Button pp_btn_confirm;

    /**
     * Receives the finished contact for source types "1" and "2". It stays null if the application
     * holds none of the three screens.
     */
    private OnContactAddedListener mOnContactAddedListener;
    private CustomerDetailBean.Contacter contacter = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_contact);
        ButterKnife.bind(this);
        // Registers this screen with the application object so other screens can reach it.
        TelsaRioApplication.getInstance().setmAddContactActivity(this);
        //获取客户详情页 CustomDetailActivity
        CustomDetailActivity mCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmCustomDetailActivity();
        // The three lookups run in order and each non-null one overwrites the last. If several
        // screens are held, the edit screen wins over the add screen, which wins over the detail
        // screen.
        if (mCustomDetailActivity != null) {
            mOnContactAddedListener = mCustomDetailActivity;
        }

        //获取添加客户页 AddCustomActivity
        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnContactAddedListener = mAddCustomActivity;
        }

        //获取编辑客户详情页 EditCustomDetailActivity
        EditCustomDetailActivity mEditCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmEditCustomDetailActivity();
        if (mEditCustomDetailActivity != null) {
            mOnContactAddedListener = mEditCustomDetailActivity;
        }

        //创建职业选择
        customerContactPositionSelectionAdapter = new CustomerContactPositionSelectionAdapter(this);
        // Fills the adapter once. The same adapter and its selectedMaps are reused every time the
        // position popup opens.
        customerContactPositionSelectionAdapter.setData();
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加联系人信息");
        cstId = getIntent().getStringExtra("cstId");
        pageType = getIntent().getStringExtra(PAGE_SOURCE_TYPE);
        mAcache = ACache.get(this);
        creater = mAcache.getAsString("userId");
    }

    @Override
    protected void initListener() {
        // The activity is its own TextWatcher, attached only to the mobile field, so the three
        // callbacks at the end react only to that field.
        et_mobile.addTextChangedListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The fields are re-read on every press so the latest edits are validated and
                // sent.
                name = getTextEditValue(et_name);
                mobile = getTextEditValue(et_mobile);
                officePhone = getTextEditValue(et_officephone);
                qq = getTextEditValue(et_qq);
                wechat = getTextEditValue(et_wx);
                email = getTextEditValue(et_email);
                // Checks run in order: name, then mobile, then position. The first empty one shows
                // a toast and stops. Sex, office phone, QQ, WeChat and email are optional.
                if (TextUtils.isEmpty(name)) {
                    T.showShort(AddContactActivity.this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    T.showShort(AddContactActivity.this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(position)) {
                    T.showShort(AddContactActivity.this, "请选择职位");
                    return;
                }

                // The literal comes first, so a null pageType gives false instead of throwing.
                if ("1".equalsIgnoreCase(pageType)) {//1，从添加客户页面过来
                    contacter = new CustomerDetailBean.Contacter();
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

                    // Without a listener the screen stays open and the built contact goes nowhere.
                    if (mOnContactAddedListener != null && contacter != null) {
                        mOnContactAddedListener.onContactAdded(contacter);
                        finish();
                    }
                } else if ("2".equalsIgnoreCase(pageType)) {//2，从客户详情页面过来
                   // Types "2" and "3" send the same request and differ only in how the success
                   // handler returns the saved contact.
                   postData();
                } else if ("3".equalsIgnoreCase(pageType)) {//3，从编辑客户详情页面过来
                    postData();
                }
            }
        });
    }

    /**
     * Shows a two-item action sheet. The label goes to tv_sex and the index is stored as a code:
     * index 0 gives "1", any other index gives "2".
     */
    private void showSexDialog() {
        final String[] sexItems = new String[]{"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, sexItems, null);
        dialog.title("选择性别").titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_sex.setText(sexItems[position]);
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
     * Single-choice variant: the chosen label is stored as position as it is, with no joining.
     */
    private void showPositionDialog() {
        final String[] positionItems = new String[]{"老板", "财务", "采购"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, positionItems, null);
        dialog.title("选择职位").titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int pos, long id) {
                tv_position.setText(positionItems[pos]);
                position = positionItems[pos];
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the multi-select position list as a bottom popup. The window behind it is dimmed to
     * alpha 0.7 while it is open.
     */
    private void showPositionDialog(View v) {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.popwindow_menu4, null);
        popupWindow3 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        // Restores full opacity however the popup closes, including an outside touch, where
        // neither button handler runs.
        popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置背景
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画
        popupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 在底部显示PopupWindow
        popupWindow3.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // The views are looked up in this call's freshly inflated layout, so the listeners are
        // attached anew each time the popup opens.
        lv_pop1 = (ListView) inflate.findViewById(R.id.lv_pop1);
        pp_btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        pp_btn_confirm = (Button) inflate.findViewById(R.id.btn_confirm);
        lv_pop1.setAdapter(customerContactPositionSelectionAdapter);
        pp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not clear the adapter's selectedMaps, so ticks made before
                // cancelling are still there the next time the popup opens.
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
                // Opacity is also reset here directly, alongside the dismiss listener.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        pp_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                Map<Integer, Object> positionS = customerContactPositionSelectionAdapter.selectedMaps;
                StringBuilder sb = new StringBuilder();
                if (positionS.size() > 0) {
                    for (Map.Entry<Integer, Object> m :
                            positionS.entrySet()) {
                        sb.append(m.getValue()+",");
                    }
                }
                String positionSele = sb.toString();
                // The label is cleared first. With no selection the joined string is empty, so the
                // label stays blank and position keeps whatever value it had.
                tv_position.setText(null);
                if(positionSele.length()>1) {
                    position = positionSele.substring(0, positionSele.length() - 1);
                    tv_position.setText(position);
                }
                //清空
                if (!customerContactPositionSelectionAdapter.selectedMaps.isEmpty()) {
                    customerContactPositionSelectionAdapter.selectedMaps.clear();
                }
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Sends the form to the server's add-contact endpoint. Without a network it only shows a
     * toast, and the screen stays open with its input.
     */
    private void postData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            params.put("cstId", cstId);
            params.put("name", name);
            params.put("mobile", mobile);
            params.put("sex", sex);
            params.put("position", position);
            params.put("officePhone", officePhone);
            params.put("qq", qq);
            params.put("wechat", wechat);
            params.put("email", email);
            params.put("creater", creater);
            // Sent as a Boolean parameter, true unless the switch was turned off.
            params.put("openAccount", openAccount);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerContact/addContact", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog opens when the request starts. onFinish closes it after
                    // success or failure.
                    showLoadingDialog("正在添加,请稍后...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The body is decoded with the platform's default charset before JSON parsing.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // optBoolean gives false and optString gives "" when a key is missing, so
                        // a reply without "success" counts as a failure.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            Gson gson = new Gson();
                            // The "result" string is parsed into a Contacter, so the contact
                            // passed back is the server's copy, not the local form values.
                            contacter = gson.fromJson(result.trim(), CustomerDetailBean.Contacter.class);
                            System.out.print("contacter" + contacter);

                            // Type "2" hands the contact to the listener. Type "3" returns it as
                            // an activity result under the "contacter" key, which needs Contacter
                            // to be Serializable.
                            if ("2".equalsIgnoreCase(pageType)) {//2，从客户详情页面过来
                                if (mOnContactAddedListener != null && contacter != null) {
                                    mOnContactAddedListener.onContactAdded(contacter);
                                    finish();
                                }
                            } else if ("3".equalsIgnoreCase(pageType)) {//3，从编辑客户详情页面过来
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("contacter", contacter);
                                intent.putExtras(bundle);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            // When the server reports failure, its "info" text is shown and the
                            // screen stays open for another try.
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Network or HTTP failure: the throwable's message is logged and shown as a
                    // toast.
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        }
    }


    /**
     * 校验手机号
     */
    private void checkPhone(String phone) {
        // Posts the number to the phone-check endpoint. Only a reply with success false has a
        // visible effect, a toast with the server's "info". A passing check is silent and does not
        // gate the confirm button.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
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
                        if (!success) {
                            showToast(info);
                            return;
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
        }
    }


    /**
     * Latest mobile text, kept by onTextChanged so afterTextChanged can check its length.
     */
    private CharSequence temp;//输入的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置


    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("TAG", "beforeTextChanged--------------->");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("TAG", "onTextChanged--------------->");

        // s is the field's live text, so its length here matches the length seen in
        // afterTextChanged.
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.d("TAG", "afterTextChanged--------------->");


        editStart = et_mobile.getSelectionStart();
        editEnd = et_mobile.getSelectionEnd();

        // Fires only at exactly 11 characters. Typing the 11th digit sends a check, a 12th does
        // not, and deleting back to 11 sends another request.
        if (temp.length() == 11) {
            checkPhone(getTextEditValue(et_mobile));
        }

    }
}
