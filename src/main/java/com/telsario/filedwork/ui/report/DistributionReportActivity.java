/*
 * Shows a paged distribution report that the user filters by sort order, by a three-level region,
 * area and store picker, and by a date choice; all the filters are kept in one
 * DistributionReportRequest. initData builds the adapters and option lists and starts the first
 * load, and initListener wires the three menu headers, pull-to-refresh, load-more and reload. Each
 * header opens a CommonPopupWindow whose content getChildView fills according to the popup layout
 * and mMenuType. Picking an option writes into the request and calls getData(true). getArea loads
 * each picker level from the server on demand, and a custom date range comes back through
 * onActivityResult under request code 3001.
 */
package com.telsario.filedwork.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.DistributionReportBean;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.bean.request.DistributionReportRequest;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.DistributionReportAdapter;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配送报表
 */
public class DistributionReportActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * The three menu headers: the first opens the sort list, the second the area picker and the
     * third the date list, as wired in initListener.
     */
    @BindView(R.id.ll_menu_one)
    LinearLayout     ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout     ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout     ll_menu_three;
    /**
     * Arrow icons are turned 180 degrees while their popup is open, and setOpenPopupWindow turns
     * them back.
     */
    @BindView(R.id.iv_menu_one)
    ImageView        iv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView        iv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView        iv_menu_three;
    /**
     * Header labels show the chosen option, cut to five characters plus "..." when the text is
     * longer.
     */
    @BindView(R.id.tv_menu_one)
    TextView         tv_menu_one;
    @BindView(R.id.tv_menu_two)
    TextView         tv_menu_two;
    @BindView(R.id.tv_menu_three)
    TextView         tv_menu_three;
    /**
     * Status view over the list: Loading or Success around a refresh, Empty when the adapter has
     * no rows, and status 3 when a refresh is tried offline.
     */
    @BindView(R.id.ll_loading)
    LoadingLayout    ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView     rv;
    @BindView(R.id.tv_title)
    TextView         tv_title     ;
    @BindView(R.id.tv_left)
    TextView         tv_left     ;

    /**
     * Read once in initData, only to get userId, which getArea sends with every picker request.
     */
    private ACache                      mAcache;
    private String                      userId;

    /**
     * Collects report rows across pages, and the whole list is handed to mAdapter.setData after
     * each successful page.
     */
    private ArrayList<Object> mReportList                 = new ArrayList<>();
    private DistributionReportAdapter mAdapter             = null;
    /**
     * Key of the chosen sort option, which is its array index as a string. The start value "0"
     * matches the orderBy set in initData.
     */
    private String                    mOnekeySelected      = "0";
    /**
     * Key of the chosen date option: "0" or "1" for the two preset entries, or "2" once
     * onActivityResult has stored a custom range.
     */
    private String                    mTwokeySelected      = "0";
    /**
     * Filled by getSortData and getDateData with KeyValueBean entries whose keys are "0", "1", …
     * in array order.
     */
    private List<Object>              mOneKVList           = new ArrayList<>();//排序
    private List<Object>              mTwoKVList           = new ArrayList<>();//日期
    private KeyValueAdapter           mOneKeyValueAdapter  = null;
    private KeyValueAdapter           mTwoKeyValueAdapter  = null;
    /**
     * Picker selections that are not yet submitted. "-1" means no specific choice at that level,
     * and null is set for lower levels when a higher level changes. The submit button copies them
     * into mDistributionReportRequest.
     */
    private String                    mRegionNameSelected  = "-1";//大区id
    private String                    mAreaNameSelected    = "-1";//区域id
    private String                    mDepartmentNameSelected    = "-1";//门店id
    /**
     * Data for the three picker columns: regions and areas as AreaBean and stores as
     * DepartmentBean. getArea replaces each list as a whole.
     */
    private List<Object>              mThreeAreaList1       = new ArrayList<>();
    private List<Object>              mThreeAreaList2       = new ArrayList<>();
    private List<Object>              mThreeAreaList3       = new ArrayList<>();
    private ThreeAreaAdapter          mThreeAreaAdapter1      = null;
    private ThreeAreaAdapter          mThreeAreaAdapter2      = null;
    private ThreeAreaAdapter          mThreeAreaAdapter3      = null;
    /**
     * One reference shared by the sort, date and area popups. showDownPop and showAreaPop do
     * nothing while it is showing, so only one popup is open at a time.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Tells getChildView and the menu item click whether the shared list popup holds sort options
     * (1) or date options (2). The area popup does not use it.
     */
    private int               mMenuType   = 1;//1:排序方式 2：日期
    /**
     * Name of the last item clicked in any picker column. The submit button shows it on the second
     * header.
     */
    private String            mBusinessAreaResult;//选择的经营区域
    /**
     * Filter state that getData sends. Regions, sort and date menus write into it only when a
     * choice is confirmed.
     */
    private DistributionReportRequest mDistributionReportRequest;//包含了区域、排序和日期
    /**
     * Rows per page sent to the server. pageNum counts from 1 and is reset or advanced in getData.
     */
    private int                pageSize = 30; //页尺寸
    private int                pageNum  = 1;  //页数

    /**
     * ButterKnife.bind must follow setContentView so that the annotated views exist to be bound.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_report_distribution);
        ButterKnife.bind(this);
    }

    /**
     * Adapters are created before getData(true), because its response handler writes into
     * mAdapter. The option lists are built afterwards, since they are read only when a popup
     * opens.
     */
    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        tv_title.setText("配送报表");
        tv_left.setVisibility(View.VISIBLE);
        mDistributionReportRequest = new DistributionReportRequest();
        mDistributionReportRequest.orderBy = "0";
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter3 = new ThreeAreaAdapter(this);
        mAdapter = new DistributionReportAdapter(DistributionReportActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DistributionReportActivity.this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2));
        // First load of page 1 with the default sort "0" and no area or date filter.
        getData(true);
        getSortData();
        getDateData();
    }

    /**
     * Turns the sort string array into key/value entries keyed by index. With three strings, for
     * example, the keys are "0", "1" and "2", and the chosen key is sent as orderBy. It is called
     * once, from initData, so the list is not filled twice.
     */
    private void getSortData(){
        String[]                          menuList = getResources().getStringArray(R.array.report_distribution_sort);
        for (int i = 0; i < menuList.length; i++) {
            KeyValueBean vo = new KeyValueBean();
            vo.key = ""+i;
            vo.value = menuList[i];
            mOneKVList.add(vo);
        }
    }

    /**
     * Same as getSortData but for date options. The popup click treats keys "0" and "1" as preset
     * ranges and any other key as the custom range, and index 2 is the entry whose label is
     * rewritten with the chosen dates.
     */
    private void getDateData(){
        String[]                          menuList = getResources().getStringArray(R.array.report_distribution_time);
        for (int i = 0; i < menuList.length; i++) {
            KeyValueBean vo = new KeyValueBean();
            vo.key = ""+i;
            vo.value = menuList[i];
            mTwoKVList.add(vo);
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-down reloads from page 1. finishRefresh is called right after the request is
        // posted, not when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
                refreshlayout.finishRefresh();
            }
        });
        // Pull-up asks for the next page. getData advances pageNum, and rolls it back if there is
        // no network or the request fails.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });

        // Reload from the error or empty state restarts at page 1.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });

        // mMenuType must be set before showDownPop, because getChildView reads it while the popup
        // content is built. A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mMenuType = 1;
                iv_menu_one.setRotation(180);
                showDownPop(arg0, -2);
            }
        });

        // Regions are fetched only while the first column is empty, so later openings reuse them.
        // The request is asynchronous, so the popup can open first, and the response then fills
        // mThreeAreaAdapter1, the adapter the popup attaches. The popup is half the screen height.
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                iv_menu_two.setRotation(180);
                if (mThreeAreaList1.isEmpty()) {
                    getArea(1);
                }
                showAreaPop(arg0, CommonUtils.getScreenHeight()/2);
            }
        });

        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mMenuType = 2;
                iv_menu_three.setRotation(180);
                showDownPop(arg0, -2);
            }
        });
    }

    /**
     * Builds the sort or date dropdown under the tapped header. Passing this as the view listener
     * makes CommonPopupWindow call getChildView with the popwindow_menu layout.
     */
    private void showDownPop(View arg0, int height) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(arg0);

        // Any way of closing the popup (item pick, outside touch) resets all three arrows through
        // setOpenPopupWindow(0, false).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setOpenPopupWindow(0, false);
            }
        });
    }

    /**
     * Same as showDownPop but with the three-column area layout and a caller-given height. The
     * dismiss listener likewise resets the arrows.
     */
    public void showAreaPop(View arg0, int height) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(arg0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setOpenPopupWindow(0, false);
            }
        });
    }

    /**
     * Callback from CommonPopupWindow with the inflated content view. The layout id decides
     * whether the area picker or the shared option list is wired up.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popwindow_area:

                ListView        lv_pop_area1          = view.findViewById(R.id.lv_pop_area1);
                ListView        lv_pop_area2          = view.findViewById(R.id.lv_pop_area2);
                ListView        lv_pop_area3          = view.findViewById(R.id.lv_pop_area3);
                TextView        tv_pop_area_cancel    = view.findViewById(R.id.tv_pop_area_cancel);
                TextView        tv_pop_area_submit    = view.findViewById(R.id.tv_pop_area_submit);

                // Column 1 is always attached. Columns 2 and 3 are attached only when earlier
                // picks loaded data, and their selection keys come from the last submitted
                // request, not from the picks still in progress.
                mThreeAreaAdapter1.setKey(mRegionNameSelected);
                mThreeAreaAdapter1.setData(mThreeAreaList1);
                lv_pop_area1.setAdapter(mThreeAreaAdapter1);
                if(!mThreeAreaList2.isEmpty()) {
                    mThreeAreaAdapter2.setKey(mDistributionReportRequest.areaId);
                    mThreeAreaAdapter2.setData(mThreeAreaList2);
                    lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                }
                if(!mThreeAreaList3.isEmpty()) {
                    mThreeAreaAdapter3.setKey(mDistributionReportRequest.departmentId);
                    mThreeAreaAdapter3.setData(mThreeAreaList3);
                    lv_pop_area3.setAdapter(mThreeAreaAdapter3);
                }
                // Column backgrounds show which columns are active: no region makes both lower
                // columns white, a region without an area makes both col_fa, and a chosen area
                // makes column 3 col_f5.
                if(TextUtils.isEmpty(mRegionNameSelected)||"-1".equalsIgnoreCase(mRegionNameSelected)) {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                    lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
                }else {
                    if(TextUtils.isEmpty(mAreaNameSelected)||"-1".equalsIgnoreCase(mAreaNameSelected)){
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    }else {
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                    }
                }
                // Clicking the region already selected does nothing. A new region clears both
                // lower columns and their selections. For "-1" the lower columns stay blank;
                // otherwise the area resets to "-1" and areas are fetched for that region.
                lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AreaBean vo = (AreaBean) mThreeAreaList1.get(position);
                        mBusinessAreaResult = vo.areaName;
                        LogUtils.d(TAG,"大区ID= "+vo.areaId);
                        if(!mRegionNameSelected.equalsIgnoreCase(vo.areaId)) {
                            mRegionNameSelected = vo.areaId;
                            mThreeAreaAdapter1.setKey(mRegionNameSelected);
                            mThreeAreaAdapter2.removeAllData();
                            mThreeAreaAdapter3.removeAllData();
                            mAreaNameSelected = null;
                            mDepartmentNameSelected = null;
                            if("-1".equalsIgnoreCase(vo.areaId)) {
                                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
                                mAreaNameSelected = null;
                                mDepartmentNameSelected = null;
                            }else {
                                mAreaNameSelected = "-1";
                                // mRegionNameSelected is updated before this call because
                                // getArea(2) sends it as parentId and compares it again when the
                                // response arrives. The adapter is attached now with the current
                                // list, and the response refills it later.
                                getArea(2);
                                mThreeAreaAdapter2.setKey(mAreaNameSelected);
                                mThreeAreaAdapter2.setData(mThreeAreaList2);
                                lv_pop_area2.setAdapter(mThreeAreaAdapter2);

                                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                            }
                        }
                    }
                });
                // Works like the region column one level down: a new area clears the store column.
                // "-1" leaves no store, and any other area resets the store to "-1" and fetches
                // that area's stores.
                lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AreaBean vo = (AreaBean) mThreeAreaList2.get(position);
                        mBusinessAreaResult = vo.areaName;
                        LogUtils.d(TAG,"区域ID= "+vo.areaId);
                        if(!mAreaNameSelected.equalsIgnoreCase(vo.areaId)) {
                            mAreaNameSelected = vo.areaId;
                            mThreeAreaAdapter2.setKey(mAreaNameSelected);
                            mThreeAreaAdapter3.removeAllData();
                            if("-1".equalsIgnoreCase(vo.areaId)) {
                                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                                mDepartmentNameSelected = null;
                            }else {
                                mDepartmentNameSelected = "-1";
                                // mAreaNameSelected is assigned before this call because
                                // getArea(3) sends it as areaId.
                                getArea(3);
                                mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                                mThreeAreaAdapter3.setData(mThreeAreaList3);
                                lv_pop_area3.setAdapter(mThreeAreaAdapter3);

                                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                            }
                        }
                    }
                });
                // Stores are the last level, so a click only records the id and its name. Nothing
                // is fetched.
                lv_pop_area3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                         DepartmentBean vo = (DepartmentBean) mThreeAreaList3.get(position);
                         mBusinessAreaResult = vo.departmentName;
                         LogUtils.d(TAG,"门店ID= "+vo.departmentId);
                         mDepartmentNameSelected = vo.departmentId;
                         mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                    }
                });
                // Cancel only closes the popup. The in-progress picks stay in the fields and are
                // still there the next time the picker opens, but the request keeps its submitted
                // ids.
                tv_pop_area_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // Copies the three picks into the request, then clears the levels below any "-1".
                // For example, region "12" with area "-1" sends regionId "12", areaId "-1" and
                // departmentId null, while region "-1" sends null for both lower ids. The label is
                // shortened, page 1 reloads, and the popup closes.
                tv_pop_area_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the area header as an applied filter: main-color text, arrow reset
                        // and arrow drawable set.
                        setOpenPopupWindow(2, false);
                        LogUtils.d(TAG,"大区id="+mRegionNameSelected+"区域id="+mAreaNameSelected+"门店id="+mDepartmentNameSelected);
                        mDistributionReportRequest.regionId = mRegionNameSelected;
                        mDistributionReportRequest.areaId = mAreaNameSelected;
                        mDistributionReportRequest.departmentId = mDepartmentNameSelected;
                        if("-1".equalsIgnoreCase(mDistributionReportRequest.regionId)){
                            mDistributionReportRequest.areaId = null;
                            mDistributionReportRequest.departmentId = null;
                        }
                        if("-1".equalsIgnoreCase(mDistributionReportRequest.areaId)){
                            mDistributionReportRequest.departmentId = null;
                        }
                        if(!TextUtils.isEmpty(mBusinessAreaResult)){
                            if(mBusinessAreaResult.length()>5)
                                tv_menu_two.setText(mBusinessAreaResult.substring(0,5)+"...");
                            else
                                tv_menu_two.setText(mBusinessAreaResult);
                        }
                        getData(true);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
                break;
            // One list layout serves both sort and date. mMenuType picks which option list and
            // which selected key it shows, with a one-pixel col_eb divider.
            case R.layout.popwindow_menu:
                ListView lv_pop = view.findViewById(R.id.lv_pop);
                lv_pop.setDivider(DistributionReportActivity.this.getResources().getDrawable(R.color.col_eb));// 几何图形的尺寸和颜色
                lv_pop.setDividerHeight(1);// 像素为单位设置高度
                if (mMenuType == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lv_pop.setAdapter(mOneKeyValueAdapter);
                }else if(mMenuType==2){
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lv_pop.setAdapter(mTwoKeyValueAdapter);
                }

                // Sort picks store their key as orderBy and reload. Date keys "0" and "1" are sent
                // as fastDate; they clear the custom start and end and restore the default label
                // of entry 2. Any other date key opens SelectionDateActivity with the current
                // range. The popup closes after every pick.
                lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                        LogUtils.d(TAG,"mMenuType="+mMenuType);
                        if (mMenuType == 1) {
                            setOpenPopupWindow(1, false);
                            KeyValueBean vo = (KeyValueBean) mOneKVList.get(pos);

                            if(vo.value.length()>5)
                                tv_menu_one.setText(vo.value.substring(0,5)+"...");
                            else
                                tv_menu_one.setText(vo.value);
                            mOnekeySelected = vo.key;
                            mDistributionReportRequest.orderBy = vo.key;
                            LogUtils.d(TAG,"排序方式："+mOnekeySelected+"_"+vo.value);
                            //刷新
                            getData(true);
                        } else if (mMenuType == 2) {
                            setOpenPopupWindow(3, false);
                            KeyValueBean vo = (KeyValueBean) mTwoKVList.get(pos);

                            LogUtils.d(TAG,"日期："+mTwokeySelected+"_"+vo.value);
                            if("0".equalsIgnoreCase(vo.key) || "1".equalsIgnoreCase(vo.key)){
                                mDistributionReportRequest.fastDate = vo.key;
                                if(vo.value.length()>5)
                                    tv_menu_three.setText(vo.value.substring(0,5)+"...");
                                else
                                    tv_menu_three.setText(vo.value);
                                mTwokeySelected = vo.key;

                                mDistributionReportRequest.startDate = "";
                                mDistributionReportRequest.endDate = "";
                                // This needs the date array to hold at least three entries, with
                                // the custom range at index 2.
                                KeyValueBean vo2 = (KeyValueBean) mTwoKVList.get(2);
                                vo2.value = "自定义";
                                mTwoKVList.set(2,vo2);

                                //刷新
                                getData(true);
                            }else {
                                //自定义日期
                                Bundle bundle = new Bundle();
                                bundle.putString("startTime",mDistributionReportRequest.startDate);
                                bundle.putString("endTime",mDistributionReportRequest.endDate);
                                // The date label and mTwokeySelected are left unchanged here and
                                // change only when onActivityResult receives RESULT_OK for 3001.
                                openActivityForResult(SelectionDateActivity.class,bundle,3001);
                            }
                        }
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * menuType 0 selects all three arrows and 1 to 3 select one header. With isOpen false, 0 only
     * resets the arrows, while 1 to 3 also color the label and set the arrow drawable to mark an
     * applied filter. isOpen true only rotates the arrow, and every call in the activity passes
     * false.
     */
    private void setOpenPopupWindow(int menuType, boolean isOpen) {
        if (menuType == 0) {
            if (!isOpen) {
                iv_menu_one.setRotation(0);
                iv_menu_two.setRotation(0);
                iv_menu_three.setRotation(0);
            }
        } else if (menuType == 1) {
            if (isOpen) {
                iv_menu_one.setRotation(180);
            } else {
                tv_menu_one.setTextColor(getResources().getColor(R.color.app_main_color_start));
                iv_menu_one.setRotation(0);
                iv_menu_one.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (menuType == 2) {
            if (isOpen) {
                iv_menu_two.setRotation(180);
            } else {
                tv_menu_two.setTextColor(getResources().getColor(R.color.app_main_color_start));
                iv_menu_two.setRotation(0);
                iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (menuType == 3) {
            if (isOpen) {
                iv_menu_three.setRotation(180);
            } else {
                tv_menu_three.setTextColor(getResources().getColor(R.color.app_main_color_start));
                iv_menu_three.setRotation(0);
                iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        }
    }

    /**
     * A cancelled date screen returns early, so the previous date filter and label stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A custom range replaces the preset: fastDate is cleared and the selected key becomes
        // "2". A start S and end E give the header "S至\nE" on two lines and the list entry "S至E"
        // on one line. Page 1 then reloads.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                mDistributionReportRequest.fastDate="";
                mTwokeySelected = "2";
                if(bundle.containsKey("startTime")) {
                    mDistributionReportRequest.startDate = bundle.getString("startTime");
                }
                if(bundle.containsKey("endTime")) {
                    mDistributionReportRequest.endDate = bundle.getString("endTime");
                }
                String key = mDistributionReportRequest.startDate+"至"+mDistributionReportRequest.endDate;
                tv_menu_three.setText(mDistributionReportRequest.startDate+"至\n"+mDistributionReportRequest.endDate);

                KeyValueBean vo2 = (KeyValueBean) mTwoKVList.get(2);
                vo2.value = key;
                mTwoKVList.set(2,vo2);
                //刷新
                getData(true);
            }
        }
    }

    // interfacee:1大区 2区域 3门店
    private void getArea(final int interfacee) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("type", "1");
        String interfacePath = null;
        if(interfacee==1) {
            interfacePath = Constants.AREA_QUERY_BIGAREA;
        }else if(interfacee==2){
            params.put("parentId", mRegionNameSelected);//大区id
            interfacePath = Constants.AREA_QUERY_AREA;
        }else if(interfacee==3){
            params.put("areaId", mAreaNameSelected);//区域id
            interfacePath = Constants.AREA_QUERY_DEPARTMENT;
        }
        // Region at request time. If the user clicks region A and then region B before A's areas
        // return, A's response no longer matches mRegionNameSelected and is dropped, so column 2
        // does not show A's areas.
        final String requestRegion = mRegionNameSelected;
        HttpUtils.post(interfacePath,params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean  isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (isSuccess) {
                        Gson gson = new Gson();
                        // An empty result skips parsing, so the column keeps its previous list.
                        if (!TextUtils.isEmpty(result)&&result != null) {
                             if(interfacee==1){
                                 // The selection key is set again because the popup may already be
                                 // showing this adapter when the response arrives.
                                 mThreeAreaList1 = gson.fromJson(result,new TypeToken<ArrayList<AreaBean>>() {}.getType());
                                 mThreeAreaAdapter1.setKey(mRegionNameSelected);
                                 mThreeAreaAdapter1.setData(mThreeAreaList1);
                             }else if(interfacee==2 && TextUtils.equals(requestRegion, mRegionNameSelected)){
                                 mThreeAreaList2 = gson.fromJson(result,new TypeToken<ArrayList<AreaBean>>() {}.getType());
                                 mThreeAreaAdapter2.setData(mThreeAreaList2);
                             }else if(interfacee==3){
                                 mThreeAreaList3 = gson.fromJson(result,new TypeToken<ArrayList<DepartmentBean>>() {}.getType());
                                 mThreeAreaAdapter3.setData(mThreeAreaList3);
                             }
                        }
                    }else{
                        // A response whose success flag is false shows the server's info text, and
                        // the lists are left as they are.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            // Network or HTTP errors show the error message with the status code, and no list
            // changes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    /**
     * isRefresh true restarts at page 1, and false moves to the next page. If there is no network,
     * a load-more rolls the page back, so page 3 goes to 4 and returns to 3, and a refresh shows
     * status 3 on the loading layout. Every request field is sent, along with pageSize and
     * pageNum.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
            } else {
                pageNum--;
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.put("regionId", mDistributionReportRequest.regionId);//大区
        params.put("areaId", mDistributionReportRequest.areaId);//区域
        params.put("departmentId", mDistributionReportRequest.departmentId);//门店
        params.put("orderBy", mDistributionReportRequest.orderBy);//排序
        params.put("fastDate", mDistributionReportRequest.fastDate);//日期
        params.put("startDate", mDistributionReportRequest.startDate);//日期
        params.put("endDate", mDistributionReportRequest.endDate);//日期
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        HttpUtils.post(this, Constants.REPORT_DISTRIBUTION, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // Only refreshes switch the status view, so a load-more does not cover rows
                // already shown.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Success);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (isSuccess) {
                        // A refresh clears the adapter's rows before this page is added. A
                        // load-more appends to what is already shown.
                        if (isRefresh) {
                            mAdapter.clearAllDatas();
                        }
                        // result holds an object whose dataList array holds the rows. They are
                        // added to mReportList, and the whole list is set on the adapter.
                        JSONObject object = new JSONObject(result);
                        JSONArray dataList = object.optJSONArray("dataList");
                        Gson gson = new Gson();
                        if (dataList != null) {
                            if (dataList.length() > 0) {
                                List<DistributionReportBean> list = (ArrayList<DistributionReportBean>) gson
                                        .fromJson(dataList.toString(), new TypeToken<List<DistributionReportBean>>() {
                                        }.getType());
                                if (!list.isEmpty()) {
                                    for (Object item : list) {
                                        mReportList.add(item);
                                    }
                                } else {
                                    // An empty page counts as the end of the data only for
                                    // load-more, so a first page with no rows shows no message.
                                    if(!isRefresh)
                                        showToast("没有更多数据啦");
                                }
                                mAdapter.setData(mReportList);
                            } else {
                                if(!isRefresh)
                                    showToast("没有更多数据");
                            }
                        }
                        // If the adapter holds no rows once the page is handled, the Empty state
                        // is shown.
                        if (mAdapter.getItemCount() == 0) {
                            ll_loading.setStatus(LoadingLayout.Empty);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            // Rolls back the page advanced for this request, but never below 1. A failed load-more
            // from 2 to 3 returns to 2, and a failed refresh stays at 1.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                if (pageNum > 1) {
                    pageNum--;
                }
                LogUtils.d("当前页=" + pageNum);
            }
        });
    }
}
