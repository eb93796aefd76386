/*
 * Lets the user change either the login password or the privacy password, picked by an integer
 * "type" extra read in initData (1 for login, 2 for privacy). initData sets the title and length
 * hint from that type. initListener wires up the show-password toggle, the two text watchers that
 * recolour the submit button, and the submit click that checks the input before calling getData.
 * getData passes both passwords through DesUtil.encrypt and posts them. On success, a login change
 * clears the cached session and opens LoginActivity, while a privacy change opens
 * FingerprintSuccessActivity.
 */
package com.telsario.filedwork.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置、修改登陆、隐私密码
 */
public class ResetPrivatePasswordActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_oldpsd)
    AutoClearEditText et_oldpsd;
    @BindView(R.id.et_newpsd_sure)
    AutoClearEditText et_newpsd_sure;
    @BindView(R.id.cb_onoff_password)
    CheckBox cb_onoff_password;
    @BindView(R.id.bt_setpsd)
    TextView bt_setpsd;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    /**
     * Which password is being changed: 1 for login, 2 for privacy. It stays 0 when the intent
     * carries no "type" extra, and then no title branch runs and no request is ever sent.
     */
    private int type;
    /**
     * Cache holding the session values (userId, token, name, role, department); getData reads
     * userId from it and blanks all of them after a login-password change.
     */
    private ACache mAcache;
    public static final String TAG = "ResetPrivatePasswordActivity";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_reset_private_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();//Intent传递bundle
        // Both checks are needed: getExtras returns null when the intent has no extras, and a
        // missing key leaves type at 0.
        if (extras!=null&&extras.containsKey("type")) {
            type = extras.getInt("type");
        }
        // The descriptions match the length limits checked in the submit click: 6-20 characters
        // for login, 6-10 for privacy.
        if (type==1){
            tv_title.setText("修改登录密码");
            tv_describe.setText("新密码由6-20位英文字母、数字或符号组成");
        }else if (type==2){
            tv_title.setText("修改隐私密码");
            tv_describe.setText("新密码由6-10位英文字母、数字或符号组成");
        }
        getTextEditValue(et_oldpsd);
        getTextEditValue(et_newpsd_sure);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cb_onoff_password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // One checkbox controls both fields, so the old and new passwords are always shown
                // or hidden together.
                if(cb_onoff_password.isChecked()){
                    //设置为可见
                    et_oldpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_newpsd_sure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }else {
                    //设置为隐藏模式
                    et_oldpsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_newpsd_sure.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so both fields put it back
                // at the end of their text.
                et_oldpsd.setSelection(et_oldpsd.getText().length());
                et_newpsd_sure.setSelection(et_newpsd_sure.getText().length());
            }
        });
      et_oldpsd.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          }

          @Override
          public void afterTextChanged(Editable editable) {
              // The button only turns blue when both fields hold text. Each watcher checks its own
              // edit plus the other field, so clearing either one greys it again. This only
              // changes how the button looks; the click handler still runs its own checks.
              if (et_newpsd_sure.length()>0&&editable.length()>0){
                  bt_setpsd.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
              }else {
                  bt_setpsd.setBackground(getResources().getDrawable(R.drawable.bg_circle_col_999));
              }
          }
      });
        et_newpsd_sure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_oldpsd.length()>0&&editable.length()>0){
                    bt_setpsd.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
                }else {
                    bt_setpsd.setBackground(getResources().getDrawable(R.drawable.bg_circle_col_999));
                }
            }
        });
        bt_setpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldpsd = getTextEditValue(et_oldpsd);
                // The old password only has to be non-empty; its length is not checked here.
                if (TextUtils.isEmpty(oldpsd)) {
                    showToast("请输入旧密码密码!");
                    return;
                }
                String newpsd = getTextEditValue(et_newpsd_sure);
                // The allowed length depends on type. For example, a 12-character new password
                // passes for type 1 (6-20) but is rejected for type 2 (6-10).
                if (type==1){
                    if (newpsd.length() < 6||newpsd.length()>20) {
                        showToast("请输入6-20位登录密码!");
                        return;
                    }
                }else if (type==2){
                    if (newpsd.length() < 6||newpsd.length()>10) {
                        showToast("请输入6-10位隐私密码!");
                        return;
                    }
                }

                // Only types 1 and 2 reach getData. With type 0 the click passes the old-password
                // check but sends nothing.
                if (type==1){
                    getData(type,oldpsd,newpsd);
                }else if (type==2){
                    getData(type,oldpsd,newpsd);
                }

            }
        });
    }

    /**
     * 重置密码
     */
    private void getData(int type,String psd1,String psd2) {
        // With no network, it shows a toast and returns before building the request, so no loading
        // dialog appears.
        if (!CommonUtils.isNetworkAvailable()){
            T.showShort(this,getResources().getString(R.string.error_network));
            return;
        }
        // The instance is discarded; it is built with the key string before the static
        // DesUtil.encrypt calls below.
        new DesUtil("DES_KEY_PLACEHOLDER");
        RequestParams params=new RequestParams();
        params.put("userId",mAcache.getAsString("userId"));
        String url="";
        // The two endpoints use different field-name casing (oldPassword/newPassword versus
        // oldPassWord/newPassWord), and the privacy request also sends type="1". Renaming these
        // keys changes what the server receives.
        if (type==1){
            params.put("oldPassword",DesUtil.encrypt(psd1));
            params.put("newPassword",DesUtil.encrypt(psd2));
            url=Constants.RESET_PASSWORD;
        }else if (type==2){
            params.put("oldPassWord",DesUtil.encrypt(psd1));
            params.put("newPassWord",DesUtil.encrypt(psd2));
            params.put("type","1");
            url=Constants.RESET_PRIVATE_PASSWORD;
        }

        // Inside this handler, type means the getData parameter, which hides the field of the same
        // name.
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which the library calls after
                // either onSuccess or onFailure.
                showLoadingDialog("正在刷新...");
            }
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String str=new String(bytes);
                LogUtils.d(TAG,str);
                try {
                    JSONObject jsonObject=new JSONObject(str);
                    // optBoolean and optString give false and "" for missing keys, so a reply
                    // without "success" counts as failure and shows an empty toast.
                    boolean isSuccess= jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    jsonObject.optString("result");
                    if (isSuccess){
                        T.showShort(ResetPrivatePasswordActivity.this,info);
                        if (type==1){
                            // After a login-password change, the stored token and cached user
                            // fields are blanked, finishAll is called, and LoginActivity is opened
                            // so the user signs in again.
                            finish();
                            SPUtils.saveStringData(ResetPrivatePasswordActivity.this,"token","");
                            mAcache.put("token", "");
                            mAcache.put("userId", "");
                            mAcache.put("name", "");
                            mAcache.put("role", "");
                            mAcache.put("departmentId", "");
                            mAcache.put("departmentName", "");
                            finishAll();
                            openActivity(LoginActivity.class);
                        }else if (type==2){
                            // A privacy change hands off to FingerprintSuccessActivity with type 2
                            // and closes this screen.
                            Bundle bundle=new Bundle();
                            bundle.putInt("type",2);
                            openActivityAndCloseThis(FingerprintSuccessActivity.class,bundle);
                        }
                    }else {
                        T.showShort(ResetPrivatePasswordActivity.this, info);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; the user sees no message and
                    // stays on the screen.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Network or HTTP errors show the exception message directly as a toast.
                LogUtils.d(TAG,throwable.getMessage());
                T.showShort(ResetPrivatePasswordActivity.this,throwable.getMessage());
            }
        });
    }
}
