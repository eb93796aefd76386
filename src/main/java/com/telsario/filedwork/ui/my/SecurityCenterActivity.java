/*
 * Shows the account security screen: entries for changing the login password, setting or changing
 * the privacy password, and a checkbox for fingerprint unlock. initData reads the cached userId
 * and shows the fingerprint section only when both device checks pass. onResume refreshes whether
 * a privacy password exists, so the label and click paths follow it after returning from other
 * screens. Turning fingerprint on first asks for the privacy password in a dialog, checks it with
 * the server in postPirtvateData, and on success calls openFingerprints. The on/off flag is cached
 * under the userId key as "true" or "false".
 */
package com.telsario.filedwork.ui.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.DialogUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.FirstUseState;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：安全中心
 */
public class SecurityCenterActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_login_psd)
    TextView tv_login_psd;
    @BindView(R.id.tv_performance_psd)
    TextView tv_performance_psd;
    @BindView(R.id.tv_fingerprint_cipher)
    TextView tv_fingerprint_cipher;
    @BindView(R.id.cb_fingerprint_cipher)
    CheckBox cb_fingerprint_cipher;
    @BindView(R.id.ly_security_management)
    LinearLayout ly_security_management;
    /**
     * Only the exact cached string "true" counts as on; null or any other value means off.
     */
    private String isOpenFingerprints = "false";
    private ACache mAcache;
    /**
     * A Boolean object because the cache lookup can return null; every use checks for null first.
     */
    private Boolean isOpenPrivate = false;
    /**
     * Set to true only when the server accepts the privacy password. isOpenDialog reads it to
     * choose between going on to fingerprint setup and keeping the dialog open.
     */
    private Boolean isCloseDialog = false;
    private String userId;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_security_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Relies on mAcache already being set by initData. It runs on every resume, so the label
        // is up to date after a privacy password is set on another screen.
        isOpenPrivate = (Boolean) mAcache.getAsObject("isHasPrivatePWD");
        if (isOpenPrivate != null && isOpenPrivate) {
            tv_performance_psd.setText("修改隐私密码");
        } else {
            tv_performance_psd.setText("设置隐私密码");
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        // userId is also the cache key for the fingerprint flag, here and in the checkbox handler.
        userId = TypeConvertUtil.getString(mAcache.getAsString("userId"), "");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("帐号安全");
        if (isVersionCode() && isHardFingerprint()) {
            ly_security_management.setVisibility(View.VISIBLE);
        } else {
            ly_security_management.setVisibility(View.GONE);
        }
        isOpenFingerprints = mAcache.getAsString(userId);
        // The box starts checked only when the cached flag is "true" and hasEnrolledFingerprint
        // also passes.
        if ("true".equals(isOpenFingerprints) && hasEnrolledFingerprint()) {
            cb_fingerprint_cipher.setChecked(true);
        } else {
            cb_fingerprint_cipher.setChecked(false);
        }
        String YPW="指纹密码";
        String desc="开启后，可使用指纹模块验证指纹快速查看隐私信息";
        String combined = YPW+"\n"+desc;
        // Builds one two-line label: the title in col_333 at size 14, with the description below
        // it in col_999 at size 12.
        SpannableStringBuilder spannableString = SpannableStringBuilderUtil.getSpannableStringBuilder2(combined,YPW,getResources().getColor(R.color.col_333),14,desc,getResources().getColor(R.color.col_999),12);
        tv_fingerprint_cipher.setText(spannableString);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> {
            finish();
        });
        // Both password entries open ResetPrivatePasswordActivity; the "type" extra (1 login, 2
        // privacy) picks which password it changes.
        tv_login_psd.setOnClickListener(view -> {
            Intent intent = new Intent(this, ResetPrivatePasswordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        tv_performance_psd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPrivate != null && isOpenPrivate) {
                    Intent intent = new Intent(SecurityCenterActivity.this, ResetPrivatePasswordActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    // With no privacy password yet, the shared IsFirstContext is given a
                    // FirstUseState before its privacy authentication starts.
                    IsFirstContext.getIsFirstContext().setState(new FirstUseState());
                    IsFirstContext.getIsFirstContext().toPrivacyAuthentication(SecurityCenterActivity.this, null,null);
                }
            }
        });
        cb_fingerprint_cipher.setOnClickListener(view -> {
            // isOpenDialog writes to the same key, so the click re-reads it from the cache instead
            // of trusting the copy from initData.
            isOpenFingerprints = mAcache.getAsString(userId);
            if ("true".equals(isOpenFingerprints)) {
                showCloseDialog(cb_fingerprint_cipher);
            } else {
                if (isOpenPrivate != null && isOpenPrivate) {
                    // Reset so that the positive button's immediate isOpenDialog call keeps the
                    // dialog open until the server confirms the password.
                    isCloseDialog = false;
                    showPrivatePsd();
                } else {
                    showToast("请先设置隐私密码");
                    cb_fingerprint_cipher.setChecked(false);
                }
            }
        });
    }

    /**
     * Kept across calls so each prompt reuses one builder; the view, title and buttons are set
     * again every time.
     */
    AlertDialog.Builder builderPsd = null;

    private void showPrivatePsd() {
        if (builderPsd == null) {
            builderPsd = new AlertDialog.Builder(this);
        }
        StringBuffer textXX = new StringBuffer();
        textXX.append("请输入工号：").append(mAcache.getAsString("userId")).append("的隐私密码");
        View viewText = LayoutInflater.from(this).inflate(R.layout.dialog_fingerprint_edittext, null);
        EditText edt_fingerprint = (EditText) viewText.findViewById(R.id.edt_fingerprint);
        TextView tv_finge = (TextView) viewText.findViewById(R.id.tv_fingerprint);
        tv_finge.setText(textXX.toString());
        builderPsd.setView(viewText)
                .setTitle("提示")
                .setCancelable(false)//点返回不关闭dialog
                .setNegativeButton("取消", (dialog12, which) -> {
                    cb_fingerprint_cipher.setChecked(false);
                    DialogUtil.dismissDialog(dialog12);
                })
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // The request is asynchronous, so isOpenDialog runs right away with
                    // isCloseDialog still false: the box is unchecked, "false" is cached and the
                    // dialog goes to preventDismissDialog. When the server accepts the password,
                    // onSuccess sets isCloseDialog and calls isOpenDialog again, which dismisses
                    // the dialog and calls openFingerprints.
                    String privatePW = getTextEditValue(edt_fingerprint);
                    //请求网络
                    postPirtvateData(privatePW, dialogInterface);
                    isOpenDialog(dialogInterface);
                }).show();
    }

    private void isOpenDialog(DialogInterface dialogInterface) {
        if (isCloseDialog) {
            if (dialogInterface != null) {
                DialogUtil.dismissDialog(dialogInterface);
            }
            // Passes 2 and the checkbox to openFingerprints only after the server has accepted the
            // privacy password.
            openFingerprints(this, 2, cb_fingerprint_cipher, null, null);
        } else {
            cb_fingerprint_cipher.setChecked(false);
            mAcache.put(userId, "false");
            DialogUtil.preventDismissDialog(dialogInterface);
        }
    }

    /**
     * 隐私验证
     */
    private void postPirtvateData(String passWord, DialogInterface dialogInterface) {
        // Without network no request is made, but the positive button still calls isOpenDialog, so
        // the box ends unchecked with "false" cached.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        new DesUtil("DES_KEY_PLACEHOLDER");
        RequestParams params = new RequestParams();
        // Only the encrypted password is sent, with no userId; DesUtil is built with the key
        // string first, as on the reset screen.
        params.put("passWord", DesUtil.encrypt(passWord));
        HttpUtils.post(this, Constants.JUDGE_PRIVATE_PASSWORD, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String str = new String(bytes);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (isSuccess) {
                        //弹出指纹界面
                        isCloseDialog = true;
                        isOpenDialog(dialogInterface);
                    } else {
                        // A rejected password leaves isCloseDialog false and only shows the
                        // server's info text.
                        isCloseDialog = false;
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Request errors only show the exception message; isCloseDialog keeps its earlier
                // value.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

}
