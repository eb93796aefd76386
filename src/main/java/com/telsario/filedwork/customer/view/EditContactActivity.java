/*
 * Runs the screen that edits one customer contact and hands the result back to another screen
 * through OnContactEditListener. initUI binds the views and picks the listener from activities
 * registered on the application. initData fills the form from the "contacter" extra, and the
 * PAGE_SOURCE_TYPE extra picks what confirm does: "0" builds a new contact and returns it locally,
 * while "1" posts the edits to the server and returns the same object once the server reports
 * success. Sex comes from an action sheet and position from a popup list. Typing an 11-character
 * mobile number triggers a server-side duplicate check.
 */
package com.telsario.filedwork.customer.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.CustomerContactPositionSelectionAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactEditListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.suke.widget.SwitchButton;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * -- 客户联系人编辑
 */
public class EditContactActivity extends BaseActivity implements TextWatcher {
    /**
     * Intent extra key for the mode. With "0" the open-account, WeChat and email rows are shown
     * and confirm returns a new contact locally; with "1" confirm calls postData; any other value
     * or none makes confirm stop after validation.
     */
    public static final String PAGE_SOURCE_TYPE = "PAGE_SOURCE_TYPE";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;           // 姓名
    @BindView(R.id.et_mobile)
    EditText et_mobile;         // 手机
    @BindView(R.id.ll_sex)
    View ll_sex;                // 性别
    @BindView(R.id.tv_sex)
    TextView tv_sex;            // 性别
    @BindView(R.id.ll_position)
    View ll_position;           // 职务栏
    @BindView(R.id.ll_openAccount)
    View ll_openAccount;        // 是否开通门户
    @BindView(R.id.line_isopen)
    View line_isopen;           // 是否开通门户分割线
    @BindView(R.id.tv_position)
    TextView tv_position;       // 职务
    @BindView(R.id.sbtn_isopen)
    SwitchButton sbtn_isopen;   // 是否开通门户开关按钮
    @BindView(R.id.et_officephone)
    EditText et_officephone;    // 办公电话
    @BindView(R.id.et_qq)
    EditText et_qq;             //  qq号码
    @BindView(R.id.ll_wechat)
    View ll_wechat;             //  微信栏
    @BindView(R.id.line_wechat)
    View line_wechat;           //  微信栏分割线
    @BindView(R.id.et_wx)
    EditText et_wx;             //  微信号码
    @BindView(R.id.ll_email)
    View ll_email;              //  邮箱栏
    @BindView(R.id.et_email)
    EditText et_email;          //  邮箱号码
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    /**
     * Stays null when the intent has no extras, and confirm then does nothing beyond validation.
     */
    private String pageType = null;
    private int editStart;
    private int editEnd;
    /**
     * Holds the text last seen by onTextChanged, and afterTextChanged reads its length. Because it
     * is the live Editable, its length is the current text length.
     */
    private CharSequence temp;
    /**
     * Uses "1" for male and "2" for female, matching refreshUI and showSexDialog. It stays "" and
     * is sent as "" if the user never picks one.
     */
    private String sex = "";
    /**
     * Confirm validates this field, not tv_position, so a value loaded by refreshUI counts as
     * chosen.
     */
    private String position;
    private String name;
    private String mobile;
    private String officePhone;
    private String qq;
    private String wechat;
    private String email;
    // popupWindow 控件
    private ListView lv_pop1;            //  职务
    private Button btn_cancel2;
    private Button btn_confirm2;

