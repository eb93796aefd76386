/*
 * Shows a privacy-password screen that either sets a new password or checks an existing one,
 * chosen by the boolean extra under KEY_FIRST. actionStart stores the destination class in a
 * static field and launches the screen with the caller's bundle. initData reads that bundle and
 * the cached fingerprint switch, and onResume then lays out the labels for the chosen mode.
 * Submitting checks the length, DES-encrypts the text and posts it to one of two endpoints. On
 * success the screen opens the destination (or fingerprint setup after a first set) and closes, or
 * just finishes when no destination is held.
 */
package com.telsario.filedwork.ui.salesman;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.interfaces.userstate.NonFirstUseState;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.my.FingerprintActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.pulltozoomview.PullToZoomScrollViewEx;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要功能：隐私密码验证
 */
public class PrivacyAuthenticationActivity extends BaseActivity {
    /**
     * Extra key for the mode flag; when the bundle lacks it, mIsFirst keeps its default of true
     * and the screen opens in set mode.
     */
    public static final String KEY_FIRST = "isFirst";
    private ACache mAcache;
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx mScrollView;
    @BindView(R.id.bg_head)
    RelativeLayout mBgHead;
    @BindView(R.id.tv_left)
    TextView mTvleft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.et_password)
    AutoClearEditText mEtPassword;
    @BindView(R.id.cb_password_show)
    CheckBox mCbPasswordShow;
    @BindView(R.id.tv_pwd_desc)
    TextView mTvPwdDesc;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.rl_forgot)
    RelativeLayout mRlForgot;
    @BindView(R.id.btn_forgot)
    Button mBtnForgot;

    private String mPassWord = null;
    /**
     * Static so actionStart can pass the destination to the new instance without an extra; it
     * holds whatever the last actionStart call stored, and when it is null a successful post only
     * shows a toast and finishes.
     */
    private static Class<?> mTargetActivityClass;
    /**
     * True means set mode; it becomes false after a successful first set.
     */
    private Boolean mIsFirst = true;//设置第一次进入
    private Bundle mBundle = null;
    //初始赋值为false，避免本地取值有问题
    private String mIsOpenFingerprints = "false";    //是否开启指纹登录


    /**
     * Overwrites the shared destination on every call; the bundle should carry KEY_FIRST=false to
     * open in check mode and is forwarded on to the destination after success.
     */
    public static void actionStart(Context activity, Class<?> targetActivityClass, Bundle bundle) {
        mTargetActivityClass = targetActivityClass;
        Intent intent = new Intent(activity, PrivacyAuthenticationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_achievement_password);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        mTvleft.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_white);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvleft.setCompoundDrawables(drawable, null, null, null);
        mTvTitle.setText(mContext.getResources().getString(R.string.privacy_authentication_title));
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mBgHead.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTvTip.setSelected(true);
        mTvAccount.setText(userId);

        //用于判断是否开启了指纹登录开关
        try {
            // The switch is cached under the user id; a missing entry or any read error falls back
            // to "false", so later comparisons never see null.
            mIsOpenFingerprints = mAcache.getAsString(userId);
            if (mIsOpenFingerprints == null) {
                mIsOpenFingerprints = "false";
            }
        } catch (Exception e) {
            mIsOpenFingerprints = "false";
        }

        mScrollView.setZoomEnabled(true);
        //是否是隐私密码设置页面进入验证由传参决定
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey(KEY_FIRST)) {   //说明有要使用的参数
                // Only reached when the key is present, so the false default of getBoolean never
                // overrides the true default of the field.
                mIsFirst = mBundle.getBoolean(KEY_FIRST, false);
            }
        }

    }


    /**
     * Set mode shows the tip and description and hides the forgot row; check mode reverses that
     * and, when the fingerprint switch is on, immediately calls openFingerprints with type 1, the
     * destination and the bundle.
     */
    private void refreshInitUI(boolean isFirst) {
        if (isFirst) {//设置隐私密码
            mTvTitle.setText(mContext.getResources().getString(R.string.privacy_pwd_set));
            mTvTip.setVisibility(View.VISIBLE);
            mEtPassword.setHint(mContext.getResources().getString(R.string.privacy_pwd_set_tip));
            mTvPwdDesc.setVisibility(View.VISIBLE);
            mBtnSubmit.setText(mContext.getResources().getString(R.string.privacy_pwd_set_sure));
            mRlForgot.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(mContext.getResources().getString(R.string.privacy_authentication_title));
            mTvTip.setVisibility(View.GONE);
            mEtPassword.setHint(mContext.getResources().getString(R.string.privacy_pwd_set_hint));
            mTvPwdDesc.setVisibility(View.GONE);
            mBtnSubmit.setText(mContext.getResources().getString(R.string.privacy_authentication_view));
            mRlForgot.setVisibility(View.VISIBLE);
            //判断是否开启了指纹登录开关
            if ("true".equalsIgnoreCase(mIsOpenFingerprints)) {
                PrivacyAuthenticationActivity.this.openFingerprints(PrivacyAuthenticationActivity.this, 1, null, mTargetActivityClass, mBundle);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so in check mode the fingerprint prompt is
        // offered again each time.
        refreshInitUI(mIsFirst);
    }


    @Override
    protected void initListener() {
        mTvleft.setOnClickListener(view -> {
            PrivacyAuthenticationActivity.this.finish();
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled with the active background only while the field
                // holds at least one character; clearing the field grays it out again.
                if (mEtPassword.length() > 0 && s.length() > 0) {
                    mBtnSubmit.setEnabled(true);
                    mBtnSubmit.setBackground(PrivacyAuthenticationActivity.this.getResources().getDrawable(R.drawable.bg_btn_open));
                } else {
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setBackground(PrivacyAuthenticationActivity.this.getResources().getDrawable(R.drawable.bg_text_gray));
                }
            }
        });

        mCbPasswordShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示密码
                mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                //隐藏密码
                mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            //切换后将EditText光标置于末尾
            mEtPassword.setSelection(mEtPassword.getText().length());
        });

        mBtnSubmit.setOnClickListener(view -> {
            mPassWord = getTextEditValue(mEtPassword);
            // Empty input stops here with a toast before the length check.
            if (TextUtils.isEmpty(mPassWord)) {
                showToast("请输入密码!");
                return;
            }
            // Accepts 6 to 10 characters inclusive: "12345" (5) is rejected, while "123456" (6)
            // and "1234567890" (10) pass.
            if (mPassWord.length() < 6 || mPassWord.length() > 10) {
                showToast("请输入6-10位隐私密码!");
                return;
            }

            // The mode flag picks the request type: 1 sets a new password, 2 checks one.
            if (mIsFirst) {
                //第一次设置隐私密码
                postData(1);
            } else {
                //验证隐私密码
                postData(2);
            }
        });
        mBtnForgot.setOnClickListener(view -> {
            openActivity(PrivacyPwdForgotActivity.class);
        });
    }


    /**
     * @param status 1：第一次设置隐私密码  2：验证隐私密码
     */
    private void postData(int status) {
        // With no network the request is never sent and only a toast is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // Both requests send the password DES-encrypted with this key, never as plain text.
        DesUtil desUtil = new DesUtil("YOUR_DES_KEY");
        RequestParams params = new RequestParams();
        String url;
        // Status 1 posts newPassWord with type "0" to the reset endpoint; any other value posts
        // passWord to the check endpoint.
        if (status == 1) {
            url = Constants.RESET_PRIVATE_PASSWORD;
            params.put("newPassWord", desUtil.encrypt(mPassWord));
            params.put("type", "0");
        } else {
            url = Constants.JUDGE_PRIVATE_PASSWORD;
            params.put("passWord", desUtil.encrypt(mPassWord));
        }
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // onStart shows the loading dialog and onFinish closes it, so the dialog is
                // dismissed after both success and failure.
                PrivacyAuthenticationActivity.this.showLoadingDialog("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                PrivacyAuthenticationActivity.this.closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset and is expected to be JSON
                // with a boolean "success" and a message "info".
                String resultStr = new String(responseBody);
                LogUtils.d(TAG, resultStr);
                try {
                    JSONObject resultObject = new JSONObject(resultStr);
                    boolean success = resultObject.optBoolean("success");
                    String info = resultObject.optString("info");
                    resultObject.optString("result");
                    if (success) {
                        // After a successful first set, the password flag is cached and the shared
                        // use state is switched to NonFirstUseState before the screen navigates
                        // away.
                        if (status == 1) {
                            mIsFirst = false;
                            mAcache.put("isHasPrivatePWD",true);
                            IsFirstContext.getIsFirstContext().setState(new NonFirstUseState());
                            if (mTargetActivityClass == null) {
                                showToast("设置成功");
                                finish();
                                return;
                            }
                            //指纹登录开关为关，判断是否支持指纹登录
                            if ("false".equals(mIsOpenFingerprints) && isVersionCode() && isHardFingerprint()) {
                                FingerprintActivity.actionStart(PrivacyAuthenticationActivity.this, mTargetActivityClass, mBundle);
                            } else {
                                PrivacyAuthenticationActivity.this.openActivityAndCloseThis(mTargetActivityClass, mBundle);
                            }

                        } else {
                            // A successful check follows the same null-destination path, including
                            // the same toast, before opening the destination.
                            if (mTargetActivityClass == null) {
                                showToast("设置成功");
                                finish();
                                return;
                            }
                            PrivacyAuthenticationActivity.this.openActivityAndCloseThis(mTargetActivityClass, mBundle);

                        }
                    } else {
                        // A false success flag leaves the screen open and shows the server's info
                        // text.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, so the user sees the dialog close with no
                    // message.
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
    }

}
