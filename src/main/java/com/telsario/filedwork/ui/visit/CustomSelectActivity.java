/*
 * Lists customers in pages and lets the user pick one, either to open the visit-writing page or to
 * hand the choice back to the calling screen. initData builds a fixed query request, reads the
 * page type and optional keyword from the extras set by actionStart, wires up the list and asks
 * for page 1. getData sends the query through the presenter with the current page number and
 * location, and the presenter reports back through queryCstListByConditionSuc or showMsg. Each
 * result is appended to custList, pushed to the adapter, and used to pick the empty, no-more or
 * bottom-line state. mPageType decides what a row click does.
 */
package com.telsario.filedwork.ui.visit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.request.MyCustomerRequest;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LocationUtil;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.customer.adapter.MyCustomerListAdapter;
import com.telsario.filedwork.customer.contract.IMyCustomerListContract;
import com.telsario.filedwork.customer.presenter.MyCustomerListPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:客户选择的页面
 */
public class CustomSelectActivity extends BaseActivity implements IMyCustomerListContract.IView {
    /**
     * Query filters sent on every load; initData fills the defaults and the keyword, and getData
     * reads them field by field.
     */
    private MyCustomerRequest mMyCustomerRequest;
    private MyCustomerListPresenter mPresenter;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.rv_cust_select)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ll_bottom_line)
    View ll_bottom_line;

    /**
     * Chooses the row-click behaviour: 1 or 2 open the visit-writing page, while any other value,
     * including the default 0, returns the customer to the caller.
     */
    private int mPageType = 0;
    public static final int PAGE_TYPE_DAILY =1;
    public static final int PAGE_TYPE_COLLECTION =2;

    /**
     * Accumulates every page received since the last reset. The adapter holds this list itself
     * (setData keeps the list it is given), so getData(true)'s clearAllDatas empties it too.
     */
    private ArrayList<Object> custList = new ArrayList<>();

    private MyCustomerListAdapter mCustomerAdapter = null;//适配器
    private int mPageNo = 1;//页码，有效值：从1开始
    private int mPageSize = 30;//每页记录数

    private String mSearchContent;//查询内容

    /**
     * Static handle to the live screen, set in initData and cleared in onDestroy, so it is null
     * whenever no instance is active.
     */
    public static CustomSelectActivity instance;

    /**
     * The two extras keys written here are exactly the ones initData checks for.
     */
    public static void actionStart(Context context, int type, String searchContent) {
        Intent intent = new Intent(context, CustomSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("androidType", type);
        bundle.putString("searchContent", searchContent);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_custom_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mMyCustomerRequest = new MyCustomerRequest();
        // Fixed filter values for this screen; type is never set here and is sent with whatever
        // MyCustomerRequest holds by default.
        mMyCustomerRequest.flag = "1";
        mMyCustomerRequest.sort = "0";
        mMyCustomerRequest.category = "-1";
        mPresenter = new MyCustomerListPresenter(TAG, this);
        instance = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key is read only if present, so a missing extra leaves mPageType at 0 and the
            // keyword unset.
            if (bundle.containsKey("androidType"))
                mPageType = bundle.getInt("androidType");
            if (bundle.containsKey("searchContent")) {
                mSearchContent = bundle.getString("searchContent");
                mMyCustomerRequest.keyword = mSearchContent;
            }
        }
        tv_title.setText("客户选择");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);

        // Load-more is off, so only pull-to-refresh and reload trigger a query, and both start
        // again from page 1.
        refreshLayout.setEnableLoadmore(false);

        mCustomerAdapter = new MyCustomerListAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mCustomerAdapter);
        rv.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2));
        // Initial load of page 1; this runs after the adapter is attached, because getData clears
        // it.
        getData(true);
    }

    @Override
    protected void initListener() {
        // finishRefresh runs as soon as the request is sent, so the pull indicator closes before
        // the results arrive.
        refreshLayout.setOnRefreshListener(layout -> {
            getData(true);
            layout.finishRefresh();
        });
        ll_loading.setOnReloadListener(v -> getData(true));
        // Tapping the search box opens the search screen with the same page type, and finish drops
        // this screen from the back stack.
        et_search.setOnClickListener(view -> {
            SearchSelectCustomActivity.actionStart(mContext,mPageType);
            finish();
        });
        tv_left.setOnClickListener(v -> finish());
        mCustomerAdapter.setOnItemClickListener((position, item) -> {
            CustomerBean customerBean = (CustomerBean) item;
            if (mPageType == PAGE_TYPE_COLLECTION) { //区分flutter和oldnative
                // Below API 23 location permissions are granted at install time, so the page opens
                // at once; on 23 and above it opens only after a runtime grant, and a denial
                // leaves the user on the list without feedback.
                if (Build.VERSION.SDK_INT < 23) { //SDK23以下直接跳flutter
                    NCZRouter.instance().build("czsm://page/flutter/visit/write").withPageParam("cstId", customerBean.cstId).navigate();
                } else { //大于6.0或者更高级的则动态权限申请
                    Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    NCZRouter.instance().build("czsm://page/flutter/visit/write").withPageParam("cstId", customerBean.cstId).navigate();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });
                }
            } else if(mPageType == PAGE_TYPE_DAILY){
                if (Build.VERSION.SDK_INT < 23) { //SDK23以下直接跳flutter
                    NCZRouter.instance().build("czsm://page/flutter/visit/write").withPageParam("cstId", customerBean.cstId).navigate();
                } else { //大于6.0或者更高级的则动态权限申请
                    Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    NCZRouter.instance().build("czsm://page/flutter/visit/write").withPageParam("cstId", customerBean.cstId).navigate();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });
                }
            } else{
                // The result intent carries no extras: the chosen customer's fields are written to
                // SPUtils under these keys, replacing any values from an earlier pick, before
                // RESULT_OK is set.
                Intent intent = new Intent();
                SPUtils.saveStringData(mContext, "cstId", customerBean.cstId);
                SPUtils.saveStringData(mContext, "name", customerBean.name);
                SPUtils.saveStringData(mContext, "category", customerBean.category);
                SPUtils.saveStringData(mContext, "contacter", customerBean.contacter);
                SPUtils.saveStringData(mContext, "contacterMobile", customerBean.contacterMobile);
                SPUtils.saveStringData(mContext, "address", customerBean.address);
                SPUtils.saveStringData(mContext, "imageSrc", customerBean.imageSrc);
                SPUtils.saveStringData(mContext, "branchName", customerBean.branchName);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * isFrist true restarts at page 1 and clears the adapter; false moves to the next page. For
     * example, on page 2 a false call asks for page 3.
     */
    private void getData(boolean isFrist) {
        ll_bottom_line.setVisibility(View.GONE);
        if (isFrist) {
            mPageNo = 1;
            mCustomerAdapter.clearAllDatas();
            ll_loading.setStatus(4);
        } else {
            mPageNo++;
        }
        // With no network, a first load switches the loading view's status, while a paging call
        // undoes its increment (3 back to 2) so a retry asks for the same page again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isFrist)
                ll_loading.setStatus(3);
            else
                mPageNo--;
        } else {
            // When LocationUtil has no callback, 0 is sent for both longitude and latitude.
            LocationUtil.LocationCallBack locationCallBack = LocationUtil.getInstance().getCallBack();
            mPresenter.queryCstListByCondition(mMyCustomerRequest.flag, null, null,
                    mMyCustomerRequest.sort, mMyCustomerRequest.category, null, null,
                    null, null, mMyCustomerRequest.type, mMyCustomerRequest.keyword,
                    locationCallBack == null ? 0 : locationCallBack.getLongitude(),
                    locationCallBack == null ? 0 : locationCallBack.getLatitude(),
                    mPageNo, mPageSize, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field does not keep a destroyed screen.
        instance = null;
        super.onDestroy();
    }

    @Override
    public void queryCstListByConditionSuc(List<CustomerBean> customerList) {
        ll_loading.setStatus(0);
        // A null list adds nothing, but the adapter is still refreshed and the empty checks below
        // still run.
        if (customerList != null) {
            for (CustomerBean c : customerList) {
                custList.add(c);
            }
        }
        mCustomerAdapter.setData(custList);
        // This toast appears only when the first page comes back with no rows at all.
        if (mPageNo == 1 && mCustomerAdapter.getItemCount() == 0)
            showToast("无客户信息可供查询，请联系IT部门申请增加可查询仓");

        if (mPageNo != 1 && customerList.size() == 0)
            showToast("没有更多数据啦");

        if (mCustomerAdapter.getItemCount() == 0) {
            ll_loading.setStatus(1);
            ll_bottom_line.setVisibility(View.GONE);
        } else {
            // The bottom line appears only when the total exactly equals one page; for example, 30
            // rows on page 1 show it, while 12 or 45 rows do not.
            if (mCustomerAdapter.getItemCount() == mPageSize) {
                ll_bottom_line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // Clears the loading view so an error message does not leave the spinner showing.
        ll_loading.setStatus(0);
        showToast(msg);
    }
}
