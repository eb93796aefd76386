/*
 * Shows a paged list of visit statistics, filtered by sort order, date range and region. The same
 * filter can be sent to an export endpoint. The first two filter bars open a drop-down whose list
 * depends on the type field (1 for sort, 2 for time range). The third bar opens a region selector,
 * whose answer arrives in onActivityResult. Every filter change writes into the shared fields
 * sort, startTime, endTime and directShopId, then calls getData(true), which restarts at page 1;
 * load-more calls getData(false) to append the next page. exportToDingTalk reads the same fields,
 * so an export matches the current filter.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ExportResult;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.VisitSurveyResponse;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.DipPixelUtil;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.adapter.VisitSurveyNewAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitSurveyActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right2;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_three)
    TextView tv_three;

    /**
     * http请求工具类
     */
    private HttpRequest mHttpRequest;
    /**
     * Rebuilt each time a drop-down opens. It is kept so a pick can dismiss it and so a second
     * drop-down cannot open while one is showing.
     */
    private CommonPopupWindow popupWindow;
    //菜单
    private int type = 1;
    /**
     * Sort options. Each key is the option's index as a string ("0", "1", …), filled once by
     * getMenuData.
     */
    private List<Object> mOneKVList = new ArrayList<Object>();
    /**
     * Time-range options, keyed by index in the same way. The time handler in getChildView
     * branches on that index.
     */
    private List<Object> mTwoKVList = new ArrayList<Object>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    //排序条件
    private String mOnekeySelected;
    //时间条件
    private String mTwokeySelected;
    //大区选择
    private String mSelectedWarehouseId;
    //大区名称
    private String mSelectedWarehouseName;

    /**
     * Holds the rows for every page loaded so far. A refresh clears it; load-more appends to its
     * own list.
     */
    private VisitSurveyNewAdapter mAdapter = null;
    //部门条件
    private String directShopId = null;
    /**
     * Sent as sortType. It starts at "0", the same key mOnekeySelected starts on, so the first
     * sort option is the highlighted one.
     */
    private String sort = "0";
    private String startTime;
    private String endTime;

    /**
     * One-based page number. A refresh resets it to 1, and load-more increments it before the
     * request is built.
     */
    private int pageNum = 1;

    /**
     * Month picker built by initTimePickerView and shown only by the fourth time-range option.
     */
    TimePickerView tpvTime;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visit_survey_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("拜访统计");
        tv_left.setVisibility(View.VISIBLE);
        // Built before the first getData call below, since every request goes through this client.
        mHttpRequest = new HttpRequest(TAG);

        tv_one.setText("排序");
        tv_two.setText("时间范围");
        tv_three.setText("全部区域");
        tv_one.setTextColor(getResources().getColor(R.color.col_666));
        tv_two.setTextColor(getResources().getColor(R.color.col_666));
        tv_three.setTextColor(getResources().getColor(R.color.col_666));
        setViewDrawable(this, tv_one, R.mipmap.icon_arrow_down);
        setViewDrawable(this, tv_two, R.mipmap.icon_arrow_down);
        setViewDrawable(this, tv_three, R.mipmap.icon_arrow_down);

        tv_right2.setText(R.string.export_to_ding_talk);
        tv_right2.setTextColor(getResources().getColor(R.color.col_51abff));
        tv_right2.setVisibility(View.VISIBLE);
        // Removes the inherited icon and switches to a wrap-content width with a 16dp right
        // margin, so the export label fits at its text width.
        tv_right2.setCompoundDrawables(null, null, null, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_right2.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.rightMargin = DipPixelUtil.dip2px(this, 16);
        tv_right2.setLayoutParams(layoutParams);

        mAcache = ACache.get(this);

        //默认为当天
        startTime = DateUtil.getYearMonthDay(new Date());
        endTime = DateUtil.getYearMonthDay(new Date());

        // Key "0" highlights the first entry in each drop-down until the user picks another.
        mOnekeySelected = "0";
        mTwokeySelected = "0";

        mAdapter = new VisitSurveyNewAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);

        // The first load uses today as both start and end, set just above.
        getData(true);
        rv.setAdapter(mAdapter);

        // Both adapters only receive their option lists when a drop-down opens in getChildView.
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);

        getMenuData();


        initTimePickerView();

    }

    private void initTimePickerView(){

        // Picker range: the lower bound is set to 1 January 2010 (Calendar month index 0).
        Calendar calendar = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        String date = DateUtil.getNowMonth();
        calendar.set(2010, 0, 1);
        // The upper bound is the first day of the current month. It is parsed from getNowMonth:
        // the first four characters are the year, the next two the month. One is subtracted
        // because Calendar months are zero-based, so "07" becomes index 6.
        currentDate.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1, 1);

        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick covers the chosen month from its first to its last day. The label shows
                // the first seven characters of startTime, and the list reloads from page 1.
                startTime = DateUtil.getDayofMonthFirst(date);
                endTime = DateUtil.getDayOfMonthLast(date);
                LogUtils.d(VisitSurveyActivity.this.TAG,"startTime="+startTime+"  endTime="+endTime);
                tv_two.setText(startTime.substring(0, 7));
                getData(true);
            }
        }).setTitleText("选择月份").setDate(Calendar.getInstance()).setRangDate(calendar, currentDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }
    /**
     * 菜单数据
     */
    private void getMenuData() {
        //排序条件
        String[] names = getResources().getStringArray(R.array.visitSurvey_Sort);
        // The key is the loop index, so a row's position in the drop-down equals its key.
        for (int i = 0; i < names.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = i + "";
            bean.value = names[i];
            mOneKVList.add(bean);
        }
        //时间范围
        String[] Dates = getResources().getStringArray(R.array.visitSurvey_Date);
        for (int i = 0; i < Dates.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = i + "";
            bean.value = Dates[i];
            mTwoKVList.add(bean);
        }
    }

    @Override
    protected void initListener() {
        // 返回
        tv_left.setOnClickListener(v -> finish());

        //筛选条件
        ll_one.setOnClickListener(v -> {
            // type must be set before the popup is built, because getChildView reads it to choose
            // which option list to show.
            type = 1;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener(v -> {
            type = 2;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_three.setOnClickListener(v -> {
            // Request code WAREHOUSE_SELECT brings the chosen region back to onActivityResult.
            PublicRoutes.openFlutterWareHouseSelector(mContext, RequestCode.WAREHOUSE_SELECT ,mSelectedWarehouseId, 1, null);
        });

        mAdapter.setOnItemClickListener((position, o) -> {
            VisitSurveyResponse.Datum item = (VisitSurveyResponse.Datum) o;
            // Opens the record page for the tapped row's user, passing its userId.
            NCZRouter.instance().build("czsm://page/flutter/visit/record").withPageParam("userId", item.getUserId()).navigate();
        });

        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // A pull-to-refresh reloads from page 1 with the current filters.
            getData(true);
            refreshlayout.finishRefresh();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Asks getData for the next page, which is appended to the rows already shown.
            getData(false);
            refreshLayout.finishLoadmore();
        });



        // The reload button on the error or no-network view starts again from page 1.
        ll_loading.setOnReloadListener(v -> getData(true));

        tv_right2.setOnClickListener(v -> exportToDingTalk());


    }


    public void showDownPop(View view, int height) {
        // If a drop-down is already showing, the tap is ignored, so repeated taps never stack
        // popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Passing this activity as the view listener routes the inflated popup layout to
        // getChildView, where its list and click handling are set up.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Anchored directly below the filter bar that was tapped.
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popwindow_menu:
                ListView lv_pop = (ListView) view.findViewById(R.id.lv_pop);
                lv_pop.setDivider(getResources().getDrawable(R.color.col_eb));
                lv_pop.setDividerHeight(1);
                // type 1 fills the list with sort options; any other value fills it with
                // time-range options, each adapter highlighting the saved key.
                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lv_pop.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lv_pop.setAdapter(mTwoKeyValueAdapter);
                }

                // The handler reads type when the row is clicked, which is the value set when this
                // popup opened.
                lv_pop.setOnItemClickListener((adapterView, view2, i, l) -> {
                    LogUtils.d(TAG, "type  " + type);
                    // A sort pick stores its key both as the highlighted key and as the sortType
                    // sent to the server, then reloads from page 1.
                    if (type == 1) {
                        tv_one.setTextColor(getResources().getColor(R.color.app_main_color));
                        setViewDrawable(this, tv_one, R.mipmap.icon_arrow_down);
                        KeyValueBean keyValueBean = (KeyValueBean) mOneKVList.get(i);
                        tv_one.setText(keyValueBean.value);
                        mOnekeySelected = keyValueBean.key;
                        sort = keyValueBean.key;
                        getData(true);
                    } else if (type == 2) {
                        KeyValueBean keyValueBean = (KeyValueBean) mTwoKVList.get(i);
                        mTwokeySelected = keyValueBean.key;
                        // Option 0: today only, with start and end both set to today's date.
                        if (i == 0) {
                            tv_two.setTextColor(getResources().getColor(R.color.app_main_color));
                            setViewDrawable(this, tv_two, R.mipmap.icon_arrow_down);
                            tv_two.setText(keyValueBean.value);
                            Calendar c = Calendar.getInstance();
                            startTime = DateUtil.getYearMonthDay(new Date());
                            endTime = DateUtil.getYearMonthDay(new Date());
                            getData(true);

                        } else if (i == 1) {
                            tv_two.setTextColor(getResources().getColor(R.color.app_main_color));
                            setViewDrawable(this, tv_two, R.mipmap.icon_arrow_down);
                            tv_two.setText(keyValueBean.value);

                            // Option 1: start comes from DateUtil.getDayofMonth for the zero-based
                            // current month, and end is today.
                            int curMonth = Calendar.getInstance().get(Calendar.MONTH);
                            startTime = DateUtil.getDayofMonth(curMonth);
                            endTime = DateUtil.getYearMonthDay(new Date());
                            getData(true);
                        } else if (i == 2) {

                            tv_two.setTextColor(getResources().getColor(R.color.app_main_color));
                            setViewDrawable(this, tv_two, R.mipmap.icon_arrow_down);
                            tv_two.setText(keyValueBean.value);

                            // Option 2: the previous month's index is the current index minus one.
                            // In January that gives -1, which is passed unchanged to both DateUtil
                            // calls.
                            int premonth = Calendar.getInstance().get(Calendar.MONTH) - 1;
                            startTime = DateUtil.getDayofMonth(premonth);
                            endTime = DateUtil.getDayOfMonthLast(premonth);
                            getData(true);
                        } else if (i == 3) {
                            tv_two.setTextColor(getResources().getColor(R.color.app_main_color));
                            setViewDrawable(this, tv_two, R.mipmap.icon_arrow_down);
                            // Option 3 only opens the month picker; the dates, label and reload
                            // are set in the picker's own callback.
                            tpvTime.show();

                        }

                    }
                    // The drop-down closes after any pick.
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, leaving every filter unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Takes whichever of startTime and endTime the extras contain and marks the
                    // time key as "4". The label joins both strings with their first two
                    // characters dropped, separated by 至, then the list reloads.
                    case RequestCode.SEL_DATE://自定义时间返回
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            if(extras.containsKey("startTime")){
                                startTime = extras.getString("startTime");
                            }
                            if(extras.containsKey("endTime")){
                                endTime = extras.getString("endTime");
                            }
                            mTwokeySelected = "4";
                            tv_two.setText(startTime.substring(2, startTime.length())+"至"+endTime.substring(2, endTime.length()));
                            getData(true);
                        }
                        break;

                    // The returned id becomes both the selector's preselection and the department
                    // filter; the name becomes the third bar's label.
                    case RequestCode.WAREHOUSE_SELECT://大区选择返回
                        if (data != null) {
                            mSelectedWarehouseId = data.getStringExtra("warehouseId");
                            mSelectedWarehouseName = data.getStringExtra("warehouseName");
                            directShopId = mSelectedWarehouseId;
                            tv_three.setText(TypeConvertUtil.getString(mSelectedWarehouseName,""));
                            getData(true);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 导出到钉钉
     */
    private void exportToDingTalk() {
        // Without a network, only a toast is shown and nothing is exported.
        if (!CommonUtils.isNetworkAvailable()) {
            this.showToast(this.getResources().getString(R.string.error_network));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Fixed task fields that identify this export to the export endpoint.
        params.put("taskType", 2);
        params.put("taskDesc", "拜访统计导出");
        params.put("moduleId", "VISIT_STATISTIC_EXPORT");
        params.put("systemId", "B2B_PreWarehouse_starshine");
        // The filter goes out as a list of searchKey and searchValue objects: start, end and
        // sortType always, plus departmentIdList when a region is set.
        List<Map<String, Object>> maps = new ArrayList<>();
        Map<String, Object> startTimeFilter = new HashMap<>();
        startTimeFilter.put("searchKey", "startTime");
        startTimeFilter.put("searchValue", startTime);
        Map<String, Object> endTimeFilter = new HashMap<>();
        endTimeFilter.put("searchKey", "endTime");
        endTimeFilter.put("searchValue", endTime);

        Map<String, Object> sortFilter = new HashMap<>();
        sortFilter.put("searchKey", "sortType");
        sortFilter.put("searchValue", sort);

        maps.add(startTimeFilter);
        maps.add(endTimeFilter);
        maps.add(sortFilter);
        if (!TextUtils.isEmpty(directShopId)){
            Map<String, Object> departmentFilter = new HashMap<>();
            departmentFilter.put("searchKey", "departmentIdList");
            List<String> searchValue = new ArrayList<>();
            // Here the department filter is a one-item list inside taskParam, while getData sends
            // it as a JSON array string.
            searchValue.add(directShopId);
            departmentFilter.put("searchValue", searchValue);
            maps.add(departmentFilter);
        }
        // Gson serializes the whole filter list into one JSON string, which is sent as the single
        // taskParam value.
        String taskParam = new Gson().toJson(maps);
        params.put("taskParam", taskParam);
        mHttpRequest.request(2, Constants.VISIT_EXPORT_TO_DING_TALK, params, new JsonCallback<TelsarioResponse2<ExportResult>>() {
            @Override
            public void onFailure(Exception e) {
                VisitSurveyActivity.this.showToast(e.toString());
            }

            @Override
            public void onResponse(TelsarioResponse2<ExportResult> response) {
                // Code 0 shows the export-success text; any other code shows the server's message.
                if (response.getCode() == 0) {
                    VisitSurveyActivity.this.showToast(VisitSurveyActivity.this.getResources().getString(R.string.export_success));
                } else {
                    VisitSurveyActivity.this.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 拜访统计列表
     */
    private void getData(boolean isRefresh) {
        // Returns before the page number changes, so a retry after reconnecting asks for the same
        // page.
        if (!CommonUtils.isNetworkAvailable()) {
            this.showToast(this.getResources().getString(R.string.error_network));
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }

        // The page is chosen before the request is built. For example, two load-mores after a
        // refresh ask for pages 2 and then 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sortType", sort);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Sends a JSON array text, so region "12" goes out as ["12"].
        if(!TextUtils.isEmpty(directShopId)){
            List<String> strings = new ArrayList<>();
            strings.add(directShopId);
            params.put("departmentIdList", new Gson().toJson(strings));
        }
        params.put("pageNo", pageNum);
        params.put("pageSize", 20);

        // Only a refresh shows the full loading view; load-more keeps the current rows visible.
        if (isRefresh) {
            ll_loading.setStatus(LoadingLayout.Loading);
        }

        mHttpRequest.request(2, Constants.VISIT_SURVEY, params, new JsonCallback<TelsarioResponse2<VisitSurveyResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // Any request failure shows the error view, whether it came from a refresh or a
                // load-more.
                VisitSurveyActivity.this.ll_loading.setStatus(LoadingLayout.Error);
                VisitSurveyActivity.this.showToast(e.toString());
            }

            @Override
            public void onResponse(TelsarioResponse2<VisitSurveyResponse> response) {
                // Success is shown before the code is checked. A non-zero code shows the server
                // message, and on refresh clears the rows and shows the error state.
                VisitSurveyActivity.this.ll_loading.setStatus(LoadingLayout.Success);
                if (response.getCode() == 0) {
                    if (isRefresh){
                        // A refresh replaces all rows with the new page; the cast needs the server
                        // data to be an ArrayList.
                        mAdapter.clearAllDatas();
                        mAdapter.setData((ArrayList<VisitSurveyResponse.Datum>) response.getInfo().getData());
                    } else {
                        // Load-more appends the new page to the adapter's own list and hands that
                        // list back to the adapter.
                        ArrayList<VisitSurveyResponse.Datum> dataList = mAdapter.getDataList();
                        dataList.addAll(response.getInfo().getData());
                        mAdapter.setData(dataList);
                    }


                    // After a successful response, the empty view appears only when no rows remain
                    // in total.
                    if (mAdapter.getItemCount() == 0) {
                        ll_loading.setStatus(LoadingLayout.Empty);
                    }
                } else {
                    if (isRefresh) {
                        mAdapter.clearAllDatas();
                        VisitSurveyActivity.this.ll_loading.setStatus(LoadingLayout.Error);
                    }
                    VisitSurveyActivity.this.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests made through this client before the base teardown runs.
        mHttpRequest.cancelReqest();
        super.onDestroy();
    }
}
