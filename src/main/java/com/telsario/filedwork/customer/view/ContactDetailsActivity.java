/*
 * Loads one contact from the server each time the screen resumes, so edits made on the edit screen
 * show on return, and fills the detail fields from the reply. The fetched Contacter is kept in a
 * field used by the edit button, which passes it on, and by the mobile number, which dials it.
 * Both do nothing until a fetch has succeeded. A reply counts only when its success flag is true;
 * otherwise its info text is shown as a toast.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * A contact of the customer (extras contacterId, and the customer's phone): name, sex, role,
 * phones, mail, WeChat and remark, fetched by the contact's id. The mobile number dials; the
 * right button edits the contact (EditContactInformationActicity).
 */
public class ContactDetailsActivity extends BaseActivity {
    /**
     * Built once from the configured base URL when the class loads.
     */
    private static final String CONTACT_DETAIL = Constants.getDatabaseUrl() + "customer_contact_detail";
    private String contacterId;
    private Contacter contacter;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_contact_details);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, contacterId stays null.
            contacterId = bundle.getString("contacterId");
        }
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        text(R.id.tv_title, "联系人详情");
        text(R.id.tv_right, "编辑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the fields after returning from the edit
        // screen.
        getData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            // Ignored until the first fetch has produced a contact.
            if (contacter == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("contacter", contacter);
            // The customer id comes from the fetched contact, not from this screen's extras.
            bundle.putString("customerId", contacter.cstId);
            openActivity(EditContactInformationActicity.class, bundle);
        });
        findViewById(R.id.tv_mobile).setOnClickListener(v -> {
            if (contacter != null && !TextUtils.isEmpty(contacter.mobile)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacter.mobile)));
            }
        });
    }

    private void getData() {
        // When offline, no request is sent, a toast is shown and the fields keep their old values.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", contacterId);
        HttpUtils.post(this, CONTACT_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Decodes the body with the platform's default charset.
                    JSONObject json = new JSONObject(new String(responseBody));
                    if (json.optBoolean("success")) {
                        // The result field holds the contact as a JSON string, which Gson maps to
                        // Contacter.
                        contacter = new Gson().fromJson(json.optString("result"), Contacter.class);
                        show();
                    } else {
                        showToast(json.optString("info"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON shows the parser's message.
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }

    private void show() {
        if (contacter == null) {
            return;
        }
        text(R.id.tv_name, contacter.name);
        // Sex code "1" shows 男 and "2" shows 女; any other value, null included, shows blank.
        text(R.id.tv_sex, "1".equals(contacter.sex) ? "男" : "2".equals(contacter.sex) ? "女" : "");
        text(R.id.tv_position, contacter.positionName);
        text(R.id.tv_mobile, contacter.mobile);
        text(R.id.tv_office_phone, contacter.officePhone);
        text(R.id.tv_email, contacter.email);
        text(R.id.tv_wechat, contacter.wechat);
        text(R.id.tv_remark, contacter.remark);
    }

    /**
     * Looks up the view on every call, so each id passed must name a TextView in
     * ac_contact_details; null values are written as empty strings.
     */
    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value == null ? "" : value);
    }
}