    private PopupWindow mPopupWindow;    // 所有类型的职务Pop对象
    /**
     * Logged-in user id from ACache, sent as "modifier" in postData.
     */
    private String creater;
    private ACache mAcache;
    private CustomerContactPositionSelectionAdapter mAdapter;
    /**
     * Contact from the intent in mode "1", which postData updates in place. Confirm replaces it
     * with a new object in mode "0".
     */
    private CustomerDetailBean.Contacter mContacter;
    private OnContactEditListener mOnContactEditListener;
    /**
     * Stays true unless the switch is toggled; only mode "0" copies it into the returned contact.
     */
    private Boolean openAccount = true; // 是否开通门户


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_contact);
        ButterKnife.bind(this);
        // Registers this activity on the application object so other code can reach it.
        TelsaRioApplication.getInstance().setmEditContactActivity(this);

        // 需要传回填写的数据给谁？
        ContactActivity mContactActivity = ((TelsaRioApplication) getApplication()).getmContactActivity();
        if (mContactActivity!=null) {
            mOnContactEditListener = mContactActivity;
        }

        // If both activities are registered, this assignment runs last, so AddCustomActivity
        // receives the result.
        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity!=null) {
            mOnContactEditListener = (OnContactEditListener) mAddCustomActivity;
        }
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("编辑联系人信息");
        // Hidden by default and shown again below only for mode "0".
        ll_openAccount.setVisibility(View.GONE);
        line_isopen.setVisibility(View.GONE);
        //  获取传过来的实体类
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // May be null if the "contacter" key is missing, and refreshUI then dereferences it
            // right away.
            mContacter = (CustomerDetailBean.Contacter) b.getSerializable("contacter");
             pageType = getIntent().getStringExtra(PAGE_SOURCE_TYPE);
            if( "0".equalsIgnoreCase(pageType)){
                ll_openAccount.setVisibility(View.VISIBLE);
                line_isopen.setVisibility(View.VISIBLE);
                ll_wechat.setVisibility(View.VISIBLE);
                line_wechat.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
            }
            System.out.println("联系人" + mContacter);
            refreshUI(mContacter);
        }
        //  获取登录用户的id
        mAcache = ACache.get(EditContactActivity.this);
        // Read once here; postData sends it as the modifier.
        creater = mAcache.getAsString("userId");
        mAdapter = new CustomerContactPositionSelectionAdapter(this);
        // Created once and reused by every opening of the position popup.
        mAdapter.setData();
    }

    /**
     * 用联系人信息刷新界面
     *
     * @param contacter
     */
    private void refreshUI(CustomerDetailBean.Contacter contacter) {
        // Maps the stored code to the label the sex row shows; any code other than "1" or "2"
        // leaves the row blank while keeping the raw code in sex.
        sex = contacter.sex;
        if ("1".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("男");
        } else if ("2".equalsIgnoreCase(contacter.sex)) {
            tv_sex.setText("女");
        } else {
            tv_sex.setText("");
        }
        // Copied into the field so an existing contact passes the position check without reopening
        // the selector.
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
        // Only the mobile field is watched, so afterTextChanged always reads et_mobile.
        et_mobile.addTextChangedListener(this);
        tv_left.setOnClickListener(view -> finish());
        btn_cancel.setOnClickListener(view -> finish());
        ll_sex.setOnClickListener(view -> {
            showSexDialog();
        });
        ll_position.setOnClickListener(view -> {
            //选择职务
            showPositionDialog(view);
        });
        sbtn_isopen.setOnCheckedChangeListener((view1, isChecked) -> {
            openAccount = isChecked;
        });
        // Reads every field, then checks name, mobile and position in that order. The first empty
        // one shows a toast and stops the click, so nothing is sent or returned.
        btn_sure.setOnClickListener(v -> {
            name = getTextEditValue(et_name);
            mobile = getTextEditValue(et_mobile);
            officePhone = getTextEditValue(et_officephone);
            qq = getTextEditValue(et_qq);
            wechat = getTextEditValue(et_wx);
            email = getTextEditValue(et_email);

            if (TextUtils.isEmpty(name)) {
                T.showShort(this,"请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                T.showShort(this,"请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(position)) {
                T.showShort(this,"请选择职务");
                return;
            }
            if( "0".equalsIgnoreCase(pageType)) {
                // The new object gets no id or cstId. openAccount comes from the switch state, not
                // from the loaded contact.
                mContacter = new CustomerDetailBean.Contacter();
                mContacter.name = name;
                mContacter.mobile = mobile;
                mContacter.sex = sex;
                mContacter.position = position;
                mContacter.openAccount = openAccount;
                mContacter.officePhone = officePhone;
                mContacter.qq = qq;
                mContacter.wechat = wechat;
                mContacter.email = email;
                System.out.print("contacter" + mContacter);
                // Without a listener the contact is built but not delivered, and the activity
                // stays open.
                if (mOnContactEditListener != null && mContacter != null) {
                    mOnContactEditListener.onContactEdit(mContacter);
                    finish();
                }
            }
            else if( "1".equalsIgnoreCase(pageType)){
                // The server path: the listener and finish() are reached only from postData's
                // success callback.
                postData();
            }
        });
    }

    /**
     * 选择性别
     */
    private void showSexDialog() {
        String[] items2 = {"男", "女"};
        ActionSheetDialog dialog =new ActionSheetDialog(EditContactActivity.this, items2, null);
                dialog.title("选择性别")
                .titleTextSize_SP(14.5f)
                .itemTextColor(getResources().getColor(R.color.col_title))
                .show();
        // Item index 0 ("男") becomes code "1" and index 1 ("女") becomes "2", the reverse of the
        // mapping in refreshUI.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
        tv_sex.setText(items2[position]);
        if (position == 0) {
        sex = "1";
        } else {
        sex = "2";
        }
        dialog.dismiss();
        });
    }

    /**
     * 选择职务
     */
    private void showPositionDialog(View v) {
        //选择职务
        // 2.获取PopupWindow的显示视图
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_menu4, null);
        // 3.创建PopupWindow对象，指定宽度和高度
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 4.页面变暗
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        // Dims the activity window while the popup is open; any dismissal sets alpha back to 1.
        lp1.alpha = 0.7f;
        getWindow().setAttributes(lp1);

        // 5.设置可点击
        mPopupWindow.setOutsideTouchable(true);
        // Restores full opacity on every dismissal, including a tap outside the popup, which the
        // buttons below do not cover.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // 6.设置背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 7.设置位置
        mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // popupWindow 控件
        lv_pop1 = (ListView) view.findViewById(R.id.lv_pop1);
        btn_cancel2 = (Button) view.findViewById(R.id.btn_cancel);
        btn_confirm2 = (Button) view.findViewById(R.id.btn_confirm);

        // The adapter records ticked items in its static selectedMaps, which the confirm button
        // reads.
        lv_pop1.setAdapter(mAdapter);

        // Unlike confirm, cancel leaves CustomerContactPositionSelectionAdapter.selectedMaps as it
        // is.
        btn_cancel2.setOnClickListener(view1 -> {
            // 销毁弹出框
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                System.out.println("popWindow消失");
            }
            // 让页面恢复不透明
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        btn_confirm2.setOnClickListener(view12 -> {

            // 获取选中的职务
            Map<Integer, Object> selectedPostition = CustomerContactPositionSelectionAdapter.selectedMaps;
            StringBuilder keyCode = new StringBuilder();
            if (selectedPostition.size() > 0) {
                for (Map.Entry<Integer, Object> entry : selectedPostition.entrySet()) {
                    keyCode.append(entry.getValue());
                    keyCode.append(",");
                }
            }
            String string = keyCode.toString();
            tv_position.setText(null);
            // Values "A" and "B" build "A,B,", which is longer than 1, so the trailing comma is
            // cut and position becomes "A,B". An empty map gives "", which blanks tv_position but
            // leaves the position field unchanged.
            if (string.length() > 1) {
                position = string.substring(0, string.length() - 1);
                tv_position.setText(position);
            }
            // Clears the shared map so the next opening of the popup starts with no leftover
            // selections.
            if (!CustomerContactPositionSelectionAdapter.selectedMaps.isEmpty()) {
                CustomerContactPositionSelectionAdapter.selectedMaps.clear();
            }

            //  销毁弹出框
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
                System.out.println("popWindow消失");
            }
            //  让页面恢复不透明
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
    }


    /**
     * 异步修改联系人
     */
    private void postData() {
        // Returns before the loading dialog is shown, so the form stays editable with no request
        // sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // id and cstId come from the contact passed in, so this path relies on the "contacter"
        // extra being present.
        params.put("id", mContacter.id);
        params.put("cstId", mContacter.cstId);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("sex", sex);
        params.put("position", position);
        params.put("officePhone", officePhone);
        params.put("modifier", creater);
        params.put("qq", qq);
        params.put("wechat", wechat);
        params.put("email", email);
        // Sends the loaded contact's flag unchanged; the switch is hidden in this mode and is not
        // read.
        params.put("openAccount", mContacter.openAccount);
        HttpUtils.post(this, Constants.CUSTOMER_UPDATE_CONTACT, params, new AsyncHttpResponseHandler() {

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
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Decodes the body with the platform default charset.
                String json = new String(bytes);
                LogUtils.d(TAG, json);
                try {
                    JSONObject obj = new JSONObject(json);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    obj.optString("result");
                    // On success the edited values are written into the same Contacter instance
                    // the caller passed in, then that instance is handed to the listener.
                    if (success) {
                        mContacter.name = name;
                        mContacter.mobile = mobile;
                        mContacter.sex = sex;
                        mContacter.position = position;
                        mContacter.officePhone = officePhone;
                        mContacter.qq = qq;
                        mContacter.wechat = wechat;
                        mContacter.email = email;
                        System.out.print("contacter" + mContacter);
                        if (mOnContactEditListener != null && mContacter != null) {
                            mOnContactEditListener.onContactEdit(mContacter);
                            finish();
                        }
                    } else {
                        // Shows the server's "info" text and keeps the activity open so the user
                        // can retry.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // Shows the throwable's message, which may be null for some failures.
                showToast(throwable.getMessage());
            }
        });


    }

    /**
     * 判断号码是否已存在
     */
    private void checkPhone(String phone) {
        // Without a network the check is skipped and only the toast is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post(this, Constants.CUSTOMER_CHECK_PHONE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String json = new String(bytes);
                LogUtils.d(TAG, json);

                try {
                    JSONObject obj = new JSONObject(json);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    // A duplicate number only raises a toast with the server's text; it does not
                    // block confirm.
                    if (!success) {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("TAG", "beforeTextChanged--------------->");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("TAG", "onTextChanged--------------->");
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("TAG", "afterTextChanged--------------->");
        editStart = et_mobile.getSelectionStart();
        editEnd = et_mobile.getSelectionEnd();
        // Fires only when the length is exactly 11: typing the 11th digit or pasting an 11-digit
        // number triggers one check, and a 12th digit does not.
        if (temp.length() == 11) {
            checkPhone(getTextEditValue(et_mobile));
        }
    }

}
