/*
 * Shows the identity-card record for one customer. initData takes cstId from the Intent and
 * getData requests the record through HttpUtils.post at Constants.CUSTOMER_IDCARDINFO; refreshUI
 * then fills two photo views and the text fields from the parsed IDCardBean. The photo URLs sit in
 * mImageUrls, which the click listeners share to open an image browser at index 0 or 1. A loading
 * dialog covers the request, and a failed request or an unsuccessful reply is reported with a
 * toast.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IDCardBean;
import com.telsario.filedwork.common.LogUtils;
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

/**
 * description:身份证信息
 */

public class IDCardInfoActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Sent as the only request parameter; it stays null if the Intent carries no cstId.
     */
    public String cstId;//跟进档案ID
    @BindView(R.id.iv_ic_1)
    PhotoView iv_ic_1;//人脸头像
    @BindView(R.id.iv_ic_2)
    PhotoView iv_ic_2;//国徽面

    @BindView(R.id.tv_ic_name)
    TextView tv_ic_name;//姓名
    @BindView(R.id.tv_ic_sex)
    TextView tv_ic_sex;//性别
    @BindView(R.id.tv_ic_family)
    TextView tv_ic_family;//名族
    @BindView(R.id.tv_ic_birth)
    TextView tv_ic_birth;//生日
    @BindView(R.id.tv_ic_address)
    TextView tv_ic_address;//住址
    @BindView(R.id.tv_ic_number)
    TextView tv_ic_number;//号码

    IDCardBean mIDCardBean;//实体类
    /**
     * Slot 0 holds faceSrc and slot 1 badgeSrc once refreshUI runs; both entries are null until
     * then.
     */
    private String[] mImageUrls = new String[2];

    /**
     * 启动方式:
     *
     * @param context 上下文
     * @param cstId
     */
    public static void actionStart(Context context, String cstId) {
        Intent intent = new Intent(context, IDCardInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_idcard_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("cstId")) {
            cstId = bundle.getString("cstId");
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("身份证信息");
        iv_ic_1.disenable();
        iv_ic_2.disenable();

        // Runs after cstId is read, since cstId is the request's only parameter.
        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        iv_ic_1.setOnClickListener(v -> {
            if (mImageUrls != null) {
                // The index passed matches the slot in mImageUrls, so the first photo opens at 0
                // and the second at 1.
                toImageBrower(0, mImageUrls);
            }
        });
        iv_ic_2.setOnClickListener(v -> {
            if (mImageUrls != null) {
                toImageBrower(1, mImageUrls);
            }
        });


    }


    /**
     * 刷新数据
     */
    private void refreshUI() {
        // Nothing is shown until a record has been parsed.
        if (mIDCardBean == null) return;
        // The loop only fills slot 0 from faceSrc and slot 1 from badgeSrc.
        for (int i = 0; i < 2; i++) {
            if (i == 0) mImageUrls[i] = mIDCardBean.faceSrc;
            if (i == 1) mImageUrls[1] = mIDCardBean.badgeSrc;
        }
        // Both images use default_bg_telsario as the drawable handed to the loader alongside the
        // URL.
        ImageLoderManager.getInstance().displayImageForView(iv_ic_1, mImageUrls[0], R.drawable.default_bg_telsario);
        ImageLoderManager.getInstance().displayImageForView(iv_ic_2, mImageUrls[1], R.drawable.default_bg_telsario);

        // Each label string resource is used as a String.format pattern with the record field as
        // its one argument; the address alone is shown as raw text.
        String name = String.format(getResources().getString(R.string.idcard_name), mIDCardBean.name);
        String sex = String.format(getResources().getString(R.string.idcard_sex), mIDCardBean.sex);
        String family = String.format(getResources().getString(R.string.idcard_family), mIDCardBean.famliy);
        String birth = String.format(getResources().getString(R.string.idcard_birth), mIDCardBean.brithday);
        String number = String.format(getResources().getString(R.string.idcard_number), mIDCardBean.no);

        tv_ic_name.setText(name);
        tv_ic_sex.setText(sex);
        tv_ic_family.setText(family);
        tv_ic_birth.setText(birth);
        tv_ic_address.setText(mIDCardBean.address);
        tv_ic_number.setText(number);

    }


    /**
     * 获取数据
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        HttpUtils.post(this, Constants.CUSTOMER_IDCARDINFO, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart and onFinish bracket the request, so the loading dialog closes after
                // both success and failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();

                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    // The reply is read as an object with success, info and result, where result
                    // holds an object with an idcard entry; a missing success reads as false and
                    // its info is shown.
                    JSONObject jsonO = new JSONObject(result);
                    boolean success = jsonO.optBoolean("success");
                    String info = jsonO.optString("info");
                    result = jsonO.optString("result");


                    if (success) {
                        JSONObject jsonObject = new JSONObject(result);
                        String idcard = jsonObject.optString("idcard");

                        // A missing idcard gives an empty string, for which Gson returns null, so
                        // refreshUI returns without changing the screen.
                        if (idcard != null) {
                            Gson gson = new Gson();
                            mIDCardBean = gson.fromJson(idcard, IDCardBean.class);
                            refreshUI();
                        }
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the screen keeps its current content.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                    error) {
                LogUtils.d(TAG, error.getMessage());
                // The toast joins the error message and HTTP status, e.g. a message X with status
                // 500 shows X:500.
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }
}
