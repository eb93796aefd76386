/*
 * Shows the business license details of one customer. The license photo and customer name come in
 * through the launching intent, and the recognised license fields are fetched from the server and
 * filled in when the reply arrives. initUI inflates the layout and binds views. initData then
 * reads the extras, draws what it already has, hides the detail section and starts the request,
 * while initListener wires the back button and the photo tap. getData posts the customer id; on a
 * successful reply with a non-empty result, the JSON is mapped to mLicense and refreshUI reveals
 * the section.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerAuthenticationDetailActivity extends BaseActivity{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.img_cust_auther)
    ImageView img_cust_auther;
    @BindView(R.id.tv_cust_name)
    TextView tv_cust_name;

    @BindView(R.id.ly_license_information)
    LinearLayout ly_license_information;
    @BindView(R.id.tv_information_title)
    TextView tv_information_title;
    @BindView(R.id.tv_registration_number)
    TextView tv_registration_number;
    @BindView(R.id.tv_license_number)
    TextView tv_license_number;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_legal_person)
    TextView tv_legal_person;
    @BindView(R.id.tv_registered_capital)
    TextView tv_registered_capital;
    @BindView(R.id.tv_registration_date)
    TextView tv_registration_date;
    @BindView(R.id.tv_business_hours)
    TextView tv_business_hours;

    /**
     * Photo URL after imageUrlWrap; it stays null if the extra is absent, in which case no image
     * is loaded.
     */
    private String img1;
    private String[] imagesArray1;
    /**
     * Sent as cstId in the license request; null when the intent carries no such extra.
     */
    private String customerId;
    private String customerName;

    /**
     * Null until a successful response is parsed; refreshUI reads it and is only called right
     * after it is assigned.
     */
    CustomerNewDetailBean.License mLicense;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_customer_authentication_details);
        // Must run before initData touches any view field, since those fields are null until bind
        // fills them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("营业执照");

        // Each extra is read only when its key is present, so missing keys leave the matching
        // fields at null.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("customerId")) {
                customerId = bundle.getString("customerId");
            }
            if (bundle.containsKey("customerName")) {
                customerName = bundle.getString("customerName");
            }
            if (bundle.containsKey("img1")) {
                img1 = StringUtils.imageUrlWrap(bundle.getString("img1"));
            }
        }
        // Image loading is skipped when no URL came in; the given drawable is passed to the loader
        // along with the URL.
        if (!TextUtils.isEmpty(img1)) {
            ImageLoderManager.getInstance().displayImageForView(img_cust_auther, img1, R.drawable.default_bg_telsario);
        }
        if (!TextUtils.isEmpty(customerName)) {
            tv_cust_name.setText(customerName);
        }
        // Hidden until data arrives, so a failed or empty response leaves only the photo and name
        // on screen.
        ly_license_information.setVisibility(View.GONE);
        // The string resource is a format template with two slots, filled by a title and a note;
        // Html.fromHtml then renders any markup the template holds.
        tv_information_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.customer_information_title), "营业执照信息", "（以下信息为系统自动识别）")));
        getData();
    }



    /**
     * Every field except business hours goes through TypeConvertUtil.getString with the same
     * placeholder text as its second argument.
     */
    private void refreshUI() {
        ly_license_information.setVisibility(View.VISIBLE);
        tv_registration_number.setText(TypeConvertUtil.getString(mLicense.businessNo,"暂无数据"));
        tv_license_number.setText(TypeConvertUtil.getString(mLicense.CreditCode,"暂无数据"));
        tv_name.setText(TypeConvertUtil.getString(mLicense.companyName,"暂无数据"));
        tv_type.setText(TypeConvertUtil.getString(mLicense.type,"暂无数据"));
        tv_address.setText(TypeConvertUtil.getString(mLicense.address,"暂无数据"));
        tv_legal_person.setText(TypeConvertUtil.getString(mLicense.legalPerson,"暂无数据"));
        tv_registered_capital.setText(TypeConvertUtil.getString(mLicense.registCapi,"暂无数据"));
        tv_registration_date.setText(TypeConvertUtil.getString(mLicense.setupDateString,"暂无数据"));
        // Joins start and end with a hyphen, so values X and Y give X-Y; no placeholder is passed
        // for this pair.
        tv_business_hours.setText(mLicense.businessStartDateString+"-"+mLicense.businessEndDateString);

    }

    private void getData() {

        // Without a network the request is not sent, and the detail section stays hidden.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", customerId);

        // onStart and onFinish bracket the request with the loading dialog, so the dialog closes
        // after success and failure alike.
        HttpUtils.post(true, Constants.GET_LICENSE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在获取数据...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // optBoolean yields false when success is missing, so such a reply is treated
                    // as a failure and its info is shown.
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (isSuccess) {
                        // optString turns a JSON null into the text null rather than an empty
                        // string, hence the separate isNull check. Either case returns with the
                        // section still hidden.
                        if(TextUtils.isEmpty(result) || jsonObject.isNull("result"))
                            return;
                        Gson gson = new Gson();
                        // Gson maps the result text onto License fields by key; for example,
                        // companyName and address keys fill the fields of the same names.
                        mLicense = gson.fromJson(result,CustomerNewDetailBean.License.class);
                        refreshUI();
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
                // The error's message is logged and shown to the user as is.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void initListener() {

        // The back arrow closes the screen.
        tv_left.setOnClickListener(view -> finish());
        // Builds a one-element array from img1 and passes it with the count 1 to toImageBrower1.
        // The loop runs once, at i = 0, and img1 goes through imageUrlWrap again here.
        img_cust_auther.setOnClickListener(view -> {
            imagesArray1 = new String[1];
            for (int i = 0; i < 1; i++) {
                imagesArray1[i] = StringUtils.imageUrlWrap(img1);
            }
            toImageBrower1(1, imagesArray1);
        });

    }
}
