/*
 * Shows one customer's quotation history as a paged list, filtered by a date range and a validity
 * status chosen from two drop-down popups. The customer id and name come in through the launching
 * intent. Each filter change, pull-to-refresh or reload resets to page 1 and sends a query built
 * from the shared fields (page number, time range, status id) through the presenter. The presenter
 * calls back into queryQuotationListSuc or showMsg, which merge or roll back the page state. A
 * custom range is picked in a separate screen whose result comes back through onActivityResult.
 */
package com.telsario.filedwork.quotation.view;

import android.content.Context;
import android.content.Intent;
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
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.quotation.adapter.QuotationListAdapter;
import com.telsario.filedwork.quotation.bean.QuotationListBean;
import com.telsario.filedwork.quotation.bean.QuotationListResponse;
import com.telsario.filedwork.quotation.contract.IQuotationListContract;
import com.telsario.filedwork.quotation.presenter.QuotationPresenter;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.view.widget.StatusPopupWindow;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价历史
 */
public class QuotationHistoryActivity extends BaseActivity implements IQuotationListContract.IView {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.ll_menu_one)
    LinearLayout mLlMenuOne;
    @BindView(R.id.tv_menu_one)
    TextView mTvMenuOne;
    @BindView(R.id.iv_menu_one)
    ImageView mIvMenuOne;
    @BindView(R.id.ll_menu_two)
    LinearLayout mLlMenuTwo;
    @BindView(R.id.tv_menu_two)
    TextView mTvMenuTwo;
    @BindView(R.id.iv_menu_two)
    ImageView mIvMenuTwo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_quotation)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Holds every loaded item across pages; it is cleared only when page 1 succeeds, and the same
     * list is handed to the adapter. The item click handler casts each entry back to
     * QuotationListBean.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    private StatusPopupWindow mDatePopupWindow;            //时间筛选
    private StatusPopupWindow mStatusPopupWindow;        //状态筛选

    private QuotationListAdapter mAdapter;              //报价信息列表适配器

    private String mCstName;    //客户名称
    private String mCstId;      //客户Id
    private String mStartTime;    //开始时间
    private String mEndTime;    //结束时间

    /**
     * Both option lists are filled once in initMenuData; the menu click handlers do nothing while
     * a list is empty.
     */
    private List<BillStatusBean> mDateList = new ArrayList<>();
    private List<BillStatusBean> mStatusList = new ArrayList<>();


    /**
     * These hold the value of the selected popup entry. "1" is the 30-day entry, matching the
     * range initMenuData sets first, and "0" is the all-status entry, sent as isValid.
     */
    private String mDateId = "1";
    private String mStatusId = "0";

    /**
     * Passed to updateStatusPopup and the popup's updateView to tell which tab was tapped.
     */
    private static final int POP_DATE = 1;
    private static final int POP_STATUS = 2;
    /**
     * Raised by one for each load-more and stepped back by showMsg when that load fails.
     */
    private int mPageNo = 1;           //页码，从1开始

    private QuotationPresenter mPresenter;


    /**
     * The extra keys "cstId" and "cstName" must match the ones getBundle reads.
     */
    public static void actionStart(Context context, String cstId, String cstName) {
        Intent intent = new Intent(context, QuotationHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstName", cstName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quotation_history);
        ButterKnife.bind(this);
    }

    /**
     * mTvCustName must already be bound for getBundle. The popups must exist before initMenuData,
     * which calls setData on them. initListener dereferences mAdapter and both popups, so it
     * relies on this method having run first.
     */
    @Override
    protected void initData() {
        getBundle();
        mDatePopupWindow = new StatusPopupWindow(mContext);
        mStatusPopupWindow = new StatusPopupWindow(mContext);
        initMenuData();

        mTvTitle.setText(getResources().getString(R.string.quotation_history_title));
        mTvLeft.setVisibility(View.VISIBLE);

        mPresenter = new QuotationPresenter(TAG, this);


        mAdapter = new QuotationListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);

        // The first query uses the range initMenuData just set and status "0".
        loadData(true);
    }

    /**
     * Missing keys leave the fields null. A null cstId is still put into the query map.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }
            if (bundle.containsKey("cstName")) {
                mCstName = bundle.getString("cstName");
                mTvCustName.setText(mCstName);
            }
        }


    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> {
            finish();
        });

        mAdapter.setOnItemClickListener((position, itemData) -> {
            QuotationListBean bean = (QuotationListBean) itemData;
            QuotationDetailActivity.actionStart(mContext, bean.getCstId(), bean.getBizOrderId());
        });

        // Hands the popup the current selection so it can mark it, then toggles it open or closed.
        mLlMenuOne.setOnClickListener(v -> {
            if (mDateList == null || mDateList.size() <= 0) {
                return;
            }

            mDatePopupWindow.setData(mDateList, mDateId);
            updateStatusPopup(mTvMenuOne, mIvMenuOne, POP_DATE);
        });

        // Entries 0 and 1 set a preset range and reload at once. Entry 2 opens the date picker
        // seeded with the current range under request code 3001; mDateId and the label change only
        // if that screen returns RESULT_OK.
        mDatePopupWindow.setListener((type, id, name) -> {
            //近3天
            if (type == 0) {
                mDateId = id;
                mTvMenuOne.setText(name);
                mStartTime = DateUtil.getFutureDate(-2);
                mEndTime = DateUtil.getFutureDate(0);

                loadData(true);
            } else if (type == 1) {
                mDateId = id;
                mTvMenuOne.setText(name);
                mStartTime = DateUtil.getFutureDate(-29);
                mEndTime = DateUtil.getFutureDate(0);

                loadData(true);
            } else if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("startTime", mStartTime);
                bundle.putString("endTime", mEndTime);
                openActivityForResult(SelectionDateActivity.class, bundle, 3001);


            }
        });
        // Closing either popup resets both tabs to the inactive look.
        mDatePopupWindow.setOnDismissListener(() -> {
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuTwo, mIvMenuTwo, true);
        });


        mLlMenuTwo.setOnClickListener(v -> {
            if (mStatusList == null || mStatusList.size() <= 0) {
                return;
            }

            mStatusPopupWindow.setData(mStatusList, mStatusId);
            updateStatusPopup(mTvMenuTwo, mIvMenuTwo, POP_STATUS);
        });

        // Any pick stores the entry's id as the isValid filter, closes the popup and reloads from
        // page 1.
        mStatusPopupWindow.setListener((type, id, name) -> {
            mStatusId = id;

            LogUtils.d(TAG, "mStatusId=" + mStatusId);

            mTvMenuTwo.setText(name);

            if (mStatusPopupWindow.isShowing()) {
                mStatusPopupWindow.dismiss();
            }

            loadData(true);
        });

        mStatusPopupWindow.setOnDismissListener(() -> {
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuTwo, mIvMenuTwo, true);
        });


        // The refresh and load-more indicators are finished right after the request is sent,
        // without waiting for the response.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            mSmartRefreshLayout.finishRefresh();
        });
        mSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            mSmartRefreshLayout.finishLoadmore();
        });


        ll_loading.setOnReloadListener(v -> {
            loadData(true);
        });
    }

    /**
     * Switches to the empty state only when the adapter holds no rows. When rows exist, the status
     * set earlier in queryQuotationListSuc stays.
     */
    private void showEmptyView() {
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * The entry values double as ids: date values match mDateId and onActivityResult's "2", and
     * status values become isValid. The default range starts at offset -29 and ends at offset 0,
     * matching the default mDateId "1".
     */
    private void initMenuData() {
        BillStatusBean billStatusBeanOne = new BillStatusBean();
        billStatusBeanOne.setValue("0");
        billStatusBeanOne.setName("近3天");

        BillStatusBean billStatusBeanTwo = new BillStatusBean();
        billStatusBeanTwo.setValue("1");
        billStatusBeanTwo.setName("近30天");

        BillStatusBean billStatusBeanThree = new BillStatusBean();
        billStatusBeanThree.setValue("2");
        billStatusBeanThree.setName("自定义范围");

        mDateList.add(billStatusBeanOne);
        mDateList.add(billStatusBeanTwo);
        mDateList.add(billStatusBeanThree);


        BillStatusBean status = new BillStatusBean();
        status.setValue("0");
        status.setName("全部");

        BillStatusBean statusOne = new BillStatusBean();
        statusOne.setValue("1");
        statusOne.setName("有效");

        BillStatusBean statusTwo = new BillStatusBean();
        statusTwo.setValue("2");
        statusTwo.setName("失效");

        mStatusList.add(status);
        mStatusList.add(statusOne);
        mStatusList.add(statusTwo);


        mStartTime = DateUtil.getFutureDate(-29);
        mEndTime = DateUtil.getFutureDate(0);


        mDatePopupWindow.setData(mDateList, mDateId);
        mStatusPopupWindow.setData(mStatusList, mStatusId);
    }


    /**
     * Toggles the popup for the tapped tab below view_line, marks that tab active and the other
     * inactive. The other popup is then always dismissed, so at most one is open.
     */
    private void updateStatusPopup(TextView tv, ImageView iv, int type) {
        if (type == POP_DATE) {
            if (!mDatePopupWindow.isShowing()) {
                mDatePopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mDatePopupWindow.updateView(tv, type);
                setTabColor(tv, iv, false);
                setTabColor(mTvMenuTwo, mIvMenuTwo, true);
            } else {
                mDatePopupWindow.dismiss();
            }
        } else if (type == POP_STATUS) {
            if (!mStatusPopupWindow.isShowing()) {
                mStatusPopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mStatusPopupWindow.updateView(tv, type);
                setTabColor(tv, iv, false);
                setTabColor(mTvMenuOne, mIvMenuOne, true);
            } else {
                mStatusPopupWindow.dismiss();
            }
        }


        if (type == POP_DATE) {
            mStatusPopupWindow.dismiss();
        } else if (type == POP_STATUS) {
            mDatePopupWindow.dismiss();
        }
    }

    /**
     * 设置顶部 tab的字体颜色，图标方向
     *
     * @param tv   tab名称view
     * @param iv   箭头view
     * @param type 方向标识：true 向下，false 向上
     */
    private void setTabColor(TextView tv, ImageView iv, boolean type) {
        // Inactive: gray text and arrow at 0°. Active: main colour and arrow turned 180°.
        if (type) {
            tv.setTextColor(getResources().getColor(R.color.col_666));
            iv.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            iv.setRotation(0);
        } else {
            tv.setTextColor(getResources().getColor(R.color.app_main_color));
            iv.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));
            iv.setRotation(180);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK leaves the range and the label as they were.
        if (resultCode != RESULT_OK) {
            return;
        }


        // Keys missing from the returned bundle keep the previous start or end. The label then
        // reads start + "至" + end, and mDateId "2" marks the custom entry.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("startTime")) {
                    mStartTime = bundle.getString("startTime");
                }
                if (bundle.containsKey("endTime")) {
                    mEndTime = bundle.getString("endTime");
                }

                mTvMenuOne.setText(mStartTime + "至" + mEndTime);

                mDateId = "2";

                loadData(true);
            }
        }
    }

    /**
     * A refresh resets to page 1 and shows the loading overlay. Load-more only bumps the page, so
     * from page 2 the next request asks for page 3.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo = mPageNo + 1;
        }


        mPresenter.queryQuotationList(queryQuotationListParams());
    }


    /**
     * Example with defaults: cstId from the intent, pageNo 1, pageSize 10, the 30-day start and
     * end, isValid "0". The page size is fixed at 10.
     */
    private Map<String, Object> queryQuotationListParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("cstId", mCstId);
        map.put("pageNo", mPageNo);
        map.put("pageSize", 10);
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("isValid", mStatusId);
        return map;
    }

    @Override
    public void queryQuotationListSuc(QuotationListResponse data) {
        // Page 1 replaces the list, and later pages append. After pages 1 and 2 return 10 beans
        // each, mDataList holds 20. A null response or null data adds nothing but still refreshes
        // the adapter.
        ll_loading.setStatus(LoadingLayout.Success);

        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (data != null && data.getData() != null) {
            for (QuotationListBean bean : data.getData()) {
                mDataList.add(bean);
            }
        }

        mAdapter.setData(mDataList);
        showEmptyView();
    }


    @Override
    public void showMsg(String msg) {
        // Errors hide the loading overlay but do not set the empty or error state. A failed
        // load-more steps mPageNo back so the same page is requested again.
        ll_loading.setStatus(LoadingLayout.Success);
        // Example: a load-more moved mPageNo from 1 to 2 and failed, so it returns to 1. A failed
        // refresh leaves it at 1.
        if (mPageNo > 1) {
            mPageNo = mPageNo - 1;
        }

        ToastUtils.show(mContext, msg);
    }
}
