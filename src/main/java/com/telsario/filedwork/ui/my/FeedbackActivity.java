/*
 * Collects a free-text opinion and posts it with the user's id. The TextWatcher caps the text at
 * MAX_LENGTH and keeps the "n/200" counter current. submit trims the text, stops on empty text or
 * no network, then posts employeeId and content to FEEDBACK_SAVE. While the request runs, the
 * button is disabled and a loading dialog is shown, and a success answer closes the screen.
 */
package com.telsario.filedwork.ui.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcFeedbackBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈: the user writes an opinion (at most 200 characters) and sends it.
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Used both for the cut-off and for the counter's "/200" part.
     */
    private static final int MAX_LENGTH = 200;
    private AcFeedbackBinding binding;

    @Override
    protected void initUI() {
        binding = AcFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        TextView tv_left = findViewById(R.id.tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        // The counter starts at zero; afterTextChanged updates it from then on.
        binding.tvNum.setText("0/" + MAX_LENGTH);
    }

    @Override
    protected void initListener() {
        binding.etFbContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond 200 characters is cut, for example a 230-character paste loses its
                // last 30. The delete runs afterTextChanged again with 200 characters, which cuts
                // nothing more.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.tvNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty, and the trimmed text is what gets
        // sent.
        String content = binding.etFbContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的意见");
            return;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("content", content);
        HttpUtils.post(this, Constants.FEEDBACK_SAVE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Disabling the button blocks a second submit while the request is in flight;
                // onFinish re-enables it after both success and failure.
                binding.btnSubmit.setEnabled(false);
                showLoadingDialog("正在提交...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.btnSubmit.setEnabled(true);
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject response = new JSONObject(new String(responseBody));
                    if (response.optBoolean("success")) {
                        showToast("提交成功，感谢您的反馈");
                        // Closes only after a success answer; a refusal keeps the text so it can
                        // be sent again.
                        finish();
                    } else {
                        showToast(response.optString("info"));
                    }
                } catch (JSONException e) {
                    // Bad JSON is only logged, and the loading dialog is still closed by onFinish.
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }
}
