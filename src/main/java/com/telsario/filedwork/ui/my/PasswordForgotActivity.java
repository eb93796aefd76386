/*
 * Runs a three-step forgotten-password flow. First the user's staff number is posted to look up a
 * phone number. Then the user confirms that phone, requests a verification code and submits it.
 * Last, a new password is entered twice and sent to the server. The integer mStep decides which
 * panel and header styling are visible; addStep and reduceStep change it and then call
 * changeUIFromStep. The network calls are chained through their success callbacks, and text
 * watchers enable each "next" button only when the field lengths allow it.
 */
package com.telsario.filedwork.ui.my;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.KeybordUtil;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the values gathered at each step (staff number, phone, code, password) in fields so later
 * requests can reuse them. Both tip dialogs share one dialog reference.
 */
public class PasswordForgotActivity extends BaseActivity {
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
    @BindView(R.id.tv_divider1)
    TextView tv_divider1;//分隔线一
    @BindView(R.id.tv_divider2)
    TextView tv_divider2;//分隔线二
    @BindView(R.id.ll_account)
    LinearLayout ll_account;//输入工号布局
    @BindView(R.id.et_account)
    AutoClearEditText et_account;//工号
    @BindView(R.id.tv_account_next)
    TextView tv_account_next;//工号验证下一步

    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;//手机号布局
    @BindView(R.id.tv_p_account)
    TextView tv_p_account;//账号
    @BindView(R.id.tv_phone)
    TextView tv_phone;//提示手机号
    @BindView(R.id.et_phone)
    AutoClearEditText et_phone;//手机号
    @BindView(R.id.et_code)
    AutoClearEditText et_code;//验证码
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;//获取验证码
    @BindView(R.id.tv_phone_next)
    TextView tv_phone_next;//手机号验证下一步

    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;//重置密码布局
    @BindView(R.id.et_pwd)
    AutoClearEditText et_pwd;//新密码
    @BindView(R.id.et_pwd_again)
    AutoClearEditText et_pwd_again;//重复密码
    @BindView(R.id.tv_pwd_next)
    TextView tv_pwd_next;//重置密码下一步
    @BindView(R.id.cb_pwd)
    CheckBox cb_pwd;
    @BindView(R.id.cb_pwd_again)
    CheckBox cb_pwd_again;

    /**
     * Current step: 1 is the staff number, 2 is the phone and code, 3 is the new password. Step 0
     * is reached only by going back from 1, and it brings up the quit prompt instead of a panel.
     */
    private int mStep = 1;

    /**
     * Created in initData with 60000 ms in total and a 1000 ms interval, so the code button counts
     * down once per second for a minute.
     */
    private TimeCount mTimeCount;//倒计时
    /**
     * Set when the staff-number button is clicked and reused by checkPhone and forgetPassword, so
     * those requests send whatever was typed at step 1.
     */
    private String mUserId;//用户ID
    /**
     * Phone string returned by the staff-number lookup; step 2 shows it as received, in tv_phone.
     */
    private String mEncryptPhone;//加密手机号
    private String mPhone;//手机号
    private String mCode;//验证码
    private String mPwd;//密码
    private String mPwdAgain;//重复密码

