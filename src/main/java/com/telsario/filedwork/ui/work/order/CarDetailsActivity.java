/*
 * Requests a car model's property list from the gateway's query_carmodel_detail, sending the
 * carModelId and vinCode that actionStart passed, and shows each returned key and value as a row.
 * The loading layout reports the request: error on a failure or an unsuccessful reply, empty when
 * no items come back, success otherwise. The reload action and pull-to-refresh both repeat the
 * same request. The HttpRequest is created in initData with the screen's TAG, and onDestroy
 * cancels its requests.
 */
package com.telsario.filedwork.ui.work.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcCarDetailBinding;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A car model's details (its properties, name and value) under the VIN it was found by; the VIN can
 * be copied.
 */
public class CarDetailsActivity extends BaseActivity {
    /**
     * Built once when the class loads, from the gateway URL at that moment.
     */
    private static final String CARMODEL_DETAIL = Constants.getGateWayUrl() + "/superapi/query_carmodel_detail";

    private AcCarDetailBinding mBinding;
    private HttpRequest mHttpRequest;
    private BaseQuickAdapter<KeyValueBean, BaseViewHolder> mAdapter;
    private String carModelId;
    private String vinCode;

    /**
     * Both values travel as intent extras and are read back in initData under the same keys.
     */
    public static void actionStart(Context context, String carModelId, String vinCode) {
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra("carModelId", carModelId);
        intent.putExtra("vinCode", vinCode);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        mBinding = AcCarDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mHttpRequest = new HttpRequest(TAG);
        carModelId = getIntent().getStringExtra("carModelId");
        vinCode = getIntent().getStringExtra("vinCode");
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("车型详情");
        mBinding.tvVinCode.setText(vinCode);
        // Each KeyValueBean fills one item_car_details row, its key as the property name and its
        // value beside it.
        mAdapter = new BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_car_details) {
            @Override
            protected void convert(BaseViewHolder holder, KeyValueBean item) {
                holder.setText(R.id.tv_property_name, item.key);
                holder.setText(R.id.tv_property_value, item.value);
            }
        };
        mBinding.rvCar.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCar.setAdapter(mAdapter);
        getData();
    }

    @Override
    protected void initListener() {
        mBinding.tvCopy.setOnClickListener(v -> {
            // Copies the VIN exactly as it was received and shown in tvVinCode.
            ClipboardUtils.copyText(mContext, vinCode);
            showToast(getString(R.string.common_copy_suc));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            // finishRefresh runs right after the request is started, so the pull indicator closes
            // without waiting for the reply; the loading layout shows the progress instead.
            refreshLayout.finishRefresh();
        });
        mBinding.llLoading.setOnReloadListener(v -> getData());
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("carModelId", carModelId);
        params.put("vinCode", vinCode);
        mBinding.llLoading.setStatus(LoadingLayout.Loading);
        mHttpRequest.request(2, CARMODEL_DETAIL, params, new JsonCallback<TelsarioResponse2<List<KeyValueBean>>>() {
            @Override
            public void onFailure(Exception e) {
                mBinding.llLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<KeyValueBean>> response) {
                // An unsuccessful reply shows its message and the error state, and the previous
                // rows stay in the adapter.
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    mBinding.llLoading.setStatus(LoadingLayout.Error);
                    return;
                }
                mAdapter.setList(response.getInfo());
                // The state is read back from the adapter after setList, so zero returned
                // properties give the empty state and one or more give success.
                mBinding.llLoading.setStatus(mAdapter.getData().isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHttpRequest.cancelReqest();
    }
}
