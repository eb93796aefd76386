/*
 * Collects a new contact's details in a form and hands the finished contact back to the screen
 * that opened it. initUI picks the listener from activity references held by the application
 * object. initData reads the customer id and the source type from the intent, and initListener
 * attaches the handlers. On confirm the required fields are checked, then the source type picks
 * the route: type 1 builds the contact locally and passes it to the listener, while types 2 and 3
 * post it to the server and, on success, either notify the listener or return it as an activity
 * result. Typing an 11-character mobile number also sends a server check whose failure message is
 * shown as a toast.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.CustomerContactPositionSelectionAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactAddedListener;
import com.telsario.filedwork.ui.base.BaseActivity;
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
 * 新建联系人
 */
public class AddContactActivity extends BaseActivity implements TextWatcher {

    /**
     * Form inputs are read into the string fields below only when confirm is tapped, so those
     * fields hold the last submitted values, not the live text.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.ll_sex)
    View ll_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_position)
    View ll_position;
    @BindView(R.id.tv_position)
    TextView tv_position;
    /**
     * The switch's state reaches openAccount only through its change listener, so openAccount
     * keeps its initial true until the switch is toggled.
     */
    @BindView(R.id.sbtn_isopen)
    SwitchButton sbtn_isopen;
    @BindView(R.id.et_officephone)
    EditText et_officephone;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_wx)
    EditText et_wx;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    /**
     * Header views: tv_left closes the screen and tv_title gets its text in initData.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Written by onTextChanged and read by afterTextChanged, which runs after it for the same
     * edit, so it is set before its length is tested.
     */
    private CharSequence temp;//输入中的手机号文本
    /**
     * Read from the "cstId" intent extra and sent only by postData; it is null when the extra is
     * absent.
     */
    private String cstId;

    private String name;
    private String mobile;
    /**
     * Stays an empty string until a choice is made in showSexDialog, so a contact saved without
     * choosing is sent with an empty sex.
     */
    private String sex = "";
    /**
     * Set only by the position popup's confirm button when something is selected; it stays null
     * until then, and confirm refuses to proceed while it is empty.
     */
    private String position;
    private Boolean openAccount = true;
    private String officePhone;
    private String qq;
    private String wechat;
    private String email;

    /**
     * These popup views are looked up again each time showPositionDialog builds a new popup.
     */
    private ListView lv_pop1;
    // 职位弹出框
    private PopupWindow popupWindow3;
    private Button pp_btn_cancel, pp_btn_confirm;
    // 职位适配器
    private CustomerContactPositionSelectionAdapter customerContactPositionSelectionAdapter;

    private OnContactAddedListener mOnContactAddedListener;//新增联系人监听事件

    /**
     * Filled locally for source type 1, or parsed from the server reply for types 2 and 3.
     */
    private CustomerDetailBean.Contacter contacter = null;

    /**
     * Compared with "1", "2" and "3"; with any other value, or with no extra, confirm passes
     * validation and then does nothing.
     */
    private String pageType = null;
    public static final String PAGE_SOURCE_TYPE = "PAGE_SOURCE_TYPE";//弹出类型


    /**
     * Runs the layout and binding first, because the fields used later are null until
     * ButterKnife.bind runs.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_contact);
        ButterKnife.bind(this);
        //保存新增联系人界面引用
        TelsaRioApplication.getInstance().setmAddContactActivity(this);

        //客户档案界面引用-联网
        CustomerDetailsInformationActivity customerDetailsInformationActivity = ((TelsaRioApplication) getApplication()).getmCustomerDetailsInformationActivity();
        // The cast throws ClassCastException if the stored activity does not implement
        // OnContactAddedListener.
        if (customerDetailsInformationActivity != null) {
            mOnContactAddedListener = (OnContactAddedListener) customerDetailsInformationActivity;//强制转换
        }

        //新建客户界面引用-离线
        AddCustomActivity addCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        // Checked after the customer-details reference, so when both are set this one overwrites
        // the listener and wins.
        if (addCustomActivity != null) {
            mOnContactAddedListener = (OnContactAddedListener) addCustomActivity;//强制转换
        }

        //初始化职位适配器
        customerContactPositionSelectionAdapter = new CustomerContactPositionSelectionAdapter(this);
        // Created once here and reused by every popup that showPositionDialog builds.
        customerContactPositionSelectionAdapter.setData();
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加联系人信息");
        //上个activity传来的客户ID
        cstId = getIntent().getStringExtra("cstId");
        //外界弹出框,即:Activity类型
        pageType = getIntent().getStringExtra(AddContactActivity.PAGE_SOURCE_TYPE);
    }

    @Override
    protected void initListener() {
        // This activity is its own TextWatcher, so the three callbacks at the end of the class
        // react to the mobile field.
        et_mobile.addTextChangedListener(this);
        tv_left.setOnClickListener(view -> {
            finish();
        });
        btn_cancel.setOnClickListener(view -> { // 取消按钮
            finish();
        });
        ll_sex.setOnClickListener(view -> { // 性别
            showSexDialog();
        });
        ll_position.setOnClickListener(view -> { // 职位
            showPositionDialog(view);
        });
        sbtn_isopen.setOnCheckedChangeListener((v, isChecked) -> { // 开通账号
            openAccount = isChecked;
        });
        // Reads every input, then checks name, mobile and position in that order and stops at the
        // first empty one; for example, with a name but no mobile only the mobile toast appears.
        btn_sure.setOnClickListener(view -> { // 确定
            name = getTextEditValue(et_name);
            mobile = getTextEditValue(et_mobile);
            officePhone = getTextEditValue(et_officephone);
            qq = getTextEditValue(et_qq);
            wechat = getTextEditValue(et_wx);
            email = getTextEditValue(et_email);
            if (TextUtils.isEmpty(name)) {
                T.showShort(mContext, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                T.showShort(mContext, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(position)) {
                T.showShort(mContext, "请选择职位");
                return;
            }
            // Type 1 saves nothing to the server. The built contact goes straight to the listener,
            // and the screen closes only if a listener was found.
            if ("1".equalsIgnoreCase(pageType)) {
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
                if (mOnContactAddedListener != null && contacter != null) {
                    mOnContactAddedListener.onContactAdded(contacter);
                    finish();
                }
            } else if ("2".equalsIgnoreCase(pageType)) {
                postData();
            } else if ("3".equalsIgnoreCase(pageType)) {
                postData();
            }
        });
    }


    /**
     * Shows a two-item action sheet and maps the tapped index to the code stored in sex.
     */
    private void showSexDialog() {
        String[] mStringItems = {"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, mStringItems, null);
        dialog.title("选择性别")
                .titleTextSize_SP(14.5f)
                .itemTextColor(this.getResources().getColor(R.color.col_title));
        dialog.show();
        // Inside this lambda, position is the tapped item index and hides the position field of
        // the activity.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            tv_sex.setText(mStringItems[position]);
            // Index 0 (男) becomes "1", and any other index (女) becomes "2".
            if (position == 0) {
                sex = "1";
            } else {
                sex = "2";
            }
            dialog.dismiss();
        });
    }


    /**
     * 职务
     *
     * @param view
     */
    private void showPositionDialog(View view) {
        // Builds a new bottom popup on each tap, lists positions from the shared adapter, and
        // writes the comma-joined selection into position and tv_position.
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View popupView = inflater.inflate(R.layout.popwindow_menu4, null);
        // A new PopupWindow is made on every tap; the dimming done below is undone whenever this
        // popup is dismissed.
        popupWindow3 = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //点击外部消失
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setOnDismissListener(() -> {
            WindowManager.LayoutParams params2 = getWindow().getAttributes();
            params2.alpha = 1f;
            getWindow().setAttributes(params2);
        });
        // 设置可以获得焦点
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        // Without a background, PopupWindow on older Android versions does not dismiss on outside
        // touches, even with setOutsideTouchable.
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        popupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 设置菜单显示的位置
        popupWindow3.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 初始化
        lv_pop1 = (ListView) popupView.findViewById(R.id.lv_pop1);
        // These ids are looked up in the popup's own view, so they do not clash with the
        // activity's btn_cancel.
        pp_btn_cancel = (Button) popupView.findViewById(R.id.btn_cancel);
        pp_btn_confirm = (Button) popupView.findViewById(R.id.btn_confirm);
        // 设置适配器
        lv_pop1.setAdapter(customerContactPositionSelectionAdapter);

        // Cancel closes the popup but leaves the adapter's static selection map as it is, so
        // earlier ticks are still in it the next time the popup opens.
        pp_btn_cancel.setOnClickListener(v -> {
            if (null != popupWindow3 && popupWindow3.isShowing()) {
                // 隐藏窗口
                popupWindow3.dismiss();
                popupWindow3 = null;
                System.out.println("popWindow消失");
            }
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });

        pp_btn_confirm.setOnClickListener(v -> {
            // A static map on the adapter class, shared with every adapter instance, that holds
            // the ticked entries.
            Map<Integer, Object> selectedMaps = CustomerContactPositionSelectionAdapter.selectedMaps;
            String ret = "";
            StringBuilder str = new StringBuilder();
            // Each value gets a trailing comma in the map's iteration order; for example, values A
            // and B build "A,B,".
            if (selectedMaps.size() > 0) {
                for (Map.Entry<Integer, Object> entry : selectedMaps.entrySet()) {
                    str.append(entry.getValue()).append(",");
                }
            }
            ret = str.toString();
            // The label is cleared first, so an empty selection leaves it blank while position
            // keeps any earlier value.
            tv_position.setText(null);
            // Removes the last comma, so "A,B," becomes "A,B".
            if (ret.length() > 1) {
                ret = ret.substring(0, ret.length() - 1);
                position = ret;
                tv_position.setText(ret);
            }

            // Emptied after use, so the next popup starts with no entries from this one.
            if (!CustomerContactPositionSelectionAdapter.selectedMaps.isEmpty()) {
                CustomerContactPositionSelectionAdapter.selectedMaps.clear();
            }

            if (null != popupWindow3 && popupWindow3.isShowing()) {
                // 隐藏窗口
                popupWindow3.dismiss();
                popupWindow3 = null;
                System.out.println("popWindow消失");
            }
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });

    }


    /**
     * 添加信息提交
     */
    private void postData() {
        // Without a network, the request is skipped and only a toast is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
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
        // The creator is userId, which this class never sets itself.
        params.put("creater", userId);
        params.put("openAccount", openAccount);
        HttpUtils.post(this, Constants.CUSTOMER_ADD_CONTACT, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        AddContactActivity.this
                                .showLoadingDialog("正在添加,请稍后...");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        AddContactActivity.this.closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The bytes are decoded with the platform default charset.
                        String str = new String(responseBody);
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(str);
                            // optBoolean returns false when "success" is missing, so a reply
                            // without the flag is handled as a failure and shows info.
                            boolean success = jsonObject.optBoolean("success");
                            String info = jsonObject.optString("info");
                            String result = jsonObject.optString("result");

                            if (success) {
                                Gson gson = new Gson();
                                // The "result" string is parsed as a Contacter; if the key is
                                // absent, optString gives an empty string.
                                contacter = gson.fromJson(result.trim(), CustomerDetailBean.Contacter.class);

                                System.out.print("contacter" + contacter);

                                // Type 2 notifies the listener, and the screen closes only when a
                                // listener exists and parsing produced a contact.
                                if ("2".equalsIgnoreCase(pageType)) {

                                    if (mOnContactAddedListener != null && contacter != null) {
                                        mOnContactAddedListener.onContactAdded(contacter);
                                        finish();
                                    }

                                } else if ("3".equalsIgnoreCase(pageType)) {
                                    // Type 3 returns the contact to the calling activity as a
                                    // Serializable extra under "contacter", with RESULT_OK.
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contacter", contacter);
                                    intent.putExtras(bundle);
                                    setResult(RESULT_OK, intent);
                                    //结束当前的activity(添加主要联系人界面)
                                    finish();
                                }

                            } else {
                                showToast(info);
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the screen stays open with no
                            // toast.
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // A transport or HTTP error shows the error's message as a toast and
                        // leaves the form untouched.
                        LogUtils.d(TAG, error.getMessage());
                        showToast(error.getMessage());
                    }
                });
    }

    /**
     * 判断手机号是否存在
     *
     * @param phone
     */
    private void checkPhone(String phone) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post(this, Constants.CUSTOMER_CHECK_PHONE, params,
                new AsyncHttpResponseHandler() {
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
                        String str = new String(responseBody);
                        JSONObject jsonObject = null;
                        LogUtils.d(TAG, str);
                        try {
                            jsonObject = new JSONObject(str);
                            boolean success = jsonObject.optBoolean("success");
                            String info = jsonObject.optString("info");
                            if (!success) {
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
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks on every edit that leaves exactly 11 characters: typing the 11th digit sends a
        // check, a 12th sends none, and deleting back to 11 sends another.
        if (temp.length() == 11) {
            checkPhone(getTextEditValue(et_mobile));
        }
    }

    @Override
    public void onDestroy() {
        // Passes this activity to HttpUtils.cancelRequest, the same context given to each
        // HttpUtils.post call in this class.
        super.onDestroy();
        HttpUtils.cancelRequest(this);
    }
}
