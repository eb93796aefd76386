/*
 * initData reads messageId and proId from the extras, titles the screen with proName or a fixed
 * heading, and loads the first page. Every request carries those ids plus the current sort type
 * and page. Each reply's result array is appended to mList, which the adapter renders row by row,
 * and mList is cleared only when a refresh result arrives. Pull refresh, the reload button and a
 * new sort choice restart at page 1. Load-more advances pageNum and steps it back when the page is
 * empty or the request fails.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.BrandDetailsBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcBrandDetailsBinding;
import com.telsario.filedwork.databinding.ItemBrandDetailsBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The brands of one product category of an inventory turnover analysis (messageId, proId): each
 * brand's SKU count, stock amount, turnover days and the store that does best, page by page, in
 * the chosen order.
 */
public class BrandDetailsActivity extends BaseActivity {

    private AcBrandDetailsBinding binding;
    private String messageId;
    private String proId;
    /**
     * Index into the sort options, kept as a string because it is sent as sortType and parsed back
     * to preselect the dialog; "0" is the first option.
     */
    private String mSortType = "0";
    private int pageNum = 1;
    private final int pageSize = 20;
    private final List<BrandDetailsBean> mList = new ArrayList<>();
    private final BindingListAdapter<BrandDetailsBean, ItemBrandDetailsBinding> mAdapter = new BindingListAdapter<BrandDetailsBean, ItemBrandDetailsBinding>(this) {
        @Override
        protected ItemBrandDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return ItemBrandDetailsBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ItemBrandDetailsBinding item, int position, BrandDetailsBean bean) {
            item.tvOne.setText(TypeConvertUtil.getString(bean.pinpaiName, ""));
            item.tvTwo.setText("SKU数：" + TypeConvertUtil.getString(bean.stockSkuCount, "0"));
            item.tvThree.setText("库存金额：" + TypeConvertUtil.getString(bean.skuStouckTotalAmount));
            item.tvFour.setText("周转天数：" + TypeConvertUtil.getString(bean.turnsDay, "0"));
            item.tvFive.setText("较优门店：" + TypeConvertUtil.getString(bean.batter_store_name, "——")
                    + "（" + TypeConvertUtil.getString(bean.better_store_count, "0") + "）");
        }
    };

    @Override
    protected void initUI() {
        binding = AcBrandDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messageId = bundle.getString("messageId");
            proId = bundle.getString("proId");
        }
        TextView tv_left = findViewById(R.id.tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(bundle == null ? "品牌明细" : TypeConvertUtil.getString(bundle.getString("proName"), "品牌明细"));
        // mList is final and later only mutated, with notifyDataSetChanged after each load.
        mAdapter.setData(mList);
        binding.lvScore.setAdapter(mAdapter);
        getData(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // finishRefresh runs at once, not when the reply lands, so the pull indicator closes
            // while the request is still in flight.
            refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
        binding.llLoading.setOnReloadListener(v -> getData(true));
        binding.lyTable.setOnClickListener(v -> {
            final String[] sorts = getResources().getStringArray(R.array.sort_p_inventoryturnoverdays_detail);
            // The current mSortType, parsed to int, preselects its row. Choosing a row closes the
            // dialog, stores its index as a string, shows its label and reloads from page 1;
            // picking the third option sends sortType "2".
            new AlertDialog.Builder(this).setSingleChoiceItems(sorts, Integer.parseInt(mSortType), (dialog, which) -> {
                dialog.dismiss();
                mSortType = String.valueOf(which);
                binding.tvTable.setText(sorts[which]);
                getData(true);
            }).show();
        });
    }

    private void getData(final boolean isRefresh) {
        // Offline, nothing is sent and pageNum stays as it was; only a refresh switches the screen
        // to the no-network state.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                binding.llLoading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // Load-more steps the page before sending, e.g. 2 to 3. The empty-page and failure
        // branches below step it back to 2, so the next try asks for 3 again.
        pageNum = isRefresh ? 1 : pageNum + 1;
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        params.put("proId", proId);
        params.put("sortType", mSortType);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        HttpUtils.post(this, Constants.ANASYS_STOCK_TRUN_DAYS_BRAND, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (isRefresh) {
                    binding.llLoading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Marked successful before parsing, so a false success flag or bad JSON still
                // hides the loading screen and keeps the old rows.
                binding.llLoading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject response = new JSONObject(json);
                    if (!response.optBoolean("success")) {
                        showToast(response.optString("info"));
                        return;
                    }
                    // result is read directly as the array of brands; a missing field parses as an
                    // empty page.
                    List<BrandDetailsBean> page = new Gson().fromJson(response.optString("result", "[]"),
                            new TypeToken<List<BrandDetailsBean>>() {
                            }.getType());
                    // A refresh clears the list only once its data has arrived, so a failed
                    // refresh keeps the old rows behind the error screen.
                    if (isRefresh) {
                        mList.clear();
                    } else if (page.isEmpty()) {
                        pageNum--;
                        showToast("没有更多数据啦");
                    }
                    mList.addAll(page);
                    mAdapter.notifyDataSetChanged();
                    // The empty screen appears only when nothing at all is loaded, not when a
                    // later page comes back empty.
                    if (mList.isEmpty()) {
                        binding.llLoading.setStatus(LoadingLayout.Empty);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed refresh shows the error screen; a failed load-more only undoes the page
                // step.
                if (isRefresh) {
                    binding.llLoading.setStatus(LoadingLayout.Error);
                } else {
                    pageNum--;
                }
                showToast(error.getMessage());
            }
        });
    }
}
