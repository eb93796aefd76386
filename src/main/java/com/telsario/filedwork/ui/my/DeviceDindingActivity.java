/*
 * Binds this device to the account through a two-step SMS check. initData reads the account phone
 * from mAcache and prepares a 60-second countdown for the code button. Asking for a code posts the
 * phone to SEND_CODE and starts the countdown only after the server agrees. Submitting posts
 * userId, phone, the typed code and the device id to DEVICE_BINDING, then restarts the app's
 * launch task on success. Both requests share post, which turns a success=false or failed answer
 * into a toast.
 */
package com.telsario.filedwork.ui.my;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.DeviceUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binding this phone to the signed-in account (asked at login when the account has no device or
 * another one): a code goes by SMS to the account's phone; with it the device is bound, and the
 * app starts again from its start screen to sign in.
 */
public class DeviceDindingActivity extends BaseActivity {

    /**
     * Built once, when the class loads, from the database base URL.
     */
    private static final String DEVICE_BINDING = Constants.getDatabaseUrl() + "device_binding";

    private TextView tv_left;
    private TextView tv_get_code;
    private AutoClearEditText et_code;
    private String mPhone;
    /**
     * Created in initData, started only after a code was sent, and cancelled in onDestroy.
     */
    private CountDownTimer mTimer;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_device_binding);
        tv_left = findViewById(R.id.tv_left);
        tv_get_code = findViewById(R.id.tv_get_code);
        et_code = findViewById(R.id.et_code);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.shell_device_binding);
        // The same cached phone is shown on screen and sent in both requests.
        mPhone = mAcache.getAsString("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText(mPhone);
        // Runs 60000 ms with a tick every 1000 ms; integer division truncates, so 4500 ms left
        // shows "4s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept disabled during the countdown so no second code can be asked for until
                // onFinish re-enables it.
                tv_get_code.setEnabled(false);
                tv_get_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_get_code.setEnabled(true);
                tv_get_code.setText(R.string.shell_get_code);
            }
        };
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_get_code.setOnClickListener(v -> {
            RequestParams params = new RequestParams();
            params.put("phone", mPhone);
            // The countdown starts only on a success answer, so a refused request leaves the
            // button usable.
            post(Constants.SEND_CODE, params, () -> mTimer.start());
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            params.put("phone", mPhone);
            // The code is sent as typed, without any local check.
            params.put("code", getTextEditValue(et_code));
            params.put("imei", DeviceUtil.getDeviceId(this));
            post(DEVICE_BINDING, params, () -> {
                // NEW_TASK together with CLEAR_TASK drops the whole current stack, including this
                // screen, and starts from the launch activity.
                Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(start);
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching the button after the screen is gone.
        mTimer.cancel();
        super.onDestroy();
    }

    /** Posts to an employee service; on success runs onSuccess, else shows the answer's info. */
    private void post(String url, RequestParams params, Runnable onSuccess) {
        HttpUtils.post(this, url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    // Bad JSON is shown to the user as the parser's message rather than being
                    // ignored.
                    JSONObject obj = new JSONObject(new String(bytes));
                    if (obj.optBoolean("success")) {
                        onSuccess.run();
                    } else {
                        showToast(obj.optString("info"));
                    }
                } catch (JSONException e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // HTTP or network failures show the throwable's message.
                showToast(throwable.getMessage());
            }
        });
    }
}
