/*
 * Runs a three-step screen for resetting the privacy password by SMS. In step one the user
 * requests a code for the cached phone and submits it, in step two enters a new 6 to 10 character
 * password, and step three shows the finished page with a way back home. initData fills the
 * account and phone from ACache and prepares the bounded step drawables. initListener wires
 * buttons that call postData with a request type, and on a success reply postData either starts
 * the 60-second resend countdown or calls refreshUI to switch the visible panel and step
 * indicators. mCurrentStep is shared by the click handlers and onBackEvent, which walks back one
 * panel or finishes.
 */
package com.telsario.filedwork.ui.salesman;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [手机短信忘记隐私密码]
 */


public class PrivacyPwdForgotActivity extends BaseActivity {

    @BindView(R.id.tv_arrow_2)
    TextView tv_arrow_2;
    @BindView(R.id.tv_arrow_1)
    TextView tv_arrow_1;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_step1)
    TextView tv_step1;
    @BindView(R.id.tv_step2)
    TextView tv_step2;
    @BindView(R.id.tv_step3)
    TextView tv_step3;

    //step_one
    @BindView(R.id.ll_step_one)
    LinearLayout ll_step_one;
    @BindView(R.id.et_account)
    AutoClearEditText et_account;
    @BindView(R.id.et_phone)
    AutoClearEditText et_phone;
    @BindView(R.id.et_code)
    AutoClearEditText et_code;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.btn_next1)
    Button btn_next1;

    //step_two
    @BindView(R.id.ll_step_two)
    LinearLayout ll_step_two;
    @BindView(R.id.et_privacy_pwd)
    AutoClearEditText et_privacy_pwd;
    @BindView(R.id.btn_next2)
    Button btn_next2;

    //step_three
    @BindView(R.id.ll_step_three)
    LinearLayout ll_step_three;
    @BindView(R.id.btn_back_home)
    Button btn_back_home;


    /**
     * Step and arrow icons come in a gray form for steps not yet reached and a blue form for steps
     * reached; refreshUI swaps them into the top slot of the step TextViews.
     */
    private Drawable mDrawableStep2Gray;
    private Drawable mDrawableStep2Blue;
    private Drawable mDrawableStep3Gray;
    private Drawable mDrawableStep3Blue;
    private Drawable mDrawableArrowGray;
    private Drawable mDrawableArrowBlue;

    /**
     * A 60-second countdown that locks btn_get_code; it is started only after the server accepts a
     * send-code request.
     */
    private TimeCount time;
    private ACache mAcache;
    /**
     * The cached phone is the number the code is sent to and checked against; et_phone only
     * displays it, and its text is not read back.
     */
    private String phone;
    private String userId;
    /**
     * Verification code read from et_code when btn_next1 is clicked, then sent by the type 2
     * request.
     */
    private String code;

    /**
     * Step the user is on, from 1 to 3. The click handlers raise it before sending the request,
     * refreshUI shows the new panel only after a success reply, and onBackEvent lowers it by one.
     */
    private int mCurrentStep = 1;
    /**
     * Set from et_privacy_pwd when btn_next2 is clicked, and encrypted with DesUtil in the type 3
     * request.
     */
    private String mPrivacyPwd = null;//隐私密码

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, because binding looks up every id in the
        // inflated window and fails on any missing view.
        setContentView(R.layout.ac_privacy_pwd_forgot);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // 60000 ms in total, ticking every 1000 ms, which matches the whole seconds shown in
        // onTick.
        time = new TimeCount(60000, 1000);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("忘记隐私密码");
        mAcache = ACache.get(PrivacyPwdForgotActivity.this);
        // Both values come from ACache under the keys "userId" and "phone"; here they only prefill
        // the fields.
        userId = mAcache.getAsString("userId");
        phone = mAcache.getAsString("phone");
        et_account.setText(userId);
        et_phone.setText(phone);

        mDrawableArrowGray = getResources().getDrawable(R.mipmap.ic_step_arrow_gray);
        mDrawableArrowBlue = getResources().getDrawable(R.mipmap.ic_step_arrow_blue);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets
        // bounds equal to its minimum size once here, rather than on every refreshUI call.
        mDrawableArrowGray.setBounds(0, 0, mDrawableArrowGray.getMinimumWidth(), mDrawableArrowGray.getMinimumHeight());
        mDrawableArrowBlue.setBounds(0, 0, mDrawableArrowBlue.getMinimumWidth(), mDrawableArrowBlue.getMinimumHeight());

        mDrawableStep2Gray = getResources().getDrawable(R.mipmap.ic_step2_gray);
        mDrawableStep2Blue = getResources().getDrawable(R.mipmap.ic_step2_blue);
        mDrawableStep2Gray.setBounds(0, 0, mDrawableStep2Gray.getMinimumWidth(), mDrawableStep2Gray.getMinimumHeight());
        mDrawableStep2Blue.setBounds(0, 0, mDrawableStep2Blue.getMinimumWidth(), mDrawableStep2Blue.getMinimumHeight());

        mDrawableStep3Gray = getResources().getDrawable(R.mipmap.ic_step3_gray);
        mDrawableStep3Blue = getResources().getDrawable(R.mipmap.ic_step3_blue);
        mDrawableStep3Gray.setBounds(0, 0, mDrawableStep3Gray.getMinimumWidth(), mDrawableStep3Gray.getMinimumHeight());
        mDrawableStep3Blue.setBounds(0, 0, mDrawableStep3Blue.getMinimumWidth(), mDrawableStep3Blue.getMinimumHeight());
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackEvent();
            }
        });

        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 asks the server to send an SMS code to the cached phone.
                postData(1);
            }
        });

        btn_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the typed code and sends the type 2 check; refreshUI(2) runs only if the
                // server answers with success.
                mCurrentStep = 2;
                code = getTextEditValue(et_code);
                postData(2);
            }
        });

        btn_next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentStep = 3;
                mPrivacyPwd = getTextEditValue(et_privacy_pwd);
                // Both length bounds are inclusive: a 5-character entry only shows the toast,
                // while 6 or 10 characters send the type 3 reset request.
                if (mPrivacyPwd.length() >= 6 && mPrivacyPwd.length() <= 10) {
                    postData(3);
                } else {
                    showToast("请输入6-10位隐私密码!");
                }
            }
        });

        btn_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MenuActivity receives "page" = 0 in its bundle and this screen closes, so back
                // navigation does not return to the finished reset.
                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);
                openActivityAndCloseThis(MenuActivity.class, bundle);
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both checks read the same text. The button is enabled with the active background
                // once at least one character is present, and greyed out again when the field is
                // cleared.
                if (et_code.length() > 0 && s.length() > 0) {
                    btn_next1.setEnabled(true);
                    btn_next1.setBackground(getResources().getDrawable(R.drawable.bg_btn_open));
                } else {
                    btn_next1.setEnabled(false);
                    btn_next1.setBackground(getResources().getDrawable(R.drawable.bg_text_gray));
                }
            }
        });

        et_privacy_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule applies to the password button: any non-empty input enables it,
                // and the 6 to 10 length rule is checked only on click.
                if (et_privacy_pwd.length() > 0 && s.length() > 0) {
                    btn_next2.setEnabled(true);
                    btn_next2.setBackground(getResources().getDrawable(R.drawable.bg_btn_open));
                } else {
                    btn_next2.setEnabled(false);
                    btn_next2.setBackground(getResources().getDrawable(R.drawable.bg_text_gray));
                }
            }
        });
    }

    /**
     * Case 1 greys both arrows and steps two and three, case 2 turns the first arrow and step two
     * blue, and case 3 turns all of them blue. Each case shows exactly one of the three panels.
     * tv_step1 is never changed, and any other value leaves the screen as it is.
     */
    private void refreshUI(int currentStep) {
        switch (currentStep) {
            case 1:
                ll_step_one.setVisibility(View.VISIBLE);
                ll_step_two.setVisibility(View.GONE);
                ll_step_three.setVisibility(View.GONE);

                tv_arrow_1.setCompoundDrawables(null, mDrawableArrowGray, null, null);
                tv_arrow_2.setCompoundDrawables(null, mDrawableArrowGray, null, null);

                tv_step2.setCompoundDrawables(null, mDrawableStep2Gray, null, null);
                tv_step3.setCompoundDrawables(null, mDrawableStep3Gray, null, null);

                tv_step2.setTextColor(getResources().getColor(R.color.col_999));
                tv_step3.setTextColor(getResources().getColor(R.color.col_999));
                break;

            case 2:
                ll_step_one.setVisibility(View.GONE);
                ll_step_two.setVisibility(View.VISIBLE);
                ll_step_three.setVisibility(View.GONE);

                tv_arrow_1.setCompoundDrawables(null, mDrawableArrowBlue, null, null);
                tv_arrow_2.setCompoundDrawables(null, mDrawableArrowGray, null, null);

                tv_step2.setCompoundDrawables(null, mDrawableStep2Blue, null, null);
                tv_step3.setCompoundDrawables(null, mDrawableStep3Gray, null, null);

                tv_step2.setTextColor(getResources().getColor(R.color.app_main_color));
                tv_step3.setTextColor(getResources().getColor(R.color.col_999));
                break;

            case 3:
                ll_step_one.setVisibility(View.GONE);
                ll_step_two.setVisibility(View.GONE);
                ll_step_three.setVisibility(View.VISIBLE);

                tv_arrow_1.setCompoundDrawables(null, mDrawableArrowBlue, null, null);
                tv_arrow_2.setCompoundDrawables(null, mDrawableArrowBlue, null, null);

                tv_step2.setCompoundDrawables(null, mDrawableStep2Blue, null, null);
                tv_step3.setCompoundDrawables(null, mDrawableStep3Blue, null, null);

                tv_step2.setTextColor(getResources().getColor(R.color.app_main_color));
                tv_step3.setTextColor(getResources().getColor(R.color.app_main_color));
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onBackEvent();
    }

    /**
     * Lowers mCurrentStep by one. From step 1 it reaches 0 and finishes the activity, from step 2
     * it shows panel one again, and from step 3 it shows panel two. Both the toolbar back arrow
     * and the system back key arrive here.
     */
    private void onBackEvent() {
        mCurrentStep--;
        if (mCurrentStep == 0) {
            finish();
        } else if (mCurrentStep == 1) {
            refreshUI(mCurrentStep);
        } else if (mCurrentStep == 2) {
            refreshUI(mCurrentStep);
        }
    }


    /**
     * @param type 1发送验证码  2验证验证码 3重置密码
     */
    private void postData(final int type) {
        // Without a network no request is made, so the loading dialog never appears.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // the constructor sets the key used by the static encrypt call below
        new DesUtil("YOUR_DES_KEY");
        RequestParams requestParams = new RequestParams();
        String baseUrl = null;
        // Types 1 and 2 send the cached phone with "type" set to "1". Type 3 sends only the
        // encrypted new password with "type" set to "2". Any other type leaves baseUrl null.
        if (type == 1) {
            baseUrl = Constants.SEND_CODE;
            requestParams.put("phone", phone);
            requestParams.put("type", "1");
        } else if (type == 2) {
            baseUrl = Constants.JUDGE_CODE;
            requestParams.put("code", code);
            requestParams.put("phone", phone);
            requestParams.put("type", "1");
        } else if (type == 3) {
            baseUrl = Constants.RESET_PRIVATE_PASSWORD;
            requestParams.put("newPassWord", DesUtil.encrypt(mPrivacyPwd));
            requestParams.put("type", "2");
        }

        HttpUtils.post(baseUrl, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart and onFinish pair the loading dialog around every request, whether it
                // succeeds or fails.
                PrivacyPwdForgotActivity.this.showLoadingDialog("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                PrivacyPwdForgotActivity.this.closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // The body is decoded with the platform default charset before JSON parsing.
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject mJson = new JSONObject(result);
                    boolean isSuccess = mJson.optBoolean("success");
                    String info = mJson.optString("info");
                    mJson.optString("result");
                    // On success, type 1 starts the resend countdown, and types 2 and 3 reveal the
                    // matching panel because the type number equals the step shown next. Otherwise
                    // the server's info text is shown as a toast.
                    if (isSuccess) {
                        if (type == 1) {
                            time.start();
                        } else if (type == 2) {
                            refreshUI(type);
                        } else if (type == 3) {
                            refreshUI(type);
                        }

                    } else {
                        showToast(info);

                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged, so the user sees no message
                    // and stays on the current panel.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport or HTTP errors show the throwable's message as a toast.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });

    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * Countdown tied to btn_get_code of the enclosing activity; initData creates it once and a
         * successful send starts it.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the minute ends, the button becomes clickable again with the main-colour
            // outline, so a new code can be requested.
            btn_get_code.setClickable(true);
            btn_get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle_stroke_maincolor));
            btn_get_code.setTextColor(getResources().getColor(R.color.app_main_color));
            btn_get_code.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the button unclickable and grey. The label shows whole seconds by
            // integer division: for example, 45800 ms left gives 45.
            btn_get_code.setClickable(false);
            btn_get_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_text_gray));
            btn_get_code.setTextColor(getResources().getColor(R.color.white));
            btn_get_code.setText("到计时" + millisUntilFinished / 1000 + " s");
        }
    }

}
