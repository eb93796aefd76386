/*
 * Shows a paged, filterable list of stock-in or stock-out bills, chosen by the "scanType" extra
 * that actionStart puts in the intent; the stock-taking type gets only a title and an empty state.
 * Three tab headers each open a drop-down for status, business type or area/warehouse, and a
 * choice is stored in a field and reloads the list from page 1. Requests go through
 * BillListPresenter, which answers through the IView callbacks here. List callbacks fill the
 * shared mDataList and hand it to the adapter. Status and business-type options are fetched on the
 * first tap of their tab and kept in fields, so later taps open the drop-down straight away.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.adapter.BillListAdapter;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillListContract;
import com.telsario.filedwork.smartcontainers.presenter.BillListPresenter;
import com.telsario.filedwork.smartcontainers.view.widget.AreaPopupWindow;
import com.telsario.filedwork.smartcontainers.view.widget.StatusPopupWindow;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库单列表/出库单列表/盘点单列表
 */

public class BillListActivity extends BaseActivity implements IBillListContract.IView {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_bill)
    RecyclerView rv;
    private BillListPresenter mPresenter;
    /**
     * Holds RukuBillListBean or ChukuBillListBean items, matching mType; it is cleared only when a
     * page-1 response arrives, and later pages are appended.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    /**
     * Two instances of the same popup class: this one for bill status, the next one for business
     * type.
     */
    private StatusPopupWindow mStatusPopupWindow ;
    private StatusPopupWindow mBusinessTypePopupWindow ;
    private AreaPopupWindow mAreaPopupWindow;

    private BillListAdapter mBillListAdapter;
    private List<BillStatusBean> mBillStatusList = new ArrayList<>();
    private List<BillStatusBean> mBusinessTypeList = new ArrayList<>();
    /**
     * Starts at "1", so the first request already filters by this status, and the status drop-down
     * preselects it until the user picks another.
     */
    private String mStatusId = "1";
    /**
     * Null until a business type is picked, so earlier requests put a null value under
     * "warehouseBusinessType".
     */
    private String mBusinessTypeId;
    /**
     * Region and area both start at "-1" and are sent unchanged until the area popup reports a
     * choice.
     */
    private String mRegionId = "-1";
    private String mAreaId = "-1";
    private String mstoreWarehouseCodes ="";//仓库编码-1 则为空
    /**
     * After each area choice this holds at most one entry: the picked code, or "" when "-1" was
     * picked; it stays empty when smallArea is null.
     */
    private List<String> mStoreWarehouseCodeList = new ArrayList<>();

    private int mPageNo = 1;
    /**
     * Stays 0 until the first successful list response, so a load-more before then asks for page
     * 1.
     */
    private int mLoadedPageNo;//最后收到的页码

    /**
     * Stays 0 when the intent carries no "scanType", which matches none of the three branches and
     * leads to the empty state.
     */
    private int mType = 0;

    //入库 SCAN_RUKU 出库 SCAN_CHUKU 盘点 SCAN_PANDIAN
    public static void actionStart(Context context,int scanType) {
        // With a non-Activity context nothing is started and the call returns silently.
        if(context instanceof Activity){
            Intent intent = new Intent(context, BillListActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("scanType",scanType);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_bill_list);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
             /*必须设置图片大小，否则不显示*/
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);

        // The adapter is built before the extras are read further down, so the scan type it
        // receives is taken straight from the intent.
        mBillListAdapter = new BillListAdapter(this, getIntent().getIntExtra("scanType", mType));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mBillListAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        // The presenter gets this activity as its view, so results come back through the *Suc
        // methods and showMsg below.
        mPresenter = new BillListPresenter(getContext(), TAG,this);
        mStatusPopupWindow = new StatusPopupWindow(mContext);
        mBusinessTypePopupWindow = new StatusPopupWindow(mContext);
        mAreaPopupWindow = new AreaPopupWindow(mContext);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("scanType")) {
            mType = bundle.getInt("scanType");
        }

        // Only the stock-in and stock-out types relabel the first tab; for stock-taking it keeps
        // the layout's text.
        if(mType==ScanConstant.SCAN_RUKU){
            tv_title.setText("入库单列表");
            tv_menu_one.setText("未入库");
        }
        else if(mType==ScanConstant.SCAN_CHUKU){
            tv_title.setText("出库单列表");
            tv_menu_one.setText("未出库");
        }
        else if(mType==ScanConstant.SCAN_PANDIAN){
            tv_title.setText("盘点单列表");
        }
        // The first load starts at page 1 and switches the loading layout to its progress state.
        loadData(true);
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(v -> {
            back();
        });

        tv_right.setOnClickListener(v -> {
            //搜索
            BillSearchActivity.actionStart(BillListActivity.this,mType);
        });

        // With an empty cache the tap only starts a request; the matching success callback then
        // caches the list and opens the drop-down, so one tap is enough either way.
        ll_menu_one.setOnClickListener(v -> {
            if(mType==ScanConstant.SCAN_RUKU){
                if(mBillStatusList!=null&&mBillStatusList.size()>0){
                    mStatusPopupWindow.setData(mBillStatusList,mStatusId);
                    updateStatusPopup(tv_menu_one,iv_menu_one,0);
                }
                else{
                    mPresenter.getWmsMiniStockInStatusList(getStockInStatusListParams());
                }
            }
            else if(mType==ScanConstant.SCAN_CHUKU){
                if(mBillStatusList!=null&&mBillStatusList.size()>0){
                    mStatusPopupWindow.setData(mBillStatusList,mStatusId);
                    updateStatusPopup(tv_menu_one,iv_menu_one,0);
                }
                else{
                    mPresenter.getWmsMiniStockOutStatusList(getStockOutStatusListParams());
                }
            }
            else if(mType==ScanConstant.SCAN_PANDIAN){
                //盘点 暂无
            }
        });
        // Storing the id here also makes the next opening of the drop-down preselect it, since
        // setData receives mStatusId.
        mStatusPopupWindow.setListener((position, statusId, name) -> {
            mStatusId = statusId;
            LogUtils.d(TAG,"mStatusId="+mStatusId);
            tv_menu_one.setText(name);
            loadData(true);
        });
        // Any dismissal resets all three tabs to the grey, unrotated look, whichever tab was
        // active.
        mStatusPopupWindow.setOnDismissListener(() -> {
            setTabColor(tv_menu_one, iv_menu_one, true);
            setTabColor(tv_menu_two, iv_menu_two, true);
            setTabColor(tv_menu_three, iv_menu_three, true);
        });

        mBusinessTypePopupWindow.setListener((position, businessTypeId, name) -> {
            mBusinessTypeId = businessTypeId;
            LogUtils.d(TAG,"mBusinessTypeId="+mBusinessTypeId);
            tv_menu_two.setText(name);
            if (mBusinessTypePopupWindow.isShowing()) {
                mBusinessTypePopupWindow.dismiss();
            }
            loadData(true);
        });
        mBusinessTypePopupWindow.setOnDismissListener(() -> {
            setTabColor(tv_menu_one, iv_menu_one, true);
            setTabColor(tv_menu_two, iv_menu_two, true);
            setTabColor(tv_menu_three, iv_menu_three, true);
        });

        // Receives big, middle and small area ids plus a display name; a small area of "-1"
        // (compared ignoring case) turns into an empty warehouse code.
        mAreaPopupWindow.setListener((bigArea, middleArea, smallArea, areaName) -> {
            mRegionId = bigArea;
            mAreaId = middleArea;

            mStoreWarehouseCodeList.clear();
            if (smallArea != null) {
                if (!"-1".equalsIgnoreCase(smallArea)){
                    mStoreWarehouseCodeList.add(smallArea);
                    mstoreWarehouseCodes = smallArea;
                }else{
                    mStoreWarehouseCodeList.add("");
                    mstoreWarehouseCodes = "";
                }
            }else{
                mstoreWarehouseCodes = "";
            }
            loadData(true);
        });
        mAreaPopupWindow.setOnDismissListener(() -> {
            setTabColor(tv_menu_one, iv_menu_one, true);
            setTabColor(tv_menu_two, iv_menu_two, true);
            setTabColor(tv_menu_three, iv_menu_three, true);
        });

        ll_menu_two.setOnClickListener(v -> {
            if(mBusinessTypeList!=null&&mBusinessTypeList.size()>0){
                mBusinessTypePopupWindow.setData(mBusinessTypeList,mBusinessTypeId);
                updateStatusPopup(tv_menu_two,iv_menu_two,1);
            }
            else{
                mPresenter.getWmsMiniWarehouseBusinessTypeList(getWmsMiniWarehouseBusinessTypeListParams());
            }
        });

        ll_menu_three.setOnClickListener(v -> {
            mAreaPopupWindow.getBigArea();
            updateAreaPopup(tv_menu_three, iv_menu_three);
        });

        // The cast follows mType, which also decided which bean type the list holds; stock-in
        // passes getStockInId/getStockInCode, stock-out passes getId/getCode.
        mBillListAdapter.setOnItemClickListener((position, res) -> {
            if(mType==ScanConstant.SCAN_RUKU){
                RukuBillListBean data=(RukuBillListBean)res;
                BillDetailActivity.actionStart(BillListActivity.this,mType,data.getStockInId(),data.getStockInCode());
            }
            else if(mType==ScanConstant.SCAN_CHUKU){
                ChukuBillListBean data=(ChukuBillListBean)res;
                BillDetailActivity.actionStart(BillListActivity.this,mType,data.getId(),data.getCode());
            }
            else if(mType==ScanConstant.SCAN_PANDIAN) {
                //盘点 暂无
            }

        });

        //刷新加载更多
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            // The pull indicator is closed as soon as the request is issued, not when the reply
            // comes; loadData(true) shows progress in the loading layout instead.
            refreshLayout.finishRefresh();
        });
        // Load-more asks for the page after the last one received, so a failed page is asked for
        // again.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            // Closed right away as well, before the next page arrives.
            refreshLayout.finishLoadmore();
        });
        // Reloading from the loading layout restarts at page 1.
        ll_loading.setOnReloadListener(v -> {
            loadData(true);
            loadData(true);
        });

    }


    /**
     * A refresh resets to page 1 and shows progress; a load-more asks for the page after the last
     * one received, e.g. after pages 1 and 2 succeeded mLoadedPageNo is 2, so page 3 is requested.
     * Types other than stock-in and stock-out make no request and go straight to the empty state.
     */
    private void loadData(boolean isRefresh){
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo = mLoadedPageNo + 1;
        }
        if(mType==ScanConstant.SCAN_RUKU){
            mPresenter.getStockInList(getStockInListParams());
        }else if(mType==ScanConstant.SCAN_CHUKU){
            mPresenter.getStockOutList(getStockOutListParams());
        }else{
            ll_loading.setStatus(LoadingLayout.Empty);
        }

    }

    @Override
    public void onBackPressed() {
        // Each press closes at most one open popup, checked in the order status, business type,
        // area; only when none is showing does the screen finish.
        if (mStatusPopupWindow.isShowing()) {
            mStatusPopupWindow.dismiss();
            return;
        }
        if (mBusinessTypePopupWindow.isShowing()) {
            mBusinessTypePopupWindow.dismiss();
            return;
        }
        if (mAreaPopupWindow.isShowing()) {
            mAreaPopupWindow.dismiss();
            return;
        }
        back();
    }

    private void back(){
        finish();
    }


    /**
     * 更新状态栏
     */
    private void updateStatusPopup(TextView textView, ImageView imageView, int type) {
        if(type==0){
            if (!mStatusPopupWindow.isShowing()) {
                mStatusPopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mStatusPopupWindow.updateView(textView, type);
                setTabColor(textView, imageView, false);
                setTabColor(tv_menu_two, iv_menu_two, true);
                setTabColor(tv_menu_three, iv_menu_three, true);
            } else {
                mStatusPopupWindow.dismiss();
            }
        }
        else if (type==1) {
            if (!mBusinessTypePopupWindow.isShowing()) {
                mBusinessTypePopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mBusinessTypePopupWindow.updateView(textView, type);
                setTabColor(textView, imageView, false);
                setTabColor(tv_menu_one, iv_menu_one, true);
                setTabColor(tv_menu_three, iv_menu_three, true);
            } else {
                mBusinessTypePopupWindow.dismiss();
            }
        }
        if (type==0) {
            mBusinessTypePopupWindow.dismiss();
        } else if (type==1) {
            mStatusPopupWindow.dismiss();
        }
        mAreaPopupWindow.dismiss();
    }

    /**
     * 更新全部栏
     */
    private void updateAreaPopup(TextView textView, ImageView imageView) {
        if (!mAreaPopupWindow.isShowing()) {
            mAreaPopupWindow.showAsDropDown(findViewById(R.id.view_line));
            mAreaPopupWindow.updateView(textView);
            setTabColor(textView, imageView, false);
            setTabColor(tv_menu_one, iv_menu_one, true);
            setTabColor(tv_menu_two, iv_menu_two, true);
        } else {
            mAreaPopupWindow.dismiss();
        }
        mStatusPopupWindow.dismiss();
        mBusinessTypePopupWindow.dismiss();
    }

    /**
     * 设置topTab颜色和图标
     */
    private void setTabColor(TextView textView, ImageView imageView, boolean isDefault) {
        if (isDefault) {
            textView.setTextColor(getResources().getColor(R.color.col_666));
            imageView.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            imageView.setRotation(0);
        } else {
            textView.setTextColor(getResources().getColor(R.color.app_main_color));
            imageView.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));
            imageView.setRotation(180);
        }

    }

    /**
     * The status and business-type option requests send an empty parameter map.
     */
    private Map<String, String> getStockInStatusListParams() {
        return new HashMap<>();
    }
    private Map<String, String> getStockOutStatusListParams() {
        return new HashMap<>();
    }
    private Map<String, String> getWmsMiniWarehouseBusinessTypeListParams() {
        return new HashMap<>();
    }

    /**
     * Page size is fixed at 10, so page n covers items 10·(n−1)+1 to 10·n; the stock-out builder
     * below sends the same keys.
     */
    private Map<String, Object> getStockInListParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);//当前页
        map.put("pageSize", 10);//每页数量
        map.put("wmsMiniBillStatus", mStatusId);//状态
        map.put("warehouseBusinessType", mBusinessTypeId);//业务类型
        map.put("regionId", mRegionId);//大区
        map.put("areaId", mAreaId);//中区/区域
        map.put("storeWarehouseCodes", mstoreWarehouseCodes);//仓库
        return map;
    }

    private Map<String, Object> getStockOutListParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);//当前页
        map.put("pageSize", 10);//每页数量
        map.put("wmsMiniBillStatus", mStatusId);//状态
        map.put("warehouseBusinessType", mBusinessTypeId);//业务类型
        map.put("regionId", mRegionId);//大区
        map.put("areaId", mAreaId);//中区/区域
        map.put("storeWarehouseCodes", mstoreWarehouseCodes);//仓库
        return map;
    }

    @Override
    public void showMsg(String msg) {
        ll_loading.setStatus(LoadingLayout.Success);
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void getWmsMiniStockInStatusListSuc(List<BillStatusBean> data) {
        this.mBillStatusList=data;
        mStatusPopupWindow.setData(mBillStatusList, mStatusId);
        updateStatusPopup(tv_menu_one,iv_menu_one,0);
    }

    @Override
    public void getWmsMiniStockOutStatusListSuc(List<BillStatusBean> data) {
        this.mBillStatusList=data;
        mStatusPopupWindow.setData(mBillStatusList, mStatusId);
        updateStatusPopup(tv_menu_one,iv_menu_one,0);
    }

    @Override
    public void getWmsMiniWarehouseBusinessTypeListSuc(List<BillStatusBean> data) {
        this.mBusinessTypeList=data;
        mBusinessTypePopupWindow.setData(mBusinessTypeList, mBusinessTypeId);
        updateStatusPopup(tv_menu_two,iv_menu_two,1);
    }

    @Override
    public void getStockInListSuc(RukuBillListResponse data) {
        ll_loading.setStatus(LoadingLayout.Success);
        mLoadedPageNo = mPageNo;
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (data != null ) {
            if(data.getResultList() != null){
                for (RukuBillListBean rukuBillListBean : data.getResultList()) {
                    mDataList.add(rukuBillListBean);
                }
            }
        }
        mBillListAdapter.setData(mDataList);
        showEmptyView();
    }

    @Override
    public void getStockOutListSuc(ChukuBillListResponse data) {
        ll_loading.setStatus(LoadingLayout.Success);
        mLoadedPageNo = mPageNo;
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (data != null ) {
            if(data.getResultList() != null){
                for (ChukuBillListBean chukuBillListBean : data.getResultList()) {
                    mDataList.add(chukuBillListBean);
                }
            }
        }
        mBillListAdapter.setData(mDataList);
        showEmptyView();
    }

    /**
     * Switches to Empty only when the adapter has no items; otherwise the Success status set by
     * the caller stays.
     */
    private void showEmptyView() {
        if (mBillListAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

}