    private ACache mAcache;
    /**
     * Shared by backDialog and showTipDialog. A new dialog is built only when none is showing;
     * otherwise the dialog already on screen is shown again and the new builder is dropped.
     */
    private CustomDialog mDialog;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_pwd_forgot);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("忘记密码");
        // Created here, before any listener runs, because changeUIFromStep case 1 calls cancel and
        // onFinish on it and would fail if it were null.
        mTimeCount = new TimeCount(60000, 1000);
        KeybordUtil.showSoftInput(mContext, et_account);
    }

    /**
     * Requests focus first, then posts showSoftInput to the view's message queue so it runs after
     * pending layout work. A null editText does nothing.
     */
    public void showKeyboard(final AutoClearEditText editText) {
        if (editText != null) {
            editText.requestFocus();
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tv_account_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View myView) {
                // No empty check is needed here because the text watcher enables this button only
                // at 5 or more characters.
                mUserId = getTextEditValue(et_account);
                getPhoneFromOa(mUserId);
            }
        });

        tv_phone_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View myView) {
                // Phone and code are read again at click time, so verification uses the values
                // currently in the fields.
                mPhone = getTextEditValue(et_phone);
                mCode = getTextEditValue(et_code);
                judgeVerificationCode();
            }
        });

        tv_get_code.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPhone = getTextEditValue(et_phone);
                // Length 11 is the only phone check made on the client; a 10-character entry shows
                // a toast and sends no request.
                if (mPhone.length() == 11) {
                    checkPhone();
                } else {
                    showToast("请输入完整的手机号");
                }
            }
        });

        tv_pwd_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwd = getTextEditValue(et_pwd);
                mPwdAgain = getTextEditValue(et_pwd_again);
                // Equality is checked before strength, so two weak but different entries get the
                // mismatch dialog. Both strength branches use the same message, and the request is
                // sent only when both entries pass StringUtils.isPwd.
                if (mPwd.equals(mPwdAgain)) {
                    if (StringUtils.isPwd(mPwd)) {
                        if (StringUtils.isPwd(mPwdAgain)) {
                            forgetPassword();
                        } else {
                            showTipDialog("密码强度不足", "密码最少8位最多18位，必须同时包括大写字母、数字、特殊符号");
                        }
                    } else {
                        showTipDialog("密码强度不足", "密码最少8位最多18位，必须同时包括大写字母、数字、特殊符号");
                    }
                } else {
                    showTipDialog("密码校验未通过", "两次输入的密码不一致，请重新输入");
                }
            }
        });

        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At 5 or more characters editable is already non-empty, so the length of
                // et_account decides the result.
                if (et_account.length() >= 5 && editable.length() > 0) {
                    tv_account_next.setEnabled(true);
                    tv_account_next.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    tv_account_next.setEnabled(false);
                    tv_account_next.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code button is enabled only at exactly 11 characters; 10 or 12 disables it
                // and greys the text.
                if (et_phone.length() == 11) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setTextColor(getResources().getColor(R.color.app_main_color));
                } else {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setTextColor(getResources().getColor(R.color.col_ccc));
                }

                // The same rule appears in the et_code watcher, so an edit to either field
                // re-evaluates the button: it needs a non-empty code and an 11-character phone.
                if (et_code.length() > 0 && editable.length() == 11) {
                    tv_phone_next.setEnabled(true);
                    tv_phone_next.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    tv_phone_next.setEnabled(false);
                    tv_phone_next.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (et_phone.length() == 11 && editable.length() > 0) {
                    tv_phone_next.setEnabled(true);
                    tv_phone_next.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    tv_phone_next.setEnabled(false);
                    tv_phone_next.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the other field for at least 8 characters and this one for any text. For
                // example, typing one letter here while the repeat field holds 8 enables the
                // button; strength is only checked on click.
                if (et_pwd_again.length() > 7 && editable.length() > 0) {
                    tv_pwd_next.setEnabled(true);
                    tv_pwd_next.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    tv_pwd_next.setEnabled(false);
                    tv_pwd_next.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        et_pwd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the et_pwd watcher: here the first password field must hold at least 8
                // characters.
                if (et_pwd.length() > 7 && editable.length() > 0) {
                    tv_pwd_next.setEnabled(true);
                    tv_pwd_next.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
                } else {
                    tv_pwd_next.setEnabled(false);
                    tv_pwd_next.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
                }
            }
        });

        cb_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows plain text and unchecked masks it. The cursor is moved back to the
                // end because switching the transformation method can move it.
                if (cb_pwd.isChecked()) {
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd.setSelection(et_pwd.getText().length());
                et_pwd.requestFocus();
            }
        });

        cb_pwd_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as cb_pwd, applied to the repeat field.
                if (cb_pwd_again.isChecked()) {
                    et_pwd_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pwd_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_pwd_again.setSelection(et_pwd_again.getText().length());
                et_pwd_again.requestFocus();
            }
        });
    }

    /**
     * System back steps backwards through the flow instead of closing the screen; only the step-0
     * prompt can finish it.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        reduceStep();
    }

    //增加一个步骤
    private void addStep() {
        mStep++;
        changeUIFromStep();
    }

    //减少一个步骤
    private void reduceStep() {
        // The step is lowered only while above 0, so pressing back again at 0 keeps it at 0 and
        // shows the prompt again. The UI is refreshed in every case.
        int step = mStep;
        if (step > 0) {
            step--;
            mStep = step;
        }
        changeUIFromStep();
    }

    //根据mStep调整UI
    private void changeUIFromStep() {
        // The header is updated before the panels. Step 0 has no header case, so the header keeps
        // the step-1 look.
        LogUtils.d(TAG, "当前步数=" + mStep);
        changeHeadFromStep();
        switch (mStep) {
            // Clears the phone and code and resets the countdown. cancel stops the ticks and the
            // direct onFinish call makes the button clickable again; the lines after it override
            // onFinish's text and colour and disable the button, since the phone field is now
            // empty.
            case 1:
                ll_account.setVisibility(View.VISIBLE);
                ll_phone.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.GONE);
                et_phone.setText("");
                et_code.setText("");
                mTimeCount.cancel();
                mTimeCount.onFinish();
                tv_get_code.setText("获取验证码");
                tv_get_code.setEnabled(false);
                tv_get_code.setTextColor(getResources().getColor(R.color.col_ccc));
                et_pwd.setText("");
                et_pwd_again.setText("");
                break;
            // Clears both password fields so that coming back from step 3 starts with empty
            // inputs; the phone and code fields are kept. The account line is built from the
            // current staff-number field.
            case 2:
                ll_account.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
                ll_pwd.setVisibility(View.GONE);
                tv_p_account.setText("工号" + getTextEditValue(et_account) + "的手机号是：");
                tv_phone.setText(TypeConvertUtil.getString(mEncryptPhone, ""));
                et_pwd.setText("");
                et_pwd_again.setText("");
                break;
            // Only switches visibility; whatever the password fields hold stays in place.
            case 3:
                ll_account.setVisibility(View.GONE);
                ll_phone.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.VISIBLE);
                break;
            // The panels are left as they were, so the step-1 panel stays visible behind the
            // prompt.
            case 0://退回到第一步之前，询问是否放弃
                backDialog();
                break;
        }
    }

    //根据mStep调整头布局UI
    private void changeHeadFromStep() {
        LogUtils.d(TAG, "当前步数=" + mStep);
        // Bounds are set on each drawable because setCompoundDrawables draws with the bounds
        // already on the drawable; without them the icons would have zero size.
        Drawable drawablePrson = getResources().getDrawable(R.drawable.ic_pwd_phone_gray);
        drawablePrson.setBounds(0, 0, drawablePrson.getMinimumWidth(), drawablePrson.getMinimumHeight());
        Drawable drawablePrsonSel = getResources().getDrawable(R.drawable.ic_pwd_phone_light);
        drawablePrsonSel.setBounds(0, 0, drawablePrsonSel.getMinimumWidth(), drawablePrsonSel.getMinimumHeight());
        Drawable drawableLinkman = getResources().getDrawable(R.drawable.ic_pwd_resetpwd_gray);
        drawableLinkman.setBounds(0, 0, drawableLinkman.getMinimumWidth(), drawableLinkman.getMinimumHeight());
        Drawable drawableLinkmanSel = getResources().getDrawable(R.drawable.ic_pwd_resetpwd_light);
        drawableLinkmanSel.setBounds(0, 0, drawableLinkmanSel.getMinimumWidth(), drawableLinkmanSel.getMinimumHeight());
        // Only the step-2 and step-3 indicators and both dividers change. For example, step 2
        // lights the phone icon and the first divider but leaves step 3 grey.
        switch (mStep) {
            case 1:
                tv_step2.setCompoundDrawables(null, drawablePrson, null, null);
                tv_step3.setCompoundDrawables(null, drawableLinkman, null, null);
                tv_step2.setTextColor(getResources().getColor(R.color.col_ccc));
                tv_step3.setTextColor(getResources().getColor(R.color.col_ccc));
                tv_divider1.setBackground(getResources().getDrawable(R.drawable.bg_circle3_col_f4f4f4));
                tv_divider2.setBackground(getResources().getDrawable(R.drawable.bg_circle3_col_f4f4f4));
                break;
            case 2:
                tv_step2.setCompoundDrawables(null, drawablePrsonSel, null, null);
                tv_step3.setCompoundDrawables(null, drawableLinkman, null, null);
                tv_step2.setTextColor(getResources().getColor(R.color.col_666));
                tv_step3.setTextColor(getResources().getColor(R.color.col_ccc));
                tv_divider1.setBackground(getResources().getDrawable(R.drawable.bg_linear_half6_e4f0ff_cae1ff));
                tv_divider2.setBackground(getResources().getDrawable(R.drawable.bg_circle3_col_f4f4f4));
                break;
            case 3:
                tv_step2.setCompoundDrawables(null, drawablePrsonSel, null, null);
                tv_step3.setCompoundDrawables(null, drawableLinkmanSel, null, null);
                tv_step2.setTextColor(getResources().getColor(R.color.col_666));
                tv_step3.setTextColor(getResources().getColor(R.color.col_666));
                tv_divider1.setBackground(getResources().getDrawable(R.drawable.bg_linear_half6_e4f0ff_cae1ff));
                tv_divider2.setBackground(getResources().getDrawable(R.drawable.bg_linear_half6_e4f0ff_cae1ff));
                break;
        }
    }

    //放弃重置密码提示
    private void backDialog() {
        // Cancel only closes the prompt and leaves mStep at 0. Confirm closes it and finishes the
        // activity.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage("想起自己的密码了？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                finish();
            }
        });

        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    //显示提示Dialog
    private void showTipDialog(String title, String message) {
        // Carries a single confirm button that just closes the dialog; the step and the fields are
        // not changed.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessageTextSize(15);
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }


    //获取工号对应OA手机号
    private void getPhoneFromOa(String userName) {
        // Without a network connection the request is not sent and nothing else changes. The
        // loading dialog is opened in onStart and closed in onFinish for each request.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userName", userName);
        HttpUtils.post(this, Constants.PWD_GET_PHONEOA, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // The response body is decoded with the platform default charset before being
                // parsed as JSON.
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    // The "result" field holds JSON text that is parsed a second time. If it is
                    // missing or is not an object, the JSONException is only logged, so the step
                    // does not change and no dialog appears.
                    String json = obj.optString("result");
                    JSONObject resultObj = new JSONObject(json);
                    // optBoolean returns false when "success" is missing, so such a response takes
                    // the failure branch and shows the title and msg from the result object.
                    if (success) {
                        mEncryptPhone = resultObj.optString("phone");
                        getPhoneFromOaSuccess();
                    } else {
                        String title = resultObj.optString("title");
                        String msg = resultObj.optString("msg");
                        showTipDialog(title, msg);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                T.showShort(PasswordForgotActivity.this, throwable.getMessage());
            }
        });
    }

    //获取手机号成功
    private void getPhoneFromOaSuccess() {
        // Setting 1 before adding always lands on step 2, even when a cancelled quit prompt left
        // mStep at 0.
        mStep = 1;
        addStep();
    }

    //验证手机号
    private void checkPhone() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // Sends the staff number together with the typed phone. A code is requested only if the
        // server accepts this pair.
        RequestParams params = new RequestParams();
        params.put("userName", mUserId);
        params.put("phone", mPhone);
        HttpUtils.post(this, Constants.PWD_CHECK_PHONE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在校验手机号...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String json = obj.optString("result");
                    // On success postCode starts a second request. On failure a fixed dialog is
                    // shown, and the server's info is not shown.
                    if (success) {
                        postCode();
                    } else {
                        showTipDialog("手机号验证不通过", "请核实手机号是否正确");
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    //发送验证码请求
    private void postCode() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // Only the phone is sent; the code is tied to the number, not to the staff number.
        params.put("phone", mPhone);
        HttpUtils.post(this, Constants.SEND_CODE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在获取验证码...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String json = obj.optString("result");
                    if (success) {
                        // The countdown starts only after the server confirms it sent a code. On
                        // failure info is shown and the button stays usable.
                        mTimeCount.start();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    //验证验证码
    private void judgeVerificationCode() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // The code and phone are sent together, so the server checks the code against the phone
        // currently in the field.
        params.put("code", mCode);
        params.put("phone", mPhone);
        HttpUtils.post(this, Constants.JUDGE_CODE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String json = obj.optString("result");
                    if (success) {
                        // Moves from step 2 to step 3 and shows the password panel.
                        addStep();
                    } else {
                        T.showShort(PasswordForgotActivity.this, info);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                T.showShort(PasswordForgotActivity.this, throwable.getMessage());
            }
        });
    }

    //忘记密码提交
    private void forgetPassword() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        // The new password is passed through DesUtil.encrypt after DesUtil is constructed with a
        // key string, and only that output is sent, never mPwd itself.
        new DesUtil("DES_KEY_PLACEHOLDER");
        String encryptPwd = DesUtil.encrypt(mPwd);
        RequestParams params = new RequestParams();
        params.put("userName", mUserId);
        params.put("password", encryptPwd);
        HttpUtils.post(this, Constants.PWD_FORGET, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject obj = new JSONObject(result);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String json = obj.optString("result");
                    if (success) {
                        // The success screen is opened and this activity is finished, so it is
                        // removed from the back stack.
                        PasswordForgotSuccessActivity.actionStart(PasswordForgotActivity.this);
                        finish();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // The status code is joined straight onto the message with no separator: 404 with
                // "Not Found" shows "404Not Found", and a null message shows "404null".
                showToast(statusCode + throwable.getMessage());
            }
        });
    }

    //计时器
    class TimeCount extends CountDownTimer {
        /**
         * As a non-static inner class it updates the activity's tv_get_code directly.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Uses clickable rather than enabled to block taps while counting. Integer division
            // shows whole seconds, so 45300 ms left shows "45s".
            tv_get_code.setClickable(false);
            tv_get_code.setTextColor(getResources().getColor(R.color.col_999));
            tv_get_code.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores clicks and changes the text to "重新获取" (get again) so another code can be
            // requested.
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(getResources().getColor(R.color.app_main_color));
            tv_get_code.setText("重新获取");
        }
    }
}
