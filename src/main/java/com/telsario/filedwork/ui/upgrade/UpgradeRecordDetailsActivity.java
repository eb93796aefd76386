/*
 * actionStart packs a customer id and three display texts into a bundle. initData puts those texts
 * in the header, connects the list to mList and then fetches the customer's plan records by id.
 * mList is the one list the adapter is given, so getData refills it in place and only notifies the
 * adapter. The adapter's bind turns each record into row texts, using defaults for missing values
 * and mapping the status number through PLAN_STATUS.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UpgradeRecordBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcUpgradeRecordDetailsBinding;
import com.telsario.filedwork.databinding.ItemUpgradeRecordDetailsBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级制定记录: a customer's upgrade plans, each with its period, levels, target and actual sales
 * and how it ended.
 */
public class UpgradeRecordDetailsActivity extends BaseActivity {

    /**
     * Indexed by planStatus: 0 is 未开始, 1 is 进行中, 2 is 已达成, 3 is 未达成 and 4 is 已退出.
     */
    private static final String[] PLAN_STATUS = {"未开始", "进行中", "已达成", "未达成", "已退出"};
    private AcUpgradeRecordDetailsBinding binding;
    private String customerId;
    /**
     * Final and never replaced. It is only cleared and refilled, so the list the adapter was given
     * in initData stays the one that changes.
     */
    private final List<UpgradeRecordBean> mList = new ArrayList<>();
    /**
     * Created as a field with the activity as its context. Only row inflation and binding are
     * supplied here.
     */
    private final BindingListAdapter<UpgradeRecordBean, ItemUpgradeRecordDetailsBinding> mAdapter = new BindingListAdapter<UpgradeRecordBean, ItemUpgradeRecordDetailsBinding>(this) {
        @Override
        protected ItemUpgradeRecordDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemUpgradeRecordDetailsBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ItemUpgradeRecordDetailsBinding item, int position, UpgradeRecordBean bean) {
            // Builds "<start year>.<start month>-<end year>.<end month>". Each missing part
            // becomes empty text, so a record with none of them reads ".-.".
            item.tvDate.setText(TypeConvertUtil.getString(bean.startYear, "") + "." + TypeConvertUtil.getString(bean.startMonth, "")
                    + "-" + TypeConvertUtil.getString(bean.endYear, "") + "." + TypeConvertUtil.getString(bean.endMonth, ""));
            item.tvMakingDate.setText("制定时间：" + TypeConvertUtil.getString(bean.createTime, "——"));
            item.tvCompletionDate.setText("达成时间：" + TypeConvertUtil.getString(bean.realityTime, "——"));
            item.tvStartGrade.setText("初始等级：" + TypeConvertUtil.getString(bean.startLevelName, "——"));
            item.tvTargetGrade.setText("目标等级：" + TypeConvertUtil.getString(bean.planLevelName, "——"));
            item.tvFinalGrade.setText("最终等级：" + TypeConvertUtil.getString(bean.finialLevelName, "——"));
            // A missing amount shows as ￥0, not as a dash like the other fields.
            item.tvTargetSales.setText("目标销售额：￥" + TypeConvertUtil.getString(bean.planAmount, "0"));
            item.tvActualSales.setText("实际销售额：￥" + TypeConvertUtil.getString(bean.realityAmount, "0"));
            // A null status becomes -1. Any value outside 0 to 4 gives an empty result text. For
            // example, 2 shows 已达成 and 7 shows nothing.
            int status = bean.planStatus == null ? -1 : bean.planStatus;
            item.tvResult.setText(status >= 0 && status < PLAN_STATUS.length ? PLAN_STATUS[status] : "");
        }
    };

    /**
     * All four values go into the bundle even when null. initData then shows "——" or empty text
     * for a missing one.
     */
    public static void actionStart(Context context, String customerId, String name, String directshopName, String categoryName) {
        Intent intent = new Intent(context, UpgradeRecordDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        bundle.putString("name", name);
        bundle.putString("directshopName", directshopName);
        bundle.putString("categoryName", categoryName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        binding = AcUpgradeRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, customerId stays null and the header keeps the layout's own texts. The
        // request below is still sent.
        if (bundle != null) {
            customerId = bundle.getString("customerId");
            binding.tvCustomerName.setText(TypeConvertUtil.getString(bundle.getString("name"), "——"));
            binding.tvOwnershipWarehouse.setText("归属仓：" + TypeConvertUtil.getString(bundle.getString("directshopName"), "——"));
            binding.tvLabel.setText(TypeConvertUtil.getString(bundle.getString("categoryName"), ""));
        }
        TextView tv_left = findViewById(R.id.tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("升级记录");
        // Pull-to-refresh and load-more are both off, so the records are loaded once when the
        // screen opens.
        binding.lvUpgrade.setPullRefreshEnable(false);
        binding.lvUpgrade.setPullLoadEnable(false);
        // mList is attached before the fetch, so the empty view shows until a reply fills it.
        mAdapter.setData(mList);
        binding.lvUpgrade.setAdapter(mAdapter);
        // The empty text shows whenever mList is empty: before the reply, after an empty result,
        // or after a failed request.
        binding.lvUpgrade.setEmptyView(binding.tvEmptyResult);
        getData();
    }

    @Override
    protected void initListener() {
    }

    private void getData() {
        // Without a network, only a toast appears. Nothing retries later, and the list stays
        // empty.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", customerId);
        HttpUtils.post(this, Constants.UPGRADE_RECORD_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject response = new JSONObject(json);
                    // A reply with "success" false shows its "info" and leaves the list as it was.
                    if (!response.optBoolean("success")) {
                        showToast(response.optString("info"));
                        return;
                    }
                    // Clearing before adding replaces the earlier records. A missing "result"
                    // falls back to "[]", which leaves the list empty and brings up the empty
                    // view.
                    mList.clear();
                    mList.addAll(new Gson().<List<UpgradeRecordBean>>fromJson(response.optString("result", "[]"),
                            new TypeToken<List<UpgradeRecordBean>>() {
                            }.getType()));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, and the list keeps its earlier rows.
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // An HTTP failure only shows the error's message.
                showToast(error.getMessage());
            }
        });
    }
}
