/*
 * Lists a customer's recent sales history. actionStart launches the screen with the customer id in
 * the "cstId" extra; initData reads it back, attaches the adapter to mDetailList and calls
 * getData. getData checks connectivity, posts the id as a long, and appends the parsed
 * HistorySaleBean items to mDetailList before passing it to the adapter again; when a successful
 * response leaves the adapter empty, ly_empty_sale becomes the list's empty view. Failures toast
 * the server info or the transport error message.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HistorySaleBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeSalesDetailAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 近期销售详情
 */
public class SalesDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_sale_details)
    MyListView lv_sale_details;
    @BindView(R.id.ly_empty_sale)
    LinearLayout ly_empty_sale;

    private UpgradeSalesDetailAdapter mUpgradeSalesDetailAdapter = null;
    /**
     * Stays null unless the launching intent has a "cstId" extra.
     */
    private String customerId = null;
    /**
     * Passed to the adapter before loading and again after each append.
     */
    private List<Object> mDetailList = new ArrayList<>();
    /**
     * Puts customerId under "cstId", the key initData reads, and starts the screen from the given
     * context.
     */
    public static void actionStart(Context context, String customerId ) {
        Intent intent = new Intent(context, SalesDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId",customerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sales_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("近6个月的销售详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                customerId = bundle.getString("cstId");
            }
        }
        mUpgradeSalesDetailAdapter = new UpgradeSalesDetailAdapter(this);
        mUpgradeSalesDetailAdapter.setData(mDetailList);
        lv_sale_details.setAdapter(mUpgradeSalesDetailAdapter);
        getData();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a network the user gets a timeout toast and no request is made, so the list
        // stays empty and no empty view is set.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams params = new RequestParams();
        // customerId must hold a decimal number: for "1024" the request carries 1024L, while a
        // null or non-numeric id makes parseLong throw NumberFormatException before any request.
        params.put("cstId", Long.parseLong(customerId));
        HttpUtils.post(this, Constants.UPGRADE_HISTORY_SALES, params, new AsyncHttpResponseHandler() {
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
                String jsonStr = new String(responseBody);
                LogUtils.d(TAG, jsonStr);
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            List<HistorySaleBean> beanList = gson.fromJson(result, new TypeToken<ArrayList<HistorySaleBean>>() {
                            }.getType());
                            // Only a non-empty list changes mDetailList; an empty array leaves it
                            // as it is.
                            if (beanList != null && beanList.size() > 0) {
                                mDetailList.addAll(beanList);
                                mUpgradeSalesDetailAdapter.setData(mDetailList);
                            }
                        }
                        // The empty view is only attached after a successful response with no
                        // rows, so it does not appear while loading or after a failure.
                        if (mUpgradeSalesDetailAdapter.getCount() == 0) {
                            lv_sale_details.setEmptyView(ly_empty_sale);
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
                // Unlike the other failure toasts, a transport failure here shows only the error
                // message, without the status code.
                T.showShort(SalesDetailsActivity.this, error.getMessage());
            }
        });
    }
}
