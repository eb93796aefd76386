/*
 * Shows one customer's logistics addresses in a list and lets the user add, edit, delete or pick
 * one. The list is reloaded from the server on every resume, so returning from the add or edit
 * screens refreshes it, and the viewType extra filters which rows are shown. Deletion goes through
 * a confirmation dialog and the view model. The view model's success LiveData then removes the row
 * whose index was stored in mTempPosition. Picking a row is allowed only when operateType is
 * non-zero: it sends the address through FlutterSpark under onEditAddressCallBack and closes the
 * screen, after which onDestroy sends the same event with null.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.AddressListAdapter;
import com.telsario.filedwork.customer.viewmodel.AddressViewModel;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.flutterspark.FlutterSpark;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址列表
 *
 */
public class AddressListActivity extends BaseActivity implements AddressListAdapter.OnAddressChangeListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_new_add)
    Button btn_new_add;
    /**
     * Backing list for the adapter. getData refills it in place and deletion removes from it, so
     * positions in it match adapter positions.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private AddressListAdapter mAdapter = null;
    private String mCstId;
    /**
     * 0 shows every address, 1 only type "1", and 2 only type "2". Any other value shows none.
     */
    private int mViewType = 0;
    /**
     * 0 makes row taps do nothing. Any other value turns a tap into a selection that is sent back
     * and closes the screen.
     */
    private int mOperateType = 0;
    /**
     * Passed unchanged to the add and edit screens.
     */
    private String mDeliveryOnlineAddressJson;
    private AddressViewModel mViewModel;

    /**
     * Passes only cstId, so a screen opened this way has operateType and viewType 0: it shows all
     * addresses and ignores taps.
     */
    public static void actionStart(Context context, String dataID) {
        Intent intent = new Intent(context, AddressListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", dataID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_cust_address_list);
        ButterKnife.bind(this);
        // The view model is scoped to this activity. Its LiveData carry the outcome of
        // deleteAddress.
        mViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑地址");
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("cstId")) {
                mCstId = arguments.getString("cstId");
            }
            // Missing extras fall back to 0 and to an empty JSON string.
            mOperateType = arguments.getInt("operateType", 0);
            mViewType = arguments.getInt("viewType", 0);
            mDeliveryOnlineAddressJson = arguments.getString("deliveryOnlineInfo", "");
        }
        mAdapter = new AddressListAdapter(this);
        mAdapter.setOnAddressListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        // Runs after a delete request reports back and removes the index last stored by either
        // onAddressDelete or onAddressModify. The later rows shift up, so they are rebound.
        // Example: with 5 rows, deleting index 1 leaves 4, and rows 1 to 3 are marked changed;
        // deleting index 4 leaves 4 rows and skips the range update.
        mViewModel.getSuccess().observe(this, success -> {
            if (success && mTempPosition != -1) {
                mDataList.remove(mTempPosition);
                mAdapter.notifyItemRemoved(mTempPosition);
                if (mTempPosition != mDataList.size()) {
                    mAdapter.notifyItemRangeChanged(mTempPosition, (mDataList.size() - mTempPosition));
                }
            }
        });

        mViewModel.getMsg().observe(this, msg -> showToast(msg));
    }

    @Override
    protected void onDestroy() {

        // Sent on every destroy with null arguments, also after a row was picked, so the receiver
        // sees the selection event first and this null one second.
        FlutterSpark.instance().sendEvent("onEditAddressCallBack", null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only in initData makes new or edited addresses appear when
        // the add or edit screen returns.
        getData();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(view -> finish());

        btn_new_add.setOnClickListener(view -> AddLogisticsAddressActivity.actionStart(mContext, mCstId, mDeliveryOnlineAddressJson));

        // finishRefresh is called right after the request starts, so the pull indicator closes
        // before the data arrives; ll_loading shows the request's progress instead.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            refreshLayout.finishRefresh();
        });

        // The reload button appears in the Error state that onFailure sets.
        ll_loading.setOnReloadListener(v -> getData());

        // Relies on mAdapter already created in initData.
        mAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<CustomerNewDetailBean.Address>) (position, item) -> {
            if (mOperateType == 0) {
                return;
            }

            // Parts are joined with no separator and empty ones are skipped. For example, province
            // "P", city "C", an empty district and street "S" give "PCS".
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(item.provinceName)) {
                sb.append(item.provinceName);
            }
            if (!StringUtils.isEmpty(item.cityName)) {
                sb.append(item.cityName);
            }
            if (!StringUtils.isEmpty(item.districtName)) {
                sb.append(item.districtName);
            }
            if (!StringUtils.isEmpty(item.address)) {
                sb.append(item.address);
            }
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("latitude", item.latitude);
            arguments.put("longitude", item.longitude);
            arguments.put("address", sb.toString());
            arguments.put("city", item.cityName);
            arguments.put("addressId", item.id);
            FlutterSpark.instance().sendEvent("onEditAddressCallBack", arguments);
            finish();
        });
    }

    /**
     * Notice-only dialog shown instead of the delete confirmation. Clearing mMaterialDialog on
     * dismiss makes the next call build a fresh dialog rather than reuse one that still has the
     * old buttons.
     */
    private void deleteDialog() {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }

        mMaterialDialog
                .setMessage("必须保证客户至少有一个物流地址！")
                .setPositiveButton("我知道了", v -> mMaterialDialog.dismiss())
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(dialog -> mMaterialDialog = null)
                .show();
    }

    /**
     * The confirm button calls deleteAddress before dismissing, so the row at mTempPosition is
     * read while the dialog is still up. The list changes only later, when the view model reports
     * success.
     */
    private void deleteAddressDialog() {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setMessage("是否确定删除该地址？")
                .setPositiveButton("确定", v1 -> {
                    deleteAddress();
                    mMaterialDialog.dismiss();
                })
                .setNegativeButton("取消", v -> {
                    if (mMaterialDialog != null) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(dialog -> mMaterialDialog = null)
                .show();
    }

    /**
     * Index of the row last acted on. onAddressDelete and onAddressModify set it, and
     * deleteAddress and the success observer read it; -1 means none, and the observer then does
     * nothing.
     */
    private int mTempPosition = -1;

    @Override
    public void onAddressDelete(int position) {
        mTempPosition = position;
        // Two or fewer rows only get the notice, so no delete is offered. From three rows up, the
        // confirmation appears.
        if (mDataList != null && mDataList.size() <= 2) {
            deleteDialog();
        } else {
            deleteAddressDialog();
        }
    }

    @Override
    public void onAddressModify(int position) {
        mTempPosition = position;
        // Every row is an Address, because getData only adds that type, so the cast holds.
        CustomerNewDetailBean.Address item = (CustomerNewDetailBean.Address) mDataList.get(position);
        EditLogisticsAddressActivity.actionStart(mContext, mCstId, item, mDeliveryOnlineAddressJson);
    }

    /**
     * Posts cstId to the address list endpoint and rebuilds mDataList from the reply. When offline
     * it only shows a toast and leaves the list and the loading state as they were.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", mCstId);
        HttpUtils.post(this, Constants.CUSTOMER_ADDRESS_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String responseString = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // The list is emptied before parsing, so a successful reply with an empty
                        // or missing result leaves an empty list on screen. A reply with success
                        // false, or bad JSON, keeps the old rows.
                        mDataList.clear();
                        mAdapter.setData(mDataList);
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            List<CustomerNewDetailBean.Address> dataList = gson.fromJson(result, new TypeToken<ArrayList<CustomerNewDetailBean.Address>>() {
                            }.getType());
                            if (dataList != null && dataList.size() > 0) {
                                for (CustomerNewDetailBean.Address item : dataList) {
                                    // Example: with viewType 1 and types "1", "2", "1", the first
                                    // and third addresses are kept.
                                    if (mViewType == 2 && item.type.equals("2")) {
                                        mDataList.add(item);
                                    } else if (mViewType == 1 && item.type.equals("1")) {
                                        mDataList.add(item);
                                    } else if (mViewType == 0) {
                                        mDataList.add(item);
                                    }
                                }
                                // The adapter was already emptied above; this shows the filtered
                                // rows.
                                mAdapter.setData(mDataList);
                            }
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
                // The Error state makes the reload button of ll_loading available.
                ll_loading.setStatus(LoadingLayout.Error);
                showToast("statusCode:" + statusCode);
            }
        });
    }

    /**
     * 删除客户物流地址
     */
    private void deleteAddress() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        CustomerNewDetailBean.Address item = (CustomerNewDetailBean.Address) mDataList.get(mTempPosition);
        // Only sends the request. The success observer in initData removes the row later.
        mViewModel.deleteAddress(item.id, item.cstId);
    }

}
