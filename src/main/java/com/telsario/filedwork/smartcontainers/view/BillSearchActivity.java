/*
 * Searches inbound or outbound bills by number and shows the matches in a paged list with
 * pull-to-refresh. The scan type passed to actionStart decides the RK or CK prefix, the hint, and
 * which presenter request loadData sends. Typing shows or hides the clear icon and queues a
 * delayed search message; the keyboard's search key calls search for an immediate load of page 1.
 * Results come back through the IBillListContract.IView callbacks. These replace mDataList on page
 * 1 or append to it, hand it to BillListAdapter and switch the LoadingLayout between loading,
 * success and empty. mPageNo (the page requested) and mLoadedPageNo (the last page that arrived)
 * hold the paging state.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.librarypublic.utils.KeybordUtil;
import com.telsario.filedwork.smartcontainers.adapter.BillListAdapter;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillListResponse;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListBean;
import com.telsario.filedwork.smartcontainers.bean.RukuBillListResponse;
import com.telsario.filedwork.smartcontainers.contract.IBillListContract;
import com.telsario.filedwork.smartcontainers.presenter.BillListPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillSearchActivity extends BaseActivity implements TextWatcher, IBillListContract.IView {

    @BindView(R.id.tv_bill_type)
    TextView tv_bill_type;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_bill)
    RecyclerView rv;

    private BillListPresenter mPresenter;
    private ArrayList<Object> mDataList = new ArrayList<>();//单据列表数据源
    private BillListAdapter mBillListAdapter;//单据列表适配器
    private String mSearchContent;//搜索内容
    /**
     * Not assigned anywhere in this class, so the status and business-type filters always go out
     * as null.
     */
    private String mStatusId;//状态id
    private String mBusinessTypeId;//业务类型id
    /**
     * Sent unchanged as "-1" with every list request, as is mAreaId.
     */
    private String mRegionId = "-1";//地域id
    private String mAreaId = "-1";//片区id
    private List<String> mStoreWarehouseCodeList = new ArrayList<>();//门店仓编码
    private int mPageNo = 1;//页码
    /**
     * Set only by the two success callbacks. It starts at 0, so a load-more before any page has
     * arrived asks for page 1.
     */
    private int mLoadedPageNo;//最后收到的页码
    /**
     * Debounce delay, in milliseconds, between the last text change and the delayed search
     * message.
     */
    private long mDelayMillis = 500;
    private static final int MSG_SEARCH = 1;
    /**
     * Delayed MSG_SEARCH messages arrive here, and page 1 is reloaded only when mIsRealtimeSearch
     * is true; otherwise a text change only updates the clear icon and the list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mIsRealtimeSearch) {
                loadData(true);
            }
        }
    };
    private int mType = 0;//操作类型
    private Boolean mIsRealtimeSearch = false;

    /**
     * Passes the scan type under the "scanType" key, which initData reads back. Only
     * ScanConstant.SCAN_RUKU or SCAN_CHUKU make loadData send a request.
     */
    public static void actionStart(Context mContext, int type) {
        Intent intent = new Intent(mContext, BillSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanType", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_bill_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending delayed search from calling loadData after the
        // screen is gone. cancelRequest stops an in-flight list request from reporting back into
        // released views.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.cancelRequest();
    }

    @Override
    protected void initData() {
        //获取上个界面传递的参数
        Bundle bundle = getIntent().getExtras();
        // Without the extra, mType stays 0. It must be read before setTitle and the adapter are
        // built, because both branch on it.
        if (bundle != null && bundle.containsKey("scanType")) {
            mType = bundle.getInt("scanType");
        }
        //获取焦点，并弹出软键盘
        KeybordUtil.showSoftInput(mContext, et_search);

        setTitle();
        // From here on, every text change runs afterTextChanged, including the setText("") done by
        // the clear icon.
        et_search.addTextChangedListener(this);//输入内容改变的监听

        mPresenter = new BillListPresenter(getContext(), TAG, this);
        mBillListAdapter = new BillListAdapter(this, mType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mBillListAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        if (mType == ScanConstant.SCAN_RUKU) {
            tv_bill_type.setText("RK");
            et_search.setHint("请输入入库单号");
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            tv_bill_type.setText("CK");
            et_search.setHint("请输入出库单号");
        } else if (mType == ScanConstant.SCAN_PANDIAN) {
            tv_bill_type.setText("PD");
            et_search.setHint("请输入盘点单号");
        }
    }

    /**
     * A refresh resets to page 1 and shows the loading state; load-more asks for the page after the
     * last one received, so a failed page is asked for again. The
     * success callbacks clear the list when mPageNo is 1, so page 1 always replaces the old
     * results. Stocktake (PD) sends no request and shows the empty state.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);//加载中
        } else {
            mPageNo = mLoadedPageNo + 1;
        }
        if (mType == ScanConstant.SCAN_RUKU) {
            mPresenter.getStockInList(getStockInListParams());
        } else if (mType == ScanConstant.SCAN_CHUKU) {
            mPresenter.getStockOutList(getStockOutListParams());
        } else {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    protected void initListener() {
        //监听软键盘的搜索键
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key. Returning true
            // consumes the action, so the editor does not also run its default handling.
            if (actionId == 3) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                search();
                return true;
            }
            return false;
        });

        // setText("") also fires afterTextChanged, which hides this icon and clears the list as
        // well.
        iv_close.setOnClickListener(v -> {
            mSearchContent = "";
            et_search.setText("");

            mDataList.clear();
            mBillListAdapter.notifyDataSetChanged();
        });
        tv_cancel.setOnClickListener(v -> finish());

        // The list holds either bean type. An item of any other type opens the detail screen with
        // an empty bill id.
        mBillListAdapter.setOnItemClickListener((position, data) -> {
            String billId = "";
            if (data instanceof RukuBillListBean) {
                billId = ((RukuBillListBean) data).getStockInId();
            } else if (data instanceof ChukuBillListBean) {
                billId = ((ChukuBillListBean) data).getId();
            }

            BillDetailActivity.actionStart(mContext, mType, billId, "");
        });

        // finishRefresh runs as soon as loadData returns, not from the result callbacks; for a
        // refresh, the LoadingLayout is what shows progress.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            refreshLayout.finishLoadmore();
        });

        // Reload repeats a page-1 search with the current mSearchContent.
        ll_loading.setOnReloadListener(v -> loadData(true));
    }

    private void search() {
        mSearchContent = getTextEditValue(et_search);
        // Empty input, or the literal text "null" in any letter case, is rejected with a toast and
        // no request is sent.
        if (TextUtils.isEmpty(mSearchContent) || "null".equalsIgnoreCase(mSearchContent)) {
            showToast("请输入搜索关键字");
            return;
        }
        loadData(true);
    }

    /**
     * 输入框内容发生了变化时候的回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 输入框内容变化的前一刻的回调
     *
     * @param s     变化前的内容
     * @param start 变化部分的起始位置
     * @param count 被替换的字符数
     * @param after 替换后的新字符数
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 输入框内容变化结束时的回调
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Each change cancels any pending search message, so only the last change within
        // mDelayMillis posts one. For example, typing 1, 2 and 3 at 200 ms gaps leaves a single
        // message due 500 ms after the 3.
        mSearchContent = getTextEditValue(et_search);
        if (mHandler.hasMessages(MSG_SEARCH)) {
            mHandler.removeMessages(MSG_SEARCH);
        }
        // Emptying the field clears the results at once instead of waiting for the delay.
        if (TextUtils.isEmpty(s)) {
            iv_close.setVisibility(View.GONE);

            mDataList.clear();
            mBillListAdapter.notifyDataSetChanged();
        } else {
            iv_close.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(MSG_SEARCH, mDelayMillis);
        }
    }

    /**
     * 获取入库单列表参数
     */
    private Map<String, Object> getStockInListParams() {
        Map<String, Object> map = new HashMap<>();
        // The bill number is the label text plus the typed text. For example, label RK and input
        // 00123 send RK00123.
        map.put("stockInCode", getTextEditValue(tv_bill_type) + mSearchContent);//单号以RK拼接上
        map.put("pageNo", mPageNo);
        // Page size is fixed at 10; mPageNo was set by loadData just before this call.
        map.put("pageSize", 10);
        map.put("wmsMiniBillStatus", mStatusId);
        map.put("warehouseBusinessType", mBusinessTypeId);
        map.put("regionId", mRegionId);
        map.put("areaId", mAreaId);

        return map;
    }

    /**
     * 获取出库单列表参数
     */
    private Map<String, Object> getStockOutListParams() {
        Map<String, Object> map = new HashMap<>();
        // Same shape as the stock-in parameters, keyed by stockOutCode with the CK label in front.
        map.put("stockOutCode", getTextEditValue(tv_bill_type) + mSearchContent);//单号以CK拼接上
        map.put("pageNo", mPageNo);
        map.put("pageSize", 10);
        map.put("wmsMiniBillStatus", mStatusId);
        map.put("warehouseBusinessType", mBusinessTypeId);
        map.put("regionId", mRegionId);
        map.put("areaId", mAreaId);

        return map;
    }

    /**
     * Left empty: this screen never asks the presenter for status or business-type lists.
     */
    @Override
    public void getWmsMiniStockInStatusListSuc(List<BillStatusBean> list) {

    }

    @Override
    public void getWmsMiniStockOutStatusListSuc(List<BillStatusBean> list) {

    }

    @Override
    public void getWmsMiniWarehouseBusinessTypeListSuc(List<BillStatusBean> list) {

    }

    @Override
    public void getStockInListSuc(RukuBillListResponse response) {
        ll_loading.setStatus(LoadingLayout.Success);
        // If load-more fails, this line is never reached and the value stays the same. For
        // example, after pages 1 and 2 succeed it is 2, so a failed page 3 is asked for again on
        // the next load-more.
        mLoadedPageNo = mPageNo;

        // Page 1 replaces the old results and later pages append. A null response or null result
        // list still counts as loaded; on page 1 that leaves the list empty.
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (response != null && response.getResultList() != null) {
            for (RukuBillListBean bean : response.getResultList()) {
                mDataList.add(bean);
            }
        }
        mBillListAdapter.setData(mDataList);
        //判断拉到的数据总条数为0，显示空布局
        showEmptyView();
    }

    @Override
    public void getStockOutListSuc(ChukuBillListResponse response) {
        ll_loading.setStatus(LoadingLayout.Success);
        // Same paging rules as getStockInListSuc; both callbacks fill the same mDataList.
        mLoadedPageNo = mPageNo;

        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (response != null && response.getResultList() != null) {
            for (ChukuBillListBean bean : response.getResultList()) {
                mDataList.add(bean);
            }
        }
        mBillListAdapter.setData(mDataList);
        //判断拉到的数据总条数为0，显示空布局
        showEmptyView();
    }

    /**
     * 判断拉到的数据总条数为0，显示空布局
     */
    private void showEmptyView() {
        // Checks the adapter's count after setData, so an empty later page does not show the empty
        // view while earlier results are still listed.
        if (mBillListAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Errors and other messages also end the loading state as Success. Since only a successful
        // page 1 clears mDataList, the previous results stay visible under the toast.
        ll_loading.setStatus(LoadingLayout.Success);

        ToastUtils.show(mContext, msg);
    }
}
