/*
 * Lets a signed-in user change a password by entering the old and new values in two fields. One
 * screen serves two flows, chosen by the "type" intent extra. initData reads that extra to decide
 * which submit control is shown. initListener wires the show/hide checkbox, the clear icons, the
 * button tint and both submit handlers. Each submit checks the new password with VerifyUtil, then
 * posts the DES-encrypted old and new values with the cached userId. A login-password change
 * blanks the cached session and moves to LoginActivity, while a private-password change opens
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
import android.widget.ImageView;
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
import com.telsario.filedwork.common.VerifyUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    public static final String TAG = "ResetPasswordActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_oldpsd)
    AutoClearEditText et_oldpsd;
    @BindView(R.id.et_newpsd_sure)
    AutoClearEditText et_newpsd_sure;
    @BindView(R.id.img_clear_oldpsd)
    ImageView img_clear_oldpsd;
    @BindView(R.id.img_clear_newpsd)
    ImageView img_clear_newpsd;
    @BindView(R.id.cb_onoff_password)
    CheckBox cb_onoff_password;
    @BindView(R.id.bt_setpsd)
    TextView bt_setpsd;
    @BindView(R.id.tv_setpsd)
    TextView tv_setpsd;
    /**
     * Key/value cache shared with other screens. It is set in initData, read for userId by both
     * requests, and overwritten with empty session values after a login-password change.
     */
    private ACache mAcache;
    /**
     * Flow selector from the intent extra: 1 shows bt_setpsd and 2 shows tv_setpsd. It stays 0
     * when the extra is absent; then neither branch in initData runs and both controls keep their
     * layout visibility.
     */
    private int type;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and throws if one is missing.
        setContentView(R.layout.ac_reset_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);

        // getExtras returns null when the intent carries no extras, so the null check comes before
        // reading "type".
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            if (bun.containsKey("type")) {
                type = bun.getInt("type");
            }
        }
        if (type == 1) {
            tv_title.setText("修改登录密码");
            // Login-password flow: bt_setpsd submits through getData and tv_setpsd is hidden.
            bt_setpsd.setVisibility(View.VISIBLE);
            tv_setpsd.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_title.setText("修改隐私密码");
            // Private-password flow: tv_setpsd submits through getDataPrivate and bt_setpsd is
            // hidden.
            bt_setpsd.setVisibility(View.GONE);
            tv_setpsd.setVisibility(View.VISIBLE);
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
        img_clear_oldpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires the matching TextWatcher below, so the button turns gray
                // again once a field is emptied.
                et_oldpsd.setText(null);
            }
        });
        img_clear_newpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_newpsd_sure.setText(null);
            }
        });
        cb_onoff_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when onClick runs, so checked means the
                // passwords are shown as plain text.
                if (cb_onoff_password.isChecked()) {
                    // 显示密码
                    et_oldpsd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    et_newpsd_sure.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    // 隐藏密码
                    et_oldpsd.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    et_newpsd_sure.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of each field and further typing appends.
                et_oldpsd.setSelection(et_oldpsd.getText().length());
                et_newpsd_sure.setSelection(et_newpsd_sure.getText().length());
            }
        });
        et_oldpsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is blue only when both fields hold at least one character; for
                // example, old "abc" with an empty new field gives gray. Only the color changes:
                // the button stays clickable either way, and tv_setpsd is never recolored.
                if ((et_newpsd_sure.length() > 0) && (s.length() > 0)) {
                    bt_setpsd.setBackgroundColor(getResources().getColor(R.color.bt_3d8df2));
                } else {
                    bt_setpsd.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            }
        });
        et_newpsd_sure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the old-password watcher from the other side, so whichever field changes
                // last sets the tint.
                if ((et_oldpsd.length() > 0) && (s.length() > 0)) {
                    bt_setpsd.setBackgroundColor(getResources().getColor(R.color.bt_3d8df2));
                } else {
                    bt_setpsd.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            }
        });
        bt_setpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed new password is checked, by the rule in VerifyUtil. The old
                // password is sent as typed, even when empty, and the server judges it.
                if (VerifyUtil.isPswLengthOk(et_newpsd_sure.getText().toString().trim())) {
                    getData();
                } else {
                    showToast("密码输入错误，请重新输入");
                }
            }
        });
        tv_setpsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check as bt_setpsd; only the request that follows differs.
                if (VerifyUtil.isPswLengthOk(et_newpsd_sure.getText().toString().trim())) {
                    getDataPrivate();
                } else {
                    showToast("密码输入错误，请重新输入");
                }
            }
        });
    }

    /**
     * 修改隐私密码
     */
    private void getDataPrivate() {
        // When offline, a toast is shown and no request is sent, so the loading dialog never
        // appears.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", mAcache.getAsString("userId"));
        params.put("oldPassWord", DesUtil.encrypt(et_oldpsd.getText().toString().trim()));
        // Both values are trimmed before encryption, so leading and trailing spaces never reach
        // the server. This endpoint spells its keys oldPassWord and newPassWord.
        params.put("newPassWord", DesUtil.encrypt(et_newpsd_sure.getText().toString().trim()));
        // A fixed value sent with this request, separate from the activity's own type field.
        params.put("type", "1");

        HttpUtils.post(this, Constants.RESET_PRIVATE_PASSWORD, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart and onFinish pair the loading dialog with the request, so it closes
                // after both success and failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes with the platform default charset. A body without a "success" key reads
                // as false and "info" as an empty string, so the failure branch shows an empty
                // toast.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String res = jsonObject.optString("result");

                    if (success) {
                        T.showShort(ResetPasswordActivity.this, info);
                        Bundle bundle = new Bundle();
                        // Passes type 2 in the bundle handed to FingerprintSuccessActivity.
                        bundle.putInt("type", 2);
                        openActivityAndCloseThis(FingerprintSuccessActivity.class, bundle);
                    } else {
                        T.showShort(ResetPasswordActivity.this, info);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged: no toast appears and the form
                    // stays filled in.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // The raw exception message becomes the toast text.
                T.showShort(ResetPasswordActivity.this, error.getMessage());
            }
        });
    }

    /**
     * 修改登录密码
     */
    private void getData() {
        // Same offline early return as getDataPrivate.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", mAcache.getAsString("userId"));
        DesUtil desUtil = new DesUtil("YOUR_DES_KEY");
        // This endpoint spells its keys oldPassword and newPassword, in a different case from the
        // private-password request.
        params.put("oldPassword", DesUtil.encrypt(et_oldpsd.getText().toString().trim()));
        params.put("newPassword", DesUtil.encrypt(et_newpsd_sure.getText().toString().trim()));

        HttpUtils.post(this, Constants.RESET_PASSWORD, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String res = jsonObject.optString("result");

                    if (success) {
                        T.showShort(ResetPasswordActivity.this, info);
                        // finish only schedules this activity to close, so the session clearing
                        // below still runs in this callback.
                        finish();
                        // On success, the stored token and every cached session entry are set to
                        // empty strings before finishAll and the move to LoginActivity, so a fresh
                        // sign-in with the new password follows.
                        SPUtils.saveStringData(ResetPasswordActivity.this, "token", "");
                        mAcache.put("token", "");
                        mAcache.put("userId", "");
                        mAcache.put("name", "");
                        mAcache.put("role", "");
                        mAcache.put("departmentId", "");
                        mAcache.put("departmentName", "");
                        finishAll();
                        openActivity(LoginActivity.class);
                    } else {
                        T.showShort(ResetPasswordActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(ResetPasswordActivity.this, error.getMessage());
            }
        });
    }
}
