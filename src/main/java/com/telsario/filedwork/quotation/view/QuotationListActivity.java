/*
 * Shows a paged list of quotations with three filter tabs: a date range, a warehouse and a
 * validity status. Every filter change, pull-to-refresh or reload calls loadData(true), which
 * resets mPageNo to 1, and load-more calls loadData(false), which raises it. loadData builds the
 * query map from the shared filter fields and hands it to the presenter, which answers through
 * queryQuotationListSuc or showMsg. Date and status choices come from drop-down popups anchored
 * under the tab bar. The custom date range and the warehouse come back as activity results, and
 * tapping a row opens that quotation's detail screen.
 */
package com.telsario.filedwork.quotation.view;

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
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.quotation.adapter.QuotationListAdapter;
import com.telsario.filedwork.quotation.bean.QuotationListBean;
import com.telsario.filedwork.quotation.bean.QuotationListResponse;
import com.telsario.filedwork.quotation.contract.IQuotationListContract;
import com.telsario.filedwork.quotation.presenter.QuotationPresenter;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.smartcontainers.view.widget.AreaPopupWindow;
import com.telsario.filedwork.smartcontainers.view.widget.StatusPopupWindow;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价单列表
 */
public class QuotationListActivity extends BaseActivity implements IQuotationListContract.IView {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.ll_menu_three)
    LinearLayout mLlMenuThree;
    @BindView(R.id.tv_menu_three)
    TextView mTvMenuThree;
    @BindView(R.id.iv_menu_three)
    ImageView mIvMenuThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_quotation)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Holds only QuotationListBean rows added by queryQuotationListSuc; it is cleared when page 1
     * answers and is passed whole to the adapter after each answer.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private QuotationPresenter mPresenter;
    private QuotationListAdapter mAdapter;

    /**
     * Option lists for the date and status popups, filled once by initMenuData; each entry's value
     * is the id kept in mDateId or mStatusId.
     */
    private List<BillStatusBean> mDateList = new ArrayList<>();
    private List<BillStatusBean> mStatusList = new ArrayList<>();
    /**
     * Both start at "0", the first entry of each list, so each popup first opens with that entry
     * selected.
     */
    private String mDateId = "0";
    private String mStatusId = "0";
    /**
     * Page asked for by the next query; loadData sets or raises it before the call, and showMsg
     * lowers it when a later page fails.
     */
    private int mPageNo = 1;
    /**
     * Date window sent as startTime and endTime; it is set by initMenuData's default, by the date
     * popup or by request 3001.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Popup kinds passed to updatePopup and on to the popup's updateView.
     */
    private static final int POP_DATE = 1;
    private static final int POP_STATUS = 2;
    private StatusPopupWindow mDatePopupWindow;
    private StatusPopupWindow mStatusPopupWindow;
    private AreaPopupWindow mAreaPopupWindow;
    /**
     * Sent as departmentId; it is set by the warehouse result (request 6011) or the area popup,
     * and is null until either answers.
     */
    private String mDepartmentId;
    private String mAreaId;
    private String mRegionId;
    /**
     * Passed back into the warehouse selector each time tab two is tapped.
     */
    private String mSelectedWarehouseId;
    private String mSelectedWarehouseName;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quotation_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        if (mDatePopupWindow.isShowing()) {
            mDatePopupWindow.dismiss();
            return;
        }

        if (mAreaPopupWindow.isShowing()) {
            mAreaPopupWindow.dismiss();
            return;
        }

        if (mStatusPopupWindow.isShowing()) {
            mStatusPopupWindow.dismiss();
            return;
        }
        back();
    }

    //返回
    private void back() {
        finish();
    }

    @Override
    protected void initData() {
        mTvTitle.setText("报价单");
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        mTvRight.setCompoundDrawables(drawable, null, null, null);//画在左边
        // The presenter reports back to this activity through the IView methods
        // queryQuotationListSuc and showMsg.
        mPresenter = new QuotationPresenter(TAG, this);

        mAdapter = new QuotationListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);

        // The popups are built here, before initMenuData hands them their lists and before the
        // first load.
        mDatePopupWindow = new StatusPopupWindow(mContext);
        mStatusPopupWindow = new StatusPopupWindow(mContext);
        mAreaPopupWindow = new AreaPopupWindow(mContext);
        // initMenuData must run before loadData so the first query already carries the default
        // date window and status.
        initMenuData();
        loadData(true);
    }

    private void initMenuData() {
        BillStatusBean last30Date = new BillStatusBean();
        last30Date.setValue("0");
        last30Date.setName("近3天");

        BillStatusBean lastWeek = new BillStatusBean();
        lastWeek.setValue("1");
        lastWeek.setName("近30天");

        BillStatusBean lastMonth = new BillStatusBean();
        lastMonth.setValue("2");
        lastMonth.setName("自定义范围");

        mDateList.add(last30Date);
        mDateList.add(lastWeek);
        mDateList.add(lastMonth);
        // Default window for the first date entry: offsets -2 through 0 passed to
        // DateUtil.getFutureDate, the same pair the date popup uses for type 0.
        mStartTime = DateUtil.getFutureDate(-2);
        mEndTime = DateUtil.getFutureDate(0);

        BillStatusBean statusAll = new BillStatusBean();
        statusAll.setValue("0");
        statusAll.setName("全部");

        BillStatusBean statusValid = new BillStatusBean();
        statusValid.setValue("1");
        statusValid.setName("有效");

        BillStatusBean statusOver = new BillStatusBean();
        statusOver.setValue("2");
        statusOver.setName("失效");

        mStatusList.add(statusAll);
        mStatusList.add(statusValid);
        mStatusList.add(statusOver);

        // Each popup gets its list together with the current id, so that entry shows as selected.
        mDatePopupWindow.setData(mDateList, mDateId);
        mStatusPopupWindow.setData(mStatusList, mStatusId);
    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> finish());
        mTvRight.setOnClickListener(v -> {
            SearchCustomerActivity.actionStart(mContext, 12);
        });

        mLlMenuOne.setOnClickListener(v -> {
            // The list is sent again on every open so the highlight follows mDateId, which
            // onActivityResult may have changed to "2".
            if (mDateList != null && mDateList.size() > 0) {
                mDatePopupWindow.setData(mDateList, mDateId);
                updatePopup(mTvMenuOne, mIvMenuOne, POP_DATE);
            }
        });

        mDatePopupWindow.setListener((type, dateId, text) -> {
            // Types 0 and 1 set a preset window and reload. Type 2 opens the date picker seeded
            // with the current window, and the choice comes back as request 3001, where the tab
            // text and mDateId are updated.
            if (type == 0) {
                mDateId=dateId;
                mTvMenuOne.setText(text);
                mStartTime = DateUtil.getFutureDate(-2);
                mEndTime = DateUtil.getFutureDate(0);
                loadData(true);
            } else if (type == 1) {
                mDateId=dateId;
                mTvMenuOne.setText(text);
                // Offsets -29 through 0, the window used for the 近30天 entry.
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

        mDatePopupWindow.setOnDismissListener(() -> {
            //弹窗消失时恢复各tab默认颜色
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuTwo, mIvMenuTwo, true);
            setTabColor(mTvMenuThree, mIvMenuThree, true);
        });

        mLlMenuTwo.setOnClickListener(v -> {
            // Tab two opens the warehouse selector instead of a popup; the choice comes back as
            // request 6011 in onActivityResult.
            PublicRoutes.openFlutterWareHouseSelector(mContext, 6011, mSelectedWarehouseId, 1, null);
        });

        // The area choice replaces the region, area and department fields and reloads from page 1.
        mAreaPopupWindow.setListener((regionId, areaId, departmentId, name) -> {
            mRegionId = regionId;
            mAreaId = areaId;
            mDepartmentId = departmentId;
            loadData(true);
        });

        mAreaPopupWindow.setOnDismissListener(() -> {
            //弹窗消失时恢复各tab默认颜色
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuTwo, mIvMenuTwo, true);
            setTabColor(mTvMenuThree, mIvMenuThree, true);
        });

        mLlMenuThree.setOnClickListener(v -> {
            if (mStatusList != null && mStatusList.size() > 0) {
                mStatusPopupWindow.setData(mStatusList, mStatusId);
                updatePopup(mTvMenuThree, mIvMenuThree, POP_STATUS);
            }
        });

        mStatusPopupWindow.setListener((type, statusId, text) -> {
            // This listener closes its own popup before reloading, so its dismiss listener puts
            // the tab colours back to default.
            mStatusId = statusId;
            LogUtils.d(TAG, "mStatusId=" + mStatusId);
            mTvMenuThree.setText(text);
            if (mStatusPopupWindow.isShowing()) {
                mStatusPopupWindow.dismiss();
            }
            loadData(true);
        });

        mStatusPopupWindow.setOnDismissListener(() -> {
            //弹窗消失时恢复各tab默认颜色
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuTwo, mIvMenuTwo, true);
            setTabColor(mTvMenuThree, mIvMenuThree, true);
        });

        mAdapter.setOnItemClickListener((position, obj) -> {
            // The cast holds because queryQuotationListSuc adds only QuotationListBean items to
            // mDataList.
            QuotationListBean bean = (QuotationListBean) obj;
            QuotationDetailActivity.actionStart(mContext, bean.getCstId(), bean.getBizOrderId());
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The pull indicator closes at once, while the loading layout, set to Loading by
            // loadData(true), shows progress until the presenter answers.
            loadData(true);
            mSmartRefreshLayout.finishRefresh();
        });

        mSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // An empty page still leaves mPageNo raised, so the next load-more asks for the page
            // after it; a failed page is asked for again.
            loadData(false);
            mSmartRefreshLayout.finishLoadmore();
        });

        // A reload from the loading layout starts again at page 1.
        ll_loading.setOnReloadListener(v -> loadData(true));
    }

    //更新popWindow
    private void updatePopup(final TextView tabView, final ImageView arrowView, int popupType) {
        // Tapping a tab whose popup is open closes it. Otherwise the popup opens under view_line,
        // its tab is highlighted and the other tabs go back to default. The other popups are
        // dismissed in both cases, so this call leaves no second popup open.
        if (popupType == POP_DATE) {
            if (!mDatePopupWindow.isShowing()) {
                mDatePopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mDatePopupWindow.updateView(tabView, popupType);
                setTabColor(tabView, arrowView, false);
                setTabColor(mTvMenuTwo, mIvMenuTwo, true);
                setTabColor(mTvMenuThree, mIvMenuThree, true);
            } else {
                mDatePopupWindow.dismiss();
            }
            mStatusPopupWindow.dismiss();
        } else if (popupType == POP_STATUS) {
            if (!mStatusPopupWindow.isShowing()) {
                mStatusPopupWindow.showAsDropDown(findViewById(R.id.view_line));
                mStatusPopupWindow.updateView(tabView, popupType);
                setTabColor(tabView, arrowView, false);
                setTabColor(mTvMenuOne, mIvMenuOne, true);
                setTabColor(mTvMenuTwo, mIvMenuTwo, true);
            } else {
                mStatusPopupWindow.dismiss();
            }
            mDatePopupWindow.dismiss();
        }
        mAreaPopupWindow.dismiss();
    }

    //更新popWindow
    private void updateAreaPopup(final TextView tabView, final ImageView arrowView) {

        if (!mAreaPopupWindow.isShowing()) {
            mAreaPopupWindow.showAsDropDown(findViewById(R.id.view_line));
            mAreaPopupWindow.updateView(tabView);
            setTabColor(tabView, arrowView, false);
            setTabColor(mTvMenuOne, mIvMenuOne, true);
            setTabColor(mTvMenuThree, mIvMenuThree, true);
        } else {
            mAreaPopupWindow.dismiss();
        }
        mDatePopupWindow.dismiss();
        mStatusPopupWindow.dismiss();
    }

    //设置tab颜色
    private void setTabColor(final TextView tabView, final ImageView arrowView, boolean isDefault) {
        // isDefault true gives grey text and a down arrow at 0 degrees; false gives the main
        // colour and a blue arrow turned 180 degrees, which marks the tab whose popup is open.
        if (isDefault) {
            tabView.setTextColor(getResources().getColor(R.color.col_666));
            arrowView.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            arrowView.setRotation(0f);
        } else {
            tabView.setTextColor(getResources().getColor(R.color.app_main_color));
            arrowView.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));
            arrowView.setRotation(180f);
        }
    }

    /**
     * 无数据时显示空布局
     */
    private void showEmptyView() {
        // Switches to Empty only when the adapter has no rows; otherwise the Success state set by
        // the caller stays.
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or selector leaves every filter as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Each key is read only if present, so a result carrying just one end
                        // keeps the other end of the current window.
                        if (extras.containsKey("startTime")) {
                            mStartTime = extras.getString("startTime");
                        }

                        if (extras.containsKey("endTime")) {
                            mEndTime = extras.getString("endTime");
                        }

                        // The tab shows the custom range as start 至 end, and mDateId "2" marks the
                        // custom entry as selected the next time the date popup opens.
                        mTvMenuOne.setText(mStartTime + "至" + mEndTime);
                        mDateId = "2";
                        loadData(true);
                    }

                    break;
                case 6011:
                    if (data != null) {
                        mSelectedWarehouseId = data.getStringExtra("warehouseId");
                        mSelectedWarehouseName = data.getStringExtra("warehouseName");
                        // The chosen warehouse id becomes the departmentId filter of the query.
                        mDepartmentId = mSelectedWarehouseId;
                        loadData(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void loadData(boolean isRefresh) {
        // Trace: a refresh asks for page 1 and two load-mores ask for pages 2 and 3; if page 3
        // fails, showMsg takes mPageNo back to 2, so the next load-more asks for 3 again.
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo++;
        }
        mPresenter.queryQuotationList(queryQuotationListParams());
    }

    //获取参数
    private Map<String, Object> queryQuotationListParams() {
        Map<String, Object> map = new HashMap<>();
        // Pages are 10 rows each, and isValid carries the status id "0", "1" or "2" chosen in the
        // status popup.
        map.put("pageNo", mPageNo);
        map.put("pageSize", 10);
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("departmentId", mDepartmentId);
        map.put("isValid", mStatusId);
        return map;
    }

    @Override
    public void queryQuotationListSuc(QuotationListResponse response) {
        //恢复加载状态
        ll_loading.setStatus(LoadingLayout.Success);
        //首页时清空数据
        if (1 == mPageNo) {
            mDataList.clear();
        }
        // A null response or null data adds nothing, so a page-1 answer without data leaves the
        // list empty and showEmptyView switches to Empty.
        if (response != null && response.getData() != null) {
            for (QuotationListBean bean : response.getData()) {
                mDataList.add(bean);
            }
        }
        mAdapter.setData(mDataList);
        showEmptyView();
    }

    @Override
    public void showMsg(String message) {
        // Clears the loading state. The page steps back only past page 1, so a failed refresh
        // stays at page 1 and keeps the rows already shown.
        ll_loading.setStatus(LoadingLayout.Success);
        if (mPageNo > 1) {
            mPageNo--;
        }
        ToastUtils.show(mContext, message);
    }

}
