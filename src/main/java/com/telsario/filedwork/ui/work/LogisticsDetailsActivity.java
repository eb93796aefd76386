/*
 * Loads one waybill's logistics detail by posting the launching intent's id and type to
 * tms/getLogisticsDetail. The loading layout moves from loading to success or error, and its
 * reload action repeats the same request. When the reply reports success with a result, Gson
 * parses it into a LogisticsDetailBean. show then fills the header fields and hands the history
 * list to the adapter, which was given an empty list before the first request.
 */
package com.telsario.filedwork.ui.work;

import android.text.TextUtils;
import android.view.View;

import com.telsario.filedwork.bean.LogisticsDetailBean;
import com.telsario.filedwork.databinding.AcLogisticsInformationBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.LogisticsDetailsAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The delivery's logistics of a waybill (WayBillActivity passes its "id" and "type"): the order,
 * warehouse and salesman of the delivery, then each status step with its photos.
 */
public class LogisticsDetailsActivity extends BaseActivity {
    private AcLogisticsInformationBinding mBinding;
    private LogisticsDetailsAdapter mAdapter;

    @Override
    protected void initUI() {
        mBinding = AcLogisticsInformationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mAdapter = new LogisticsDetailsAdapter(this);
        mAdapter.setData(null);   // an empty list: the adapter counts its list from the start
        mBinding.xlvLogisticsDetail.setAdapter(mAdapter);
        // tvEmpty shows in place of the list while the adapter is empty; show also sets its
        // visibility directly from the history list.
        mBinding.xlvLogisticsDetail.setEmptyView(mBinding.tvEmpty);
        getData();
    }

    @Override
    protected void initListener() {
        mBinding.llLoading.setOnReloadListener(v -> getData());
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("id", getIntent().getStringExtra("id"));
        params.put("type", getIntent().getStringExtra("type"));
        // Set before every post, so a reload from the error state shows loading again.
        mBinding.llLoading.setStatus(LoadingLayout.Loading);
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getLogisticsDetail", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // This only means an HTTP reply arrived; the body's own success flag is checked
                // below. The layout stays in its success state even when that flag is false or the
                // parsing fails.
                mBinding.llLoading.setStatus(LoadingLayout.Success);
                try {
                    JSONObject object = new JSONObject(new String(responseBody));
                    String result = object.optString("result");
                    // A reply with success false shows its info text, and success true with an
                    // empty result leaves the screen unchanged.
                    if (!object.optBoolean("success")) {
                        showToast(object.optString("info"));
                    } else if (!TextUtils.isEmpty(result)) {
                        show(new Gson().fromJson(result, LogisticsDetailBean.class));
                    }
                } catch (Exception e) {
                    // Malformed JSON, in either the body or the result string, ends here and is
                    // only shown as a toast.
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                mBinding.llLoading.setStatus(LoadingLayout.Error);
                showToast(error.getMessage());
            }
        });
    }

    private void show(LogisticsDetailBean bean) {
        LogisticsDetailBean.LogisticsHeanListBean head = bean.logisticsHeanListBean;
        // Without the header block, the header fields keep whatever text they had; the history
        // below is still updated.
        if (head != null) {
            mBinding.tvWorkStatus.setText(head.statusMean);
            mBinding.tvOrderNumber.setText(head.businessId);
            mBinding.tvOrderChannel.setText(head.channelName);
            mBinding.tvOrderWarehouse.setText(head.storeName);
            mBinding.tvWarehousePhone.setText(head.sContactNumber);
            mBinding.tvOrderAddress.setText(head.customerAddress);
            mBinding.tvSalesmanName.setText(head.deliveryName);
            mBinding.tvSalesmanPhone.setText(head.dConactNumber);
        }
        // A null or empty history list shows tvEmpty, and one or more steps hide it.
        mBinding.tvEmpty.setVisibility(bean.historys == null || bean.historys.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setData(bean.historys);
    }
}
