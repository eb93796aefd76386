/*
 * Takes a customer's phone number, formats it while it is typed, and asks the server whether
 * matching customers exist. onTextChanged rewrites the field into 3-4-4 digit groups separated by
 * spaces. afterTextChanged enables the next button only at the full 13-character length, and the
 * button strips the spaces and calls submitData. A successful response is parsed into
 * mCustomerListBean, and jumpTo picks the next screen from its open and unopened lists and from
 * the routePath passed in the intent.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPhoneActivity extends BaseActivity implements TextWatcher {

  @BindView(R.id.tv_left) TextView mTvLeft;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.tv_step) TextView mTvStep;
  @BindView(R.id.et_phone) EditText mEtPhone;
  @BindView(R.id.btn_next) Button mBtnNext;

  /**
   * Digits only, with spaces removed; set when next is pressed and sent to the server and the next
   * screen.
   */
  private String mPhone;
  /**
   * Optional route from the intent extras; it decides which screen jumpTo opens.
   */
  private String mRoutePath;

  private CustomerListBean mCustomerListBean = null;

  @Override
  protected void initUI() {
    setContentView(R.layout.ac_verify_phone);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    mTvLeft.setVisibility(View.VISIBLE);
    mTvTitle.setText("添加客户");

    Bundle mBundle = getIntent().getExtras();
    if (mBundle != null) {
      if (mBundle.containsKey("routePath")) {
        mRoutePath = mBundle.getString("routePath");
      }
    }

    mCustomerListBean = new CustomerListBean();

    SpannableString spannableString = new SpannableString(getResources().getString(R.string.verify_step));
    // Colours characters 0 to 8 of the step text.
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.col_5677fb)), 0, 9, 33);
    mTvStep.setText(spannableString);

    // This screen is its own TextWatcher, so every edit passes through the formatting and
    // button-state callbacks below.
    mEtPhone.addTextChangedListener(this);
  }

  @Override
  protected void initListener() {
    mTvLeft.setOnClickListener(view -> finish());

    mBtnNext.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        mPhone = getTextEditValue(mEtPhone);
        // The spaces come only from the display formatting, so removing them leaves the bare 11
        // digits.
        mPhone = mPhone.replaceAll(" ", "");
        submitData();
      }
    });
  }

  private void jumpTo(){
    Bundle bundle = new Bundle();
    bundle.putString("phone", mPhone);
    // Any customer in either list means the number is already known, so the user is sent to choose
    // one. The parsed bean goes along with the route, if there is one.
    if (mCustomerListBean != null
            && ((mCustomerListBean.getUnOpenList() != null && mCustomerListBean.getUnOpenList().size() > 0)
            || (mCustomerListBean.getOpenList() != null && mCustomerListBean.getOpenList().size() > 0))) {
      if(!StringUtils.isEmpty(mRoutePath)) {
        bundle.putString("routePath", mRoutePath);
      }
      bundle.putParcelable("CustomerListBean", mCustomerListBean);
      openActivity(CustomerSelectActivity.class, bundle);
    }else{
      // With no customers and no route, authentication starts in its plain form.
      if(StringUtils.isEmpty(mRoutePath)) {
        CustomerAuthenticationActivity.actionStart(VerifyPhoneActivity.this, null, null, mPhone, 1, false);
      }else{
        // With a route, only this path opens authentication; for any other route no screen opens.
        if(mRoutePath.equals("/visit/customerSearchResult")) {
          CustomerAuthenticationActivity.actionStartWithRoutePath(VerifyPhoneActivity.this, null, null, mPhone, 1, false, mRoutePath);
        }
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // An empty field needs no formatting and returns at once.
    if (s == null || s.length() == 0)
      return;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      // Spaces are kept only at positions 3 and 8, where the format puts them; any other space is
      // dropped.
      if (i != 3 && i != 8 && s.charAt(i) == ' ') {
        continue;
      } else {
        sb.append(s.charAt(i));
        // When the builder reaches 4 or 9 characters and the last one is a digit, a space goes in
        // before it. For example, "13812345" becomes "138 1234 5".
        if ((sb.length() == 4 || sb.length() == 9)) {
          char c = sb.charAt(sb.length() - 1);
          if (c != ' ') {
            sb.insert(sb.length() - 1, ' ');
          }
        }
      }
    }
    // setText fires this callback again. The second pass rebuilds the same string, so the
    // comparison stops the loop.
    if (!sb.toString().equals(s.toString())) {
      int index = start;
      // Reads the character at start only when it lies within the rebuilt text; the result is unused.
      if (index < sb.length()) {
        sb.charAt(index);
      }
      try {
        String str = sb.toString();
        mEtPhone.setText(str);
        // The cursor moves to the end after each rewrite, even when the edit was made in the
        // middle.
        mEtPhone.setSelection(str.length());
      }catch (Exception e){
        LogUtils.d(TAG, "ignored="+e.getMessage());
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // 13 means 11 digits plus the two formatting spaces.
    if (mEtPhone.length() == 13) { // 手机号
      mBtnNext.setBackground(getResources().getDrawable(R.drawable.sel_btn_verify));
      mBtnNext.setEnabled(true);
    } else {
      mBtnNext.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
      mBtnNext.setEnabled(false);
    }
  }

  /**
   * 查询客户是否已存在
   */
  private void submitData() {
    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }
    RequestParams params = new RequestParams();
    params.put("phone", mPhone);

    // The dialog opened in onStart closes in onFinish, on both success and failure.
    HttpUtils.post(true, Constants.CUSTOMER_SEARCH_PHONE, params, new AsyncHttpResponseHandler() {
      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在验证...");
      }

      @Override
      public void onFinish() {
        super.onFinish();
        closeLoadingDialog();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // json数据解析
        String result = new String(responseBody);
        LogUtils.d(TAG, result);
        try {
          JSONObject jso = new JSONObject(result);
          boolean success = jso.optBoolean("success");
          String info = jso.optString("info");
          String resultStr = jso.optString("result");
          if (success) {
            Gson gson = new Gson();
            if (resultStr != null) {
              // If "result" is absent, optString gives an empty string and Gson returns null, and
              // jumpTo then handles it as a number with no customers.
              mCustomerListBean = gson.fromJson(resultStr, CustomerListBean.class);
              jumpTo();
            }
          } else {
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
        // Failures only show the error message; the user stays on this screen and can retry.
        showToast(error.getMessage());
      }
    });
  }
}
