/*
 * Shows the detail of one inbound, outbound or stocktake bill: a header of warehouse and bill
 * facts, and a list of the bill's products loaded ten at a time. actionStart packs the scan type,
 * bill id and bill code into the intent, and initData reads them. loadDetailData and
 * loadProductData then send requests through BillDetailPresenter, which answers through the
 * IBillDetailContract.IView callbacks at the end of the class. The detail callbacks fill the
 * header and replace mBillNo with the id the server returns. The paging callbacks append rows to
 * mDataList and record the page reached. Pull-to-refresh, load-more and the loading layout's
 * reload button all go back through the same two loaders.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;
import com.telsario.filedwork.smartcontainers.adapter.BillDetailOfProductAdapter;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillDetailContract;
import com.telsario.filedwork.smartcontainers.presenter.BillDetailPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyScrollView;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillDetailActivity extends BaseActivity implements IBillDetailContract.IView {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.sv)
    MyScrollView sv;
    @BindView(R.id.civ_logo)
    CircleImageView civ_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_business_type)
    TextView tv_business_type;
    @BindView(R.id.tv_warehouse_type)
    TextView tv_warehouse_type;
    @BindView(R.id.tv_where_warehouse)
    TextView tv_where_warehouse;
    @BindView(R.id.rl_more_info)
    RelativeLayout rl_more_info;
    @BindView(R.id.rv_bill)
    MaxRecyclerView rv_bill;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_sku_number)
    TextView tv_sku_number;
    @BindView(R.id.tv_product_totalnumber)
    TextView tv_product_totalnumber;
    @BindView(R.id.tv_start)
    TextView tv_start;

    private BillDetailOfProductAdapter mAdapter;
    /**
     * Holds rows of either the inbound or the outbound product bean, which is why it is typed as
     * Object. It is cleared only when a page-1 response arrives, and the adapter is handed this
     * same list after every page.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    private BillDetailPresenter mPresenter;

    //入库单id 或 出库单id
    private String mBillNo;
    //入库单编号 或 出库单编号
    private String mStockCode;
    private String mWarehouseId;

    /**
     * Base address of the product web page, filled only by getH5ProductDetailUrlSuc. A row tap
     * appends ?accId= and the SKU code to it, so the link a tap builds depends on that callback
     * having arrived.
     */
    private String mProductDetailUrl;
    /**
     * Starts at 0 and is overwritten from the scanType extra. setTitle, both loaders and the two
     * activities launched from this screen branch on it or pass it along.
     */
    private int mType = 0;
    /**
     * mPageNo is the page being requested, and a short page steps it back by one. Each paging
     * success callback copies it into mLoadedPageNo, and load-more builds its next request from
     * that copy.
     */
    private int mPageNo = 1;
    private int mLoadedPageNo;//最后收到的页码

    private RukuBillDetailBean mRukuBillDetailBean;
    private ChukuBillDetailBean mChukuBillDetailBean;
    /**
     * Whichever detail bean was handled last, handed as it is to MoreInfoActivity. It stays null
     * until a non-null detail response arrives.
     */
    private Object mObject;

    /**
     * Warehouse business type from the last detail response, forwarded to ScanStatusActivity by
     * the start button.
     */
    private String mBusinessType;

    public static void actionStart(Context context, int scancode, String billNo, String stockCode) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", scancode);
        bundle.putString("billNo", billNo);
        bundle.putString("stockCode", stockCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be inflated before ButterKnife.bind, because the generated binding looks
        // up every bound id in the window's view tree.
        setContentView(R.layout.ac_sc_bill_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);

        // The adapter is built before the extras are read further down, so the scan type it
        // receives is taken straight from the intent.
        mAdapter = new BillDetailOfProductAdapter(this, getIntent().getIntExtra("scanType", mType));
        LinearLayoutManager manager = new LinearLayoutManager(BillDetailActivity.this);
        rv_bill.setLayoutManager(manager);
        rv_bill.setAdapter(mAdapter);
        rv_bill.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2));
        rv_bill.setNestedScrollingEnabled(false);

        mPresenter = new BillDetailPresenter(getContext(), TAG, this);

        // Each extra is read only when its key is present, so a missing key leaves the field at
        // its default: 0 for mType, null for the strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("scanType")) {
                mType = bundle.getInt("scanType");
            }
            if (bundle.containsKey("billNo")) {
                mBillNo = bundle.getString("billNo");
            }
            if (bundle.containsKey("stockCode")) {
                mStockCode = bundle.getString("stockCode");
            }
            if (bundle.containsKey("warehouseId")) {
                mWarehouseId = bundle.getString("warehouseId");
            }
        }

        // These three calls run after the extras are read, because all three branch on mType.
        setTitle();
        loadDetailData();
        loadProductData(true);
    }

    /**
     * Sets the header title and the start-button label for the three known scan types. Any other
     * type leaves both as the layout defines them.
     */
    private void setTitle() {
        if (mType == ScanConstant.SCAN_RUKU) {
            tv_title.setText("入库单详情");
            tv_start.setText("开始入库");
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            tv_title.setText("出库单详情");
            tv_start.setText("开始出库");
        } else if (mType == ScanConstant.SCAN_PANDIAN) {
            tv_title.setText("盘点单详情");
            tv_start.setText("开始盘点");
        }
    }

    private void loadDetailData() {
        // Both loaders set the Loading state, but only the detail callbacks and detailError move
        // it on. For a type other than inbound or outbound, no request is sent and the product
        // loader shows the empty state.
        ll_loading.setStatus(LoadingLayout.Loading);
        if (mType == ScanConstant.SCAN_RUKU) {
            mPresenter.getStockInDetail(getStockInDetailParams());
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            mPresenter.getStockOutDetail(getStockOutDetailParams());
        }
        // The product page URL is requested on every detail load, whatever the type.
        mPresenter.getH5ProductDetailUrl(getH5ProductDetailUrlParams());
    }

    private void loadProductData(boolean refresh) {
        if (refresh) {
            ll_loading.setStatus(LoadingLayout.Loading);
            // Page 1 makes the matching success callback clear mDataList before it adds rows.
            mPageNo = 1;
        } else {
            // Load-more asks for the page after the last one that came back, so a failed page is
            // asked for again; a short page steps that number back in its success callback.
            mPageNo = mLoadedPageNo + 1;
        }
        if (mType == ScanConstant.SCAN_RUKU) {
            mPresenter.getPagingStockInCombineDetail(getPagingStockInCombineDetailParams());
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            mPresenter.getPagingStockOutCombineDetail(getPagingStockOutCombineDetailParams());
        } else {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        rl_more_info.setOnClickListener(v -> {
            //更多详情
            MoreInfoActivity.actionStart(BillDetailActivity.this, mType, mBillNo,mObject);
        });

        tv_start.setOnClickListener(v -> {
            ScanStatusActivity.actionStart(BillDetailActivity.this,mType,mBillNo,mBusinessType);
        });

        mAdapter.setOnItemClickListener((pos, data) -> {
            // Starts empty, so a row of any other type still opens a link, with an empty accId.
            String kzSkuCode = "";
            if (data instanceof RukuBillProductDetailBean) {
                RukuBillProductDetailBean bean = (RukuBillProductDetailBean) data;
                kzSkuCode = bean.getKzSkuCode();
            } else if (data instanceof ChukuBillProductDetailBean) {
                ChukuBillProductDetailBean bean = (ChukuBillProductDetailBean) data;
                kzSkuCode = bean.getKzSkuCode();
            }
            //商品详情
            String url = mProductDetailUrl + "?accId=" + kzSkuCode;
            BaseWebViewActivity.actionStart(mContext, "商品详情", url);
        });

        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            scrollViewToTop();
            // Turns load-more back on, because a short page turns it off, before reloading from
            // page 1.
            refreshLayout.setEnableLoadmore(true);
            loadDetailData();
            loadProductData(true);
            // The refresh indicator closes at once rather than when the responses arrive; the
            // loading layout, set to Loading by both loaders, shows the wait instead.
            layout.finishRefresh();
        });

        refreshLayout.setOnLoadmoreListener((RefreshLayout layout) -> {
            loadProductData(false);
            // The load-more indicator is likewise closed straight away; the new rows appear when
            // the paging callback hands the list to the adapter.
            refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(v -> {
            // Retry from the error view resets the same state as pull-to-refresh, without
            // scrolling or touching the refresh indicator.
            refreshLayout.setEnableLoadmore(true);
            loadDetailData();
            loadProductData(true);
        });
    }

    //滚动到顶部
    private void scrollViewToTop() {
        // Focus is moved to the logo before scrolling. The scroll itself is posted to the view's
        // queue, so it runs after any pending layout pass.
        civ_logo.setFocusable(true);
        civ_logo.setFocusableInTouchMode(true);
        civ_logo.requestFocus();
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.fullScroll(View.FOCUS_UP);
            }
        });
    }

    private Map<String, Object> getH5ProductDetailUrlParams() {
        return new HashMap<>();
    }

    private Map<String, Object> getStockInDetailParams() {
        Map<String, Object> params = new HashMap<>();
        // stockInId is sent only when mBillNo is non-empty, but stockInCode is always put, even
        // when null. After the first detail response, mBillNo holds the server's id, so later
        // requests carry it too.
        if (!TextUtils.isEmpty(mBillNo)) {
            params.put("stockInId", mBillNo);
        }
        params.put("stockInCode", mStockCode);
        return params;
    }

    private Map<String, Object> getStockOutDetailParams() {
        Map<String, Object> params = new HashMap<>();
        // Same rule as the inbound parameters: the id only when non-empty, the code always.
        if (!TextUtils.isEmpty(mBillNo)) {
            params.put("stockOutId", mBillNo);
        }
        params.put("stockOutCode", mStockCode);
        return params;
    }

    private Map<String, Object> getPagingStockInCombineDetailParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", mPageNo);
        // The page size of 10 must match the < 10 test in the paging callbacks, which treats any
        // shorter page as the last one.
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(mBillNo)) {
            params.put("stockInId", mBillNo);
        }
        params.put("stockInCode", mStockCode);
        return params;
    }

    private Map<String, Object> getPagingStockOutCombineDetailParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", mPageNo);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(mBillNo)) {
            params.put("stockOutId", mBillNo);
        }
        params.put("stockOutCode", mStockCode);
        // Only the outbound listing sends scanStatus, and it is fixed at 2.
        params.put("scanStatus", 2);
        return params;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getStockInDetailSuc(RukuBillDetailBean bean) {
        // Success is set before the null check, so an empty response clears the loading view and
        // leaves the header as it was.
        ll_loading.setStatus(LoadingLayout.Success);
        if (bean == null) {
            return;
        }
        mRukuBillDetailBean = bean;
        mObject = bean;
        // The id from the response replaces the one passed in, so later paging requests and both
        // launched activities use the server's id.
        mBillNo = mRukuBillDetailBean.getStockInId();
        mBusinessType = mRukuBillDetailBean.getWarehouseBusinessType();

        //仓库名称
        tv_name.setText(TypeConvertUtil.getString(mRukuBillDetailBean.getWarehouseName(), ""));
        //单据编号
        tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "入库", TypeConvertUtil.getString(mRukuBillDetailBean.getStockInCode(), ""))));
        //判断两种logo 图片 container tm
        String businessType = mRukuBillDetailBean.getWarehouseBusinessType();
        // The logo is chosen by a case-insensitive match on business type. An empty or unmatched
        // type keeps the current background.
        if (!TextUtils.isEmpty(businessType)) {
            if (ScanConstant.BUSINESS_TYPE_CONTAINER.equalsIgnoreCase(businessType)) {
                civ_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_container));
            } else if (ScanConstant.BUSINESS_TYPE_TM.equalsIgnoreCase(businessType)) {
                civ_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_tm));
            }
        }
        //仓库业务类型
        tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(mRukuBillDetailBean.getWarehouseBusinessTypeDesc(), ""))));
        //仓库类型
        tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(mRukuBillDetailBean.getWarehouseTypeDesc(), ""))));
        //存至仓库
        tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_store_warehousename), TypeConvertUtil.getString(mRukuBillDetailBean.getStoreName(), ""))));

        //sku总数
        tv_sku_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_sku_number), TypeConvertUtil.getString(mRukuBillDetailBean.getSkuQuantity(), ""))));
        //商品总件数
        tv_product_totalnumber.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_product_totalnumber), TypeConvertUtil.getString(mRukuBillDetailBean.getItemQuantity(), ""))));


        //单据状态,为1时显示底部开始按钮
        String billStatus = TypeConvertUtil.getString(mRukuBillDetailBean.getBillStatus(), "");
        // The adapter receives the status whatever its value; only the bottom bar depends on it
        // being "1".
        mAdapter.setStatus(billStatus);
        if ("1".equalsIgnoreCase(billStatus)) {
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPagingStockInCombineDetailSuc(RukuBillProductDetailResponse response) {
        // A response for page 1 replaces the list; responses for later pages append to it.
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (response != null && response.getResultList() != null) {
            // A page shorter than 10 rows is taken as the last one. Example: page 2 brings back 4
            // rows, so mPageNo drops to 1 and load-more turns off; mLoadedPageNo becomes 1 and the
            // 4 rows are appended. A short first page leaves mPageNo at 0.
            if (response.getResultList().size() < 10) {
                mPageNo--;
                refreshLayout.setEnableLoadmore(false);
            }
            for (RukuBillProductDetailBean bean : response.getResultList()) {
                mDataList.add(bean);
            }
        }
        // This runs even when the response or its list is null, and in that case the requested
        // page still counts as loaded.
        mLoadedPageNo = mPageNo;
        // The whole list is handed over after each page, not just the new rows.
        mAdapter.setData(mDataList);
    }

    @Override
    public void getStockOutDetailSuc(ChukuBillDetailBean bean) {
        ll_loading.setStatus(LoadingLayout.Success);
        if (bean == null) {
            return;
        }
        mChukuBillDetailBean = bean;
        mObject = bean;
        // The outbound bean's numeric id is kept as text, so mBillNo stays a String for both bill
        // types.
        mBillNo = String.valueOf(mChukuBillDetailBean.getId());
        mBusinessType = mChukuBillDetailBean.getWarehouseBusinessType();

        //仓库名称
        tv_name.setText(TypeConvertUtil.getString(mChukuBillDetailBean.getWarehouseName(), ""));
        //单据编号
        tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_number), "出库", TypeConvertUtil.getString(mChukuBillDetailBean.getCode(), ""))));
        //判断两种logo 图片 container tm
        String businessType = mChukuBillDetailBean.getWarehouseBusinessType();
        if (!TextUtils.isEmpty(businessType)) {
            if (ScanConstant.BUSINESS_TYPE_CONTAINER.equalsIgnoreCase(businessType)) {
                civ_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_container));
            } else if (ScanConstant.BUSINESS_TYPE_TM.equalsIgnoreCase(businessType)) {
                civ_logo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_logo_tm));
            }
        }
        //仓库业务类型
        tv_business_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_business_type), TypeConvertUtil.getString(mChukuBillDetailBean.getWarehouseBusinessTypeDesc(), ""))));
        //仓库类型
        tv_warehouse_type.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_warehouse_type), TypeConvertUtil.getString(mChukuBillDetailBean.getWarehouseTypeDesc(), ""))));
        //存至仓库
        tv_where_warehouse.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_store_warehousename), TypeConvertUtil.getString(mChukuBillDetailBean.getStoreWarehouseName(), ""))));

        //sku总数
        tv_sku_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_sku_number), TypeConvertUtil.getString(mChukuBillDetailBean.getSkuQuantity(), ""))));
        //商品总件数
        tv_product_totalnumber.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_product_totalnumber), TypeConvertUtil.getString(mChukuBillDetailBean.getItemQuantity(), ""))));


        //单据状态,为1时显示底部开始按钮
        String billStatus = TypeConvertUtil.getString(mChukuBillDetailBean.getBillStatus(), "");
        mAdapter.setStatus(billStatus);
        if ("1".equalsIgnoreCase(billStatus)) {
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPagingStockOutCombineDetailSuc(ChukuBillProductDetailResponse response) {
        // Same clear, short-page and page-record rules as the inbound paging callback, applied to
        // outbound beans.
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (response != null && response.getResultList() != null) {
            if (response.getResultList().size() < 10) {
                mPageNo--;
                refreshLayout.setEnableLoadmore(false);
            }
            for (ChukuBillProductDetailBean bean : response.getResultList()) {
                mDataList.add(bean);
            }
        }
        mLoadedPageNo = mPageNo;
        mAdapter.setData(mDataList);
    }

    @Override
    public void getH5ProductDetailUrlSuc(String url) {
        // Only stores the base URL; it is read when a product row is tapped.
        mProductDetailUrl = url;
    }

    @Override
    public void detailError() {
        // Puts the loading layout into its error state with retry text. Its reload button runs the
        // listener set in initListener.
        ll_loading.setStatus(LoadingLayout.Error);
        ll_loading.setErrorText("数据获取失败，请重试");
        ll_loading.setReloadButtonText("重试");
    }

}
