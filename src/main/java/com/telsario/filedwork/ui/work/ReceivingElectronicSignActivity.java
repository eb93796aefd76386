/*
 * Collects a signature and confirms receipt of the waybill given by the launching intent's id and
 * type. Tapping the signature image starts SignActivity for a result, and the signUrl extra it
 * returns is kept and shown in the image. submit posts nothing until a signUrl is present. It then
 * sends status 3 with that URL to tms/updateStatus and closes the screen only when the reply's
 * success flag is true.
 */
package com.telsario.filedwork.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.galnovex.imageloader.ImageLoderManager;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.order.SignActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The customer signs for a waybill being delivered (status "2"): the signature drawn on
 * SignActivity is uploaded there, and its URL goes with the waybill's "id" and "type" when the
 * receipt is confirmed, which moves the waybill to signed ("3").
 */
public class ReceivingElectronicSignActivity extends BaseActivity {
    /**
     * Request code that ties SignActivity's result back to onActivityResult.
     */
    private static final int REQUEST_SIGN = 3001;
    private ImageView ivSign;
    /**
     * Null until a signature comes back; a later signing replaces it.
     */
    private String signUrl;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_receiving_electronic_sign);
    }

    @Override
    protected void initData() {
        ivSign = findViewById(R.id.iv_sign);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.orders_sign_submit);
    }

    @Override
    protected void initListener() {
        ivSign.setOnClickListener(v -> startActivityForResult(new Intent(this, SignActivity.class), REQUEST_SIGN));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signing (not RESULT_OK) or a missing intent leaves any earlier signature in
        // place.
        if (requestCode == REQUEST_SIGN && resultCode == Activity.RESULT_OK && data != null) {
            signUrl = data.getStringExtra("signUrl");
            // The image view now shows the signature loaded from its URL.
            ImageLoderManager.getInstance().displayImageForView(ivSign, signUrl, R.drawable.icon_takephoto);
        }
    }

    private void submit() {
        // An empty or null URL shows the tip and sends nothing.
        if (TextUtils.isEmpty(signUrl)) {
            showToast(getString(R.string.orders_sign_tip));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", getIntent().getStringExtra("id"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("status", "3");
        params.put("signUrl", signUrl);
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/updateStatus", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject object = new JSONObject(new String(responseBody));
                    // The info text is shown whether or not the update succeeded. Only success
                    // closes the screen, so after a refused update the same signature can be
                    // submitted again.
                    showToast(object.optString("info"));
                    if (object.optBoolean("success")) {
                        finish();
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or HTTP failure only shows a toast; signUrl is kept for another try.
                showToast(error.getMessage());
            }
        });
    }
}
