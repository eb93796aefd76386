/*
 * Shows a paged list of stores from a management-board endpoint, filtered by four header menus:
 * sort order, region and area, month, and follow state. Each filter stores its choice in a field
 * and calls getData(true), which resets paging and posts all current filter fields together.
 * Pull-to-refresh and load-more call getData with true or false. The region filter is a two-column
 * popup whose lists come from getArea: the region column is fetched once on demand, and the area
 * column each time a region is picked. Follow toggles from FocusManager update the cached
 * StoreBean in place and redraw the list.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.FocusManager;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.StoreBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.adapter.StoreListAdapter;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, FocusManager.OnFocusListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_four)
    ImageView iv_menu_four;
    @BindView(R.id.tv_menu_four)
    TextView tv_menu_four;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.ll_menu_four)
    LinearLayout ll_menu_four;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;

    /**
     * Opened in initData; supplies userId and is written again in onDestroy.
     */
    private ACache mAcache;
    /**
     * Read once in initData and sent as employeeId for store pages and as userId for area queries.
     */
    private String userId;
    /**
     * Index of the chosen sort item as a string, taken from the popup's KeyValueBean key; null
     * until the user picks one, and sent as "sort".
     */
    private String mKeySelectedMenuSort;
    /**
     * Index of the chosen follow item as a string; null until picked, and sent as "isFollow".
     */
    private String mKeySelectedMenuFollow;
    /**
     * Both menu references are reassigned with a fresh popup each time their menu opens.
     */
    private PopupWindowMenu mPopupWindowSort = null;
    private PopupWindowMenu mPopupWindowFollow = null;
    /**
     * Region column data. getArea(1) replaces it wholesale, and while it is empty, opening the
     * area menu fetches it again.
     */
    private List<Object> mThreeAreaList1 = new ArrayList<>();
    /**
     * Area column data for the current region. getArea(2) replaces it only when the response still
     * matches the selected region.
     */
    private List<Object> mThreeAreaList2 = new ArrayList<>();
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    /**
     * Accumulates StoreBeans across pages and is handed to the adapter after each successful load;
     * onFucus indexes into it by row position.
     */
    private ArrayList<Object> mStoreList = new ArrayList<>();
    private StoreListAdapter mStoreListAdapter = null;
    /**
     * Selected region id. "-1" is treated as the "all" choice throughout the popup code, and it is
     * the starting value, so the first request sends regionId "-1".
     */
    private String mRegionNameSelected = "-1";
    /**
     * Selected area id within the region: null while the region is "all", and "-1" as the default
     * right after a region is picked.
     */
    private String mAreaNameSelected = null;
    /**
     * Area popup; showAreaPop builds no second one while this one is showing.
     */
    private CommonPopupWindow popupWindow;
    TimePickerView tpvTime;
    /**
     * Paging state: pageNum is 1-based, reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * Label for the area menu on submit: the area name, or the region name when the area is "all".
     */
    private String mTempAreaMenu;
    /**
     * Region name kept so that choosing "all" in the area column can fall back to it as the label.
     */
    private String mTempBigArea;

    /**
     * Starts the screen with no extras, so every filter begins at its default.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StoreListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind so the @BindView ids can be found in it.
        setContentView(R.layout.ac_store_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("门店列表");
        tv_left.setVisibility(View.VISIBLE);

        // Registers this activity so follow toggles on list rows arrive in onFucus.
        FocusManager.getInstance(this).setOnFocusListener(this);
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        // month is still null here, so the picker opens on the current month.
        initTimePickerView();
        mStoreListAdapter = new StoreListAdapter(this);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv_store.setLayoutManager(lm);
        rv_store.setAdapter(mStoreListAdapter);
        MyDecoration mDecoration = new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2);
        rv_store.addItemDecoration(mDecoration);
        // Both area adapters are created once and reused by every popup, because getArea may call
        // setData on them before any popup exists.
        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);

        // First load in refresh mode with every filter at its default.
        getData(true);
    }

    /**
     * Month string from DateUtil.getYearMonth; null until the picker is used, and sent as "month".
     */
    private String month;

    // 时间选择器
    private void initTimePickerView() {
        Calendar selectedDate;
        // Selectable range runs from a fixed first month up to the current month, so future months
        // cannot be chosen.
        Calendar startDate = DateUtil.string2Calendar("2010-01");
        Calendar endDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        // A chosen month would make a rebuilt picker reopen on that month; otherwise it opens on
        // the current one.
        if (!TextUtils.isEmpty(month)) {
            selectedDate = DateUtil.string2Calendar(month);
        } else {
            selectedDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        }
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick stores the month, updates the menu label and reloads from page 1.
                month = DateUtil.getYearMonth(date);
                tv_menu_three.setText(TypeConvertUtil.getString(month, "查询月份"));

                getData(true);
            }
        }).setTitleText("选择日期")//标题文字
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

    @Override
    protected void onDestroy() {
        // Resets the cached temporary department id and name to empty strings when the screen is
        // destroyed.
        super.onDestroy();
        mAcache.put("tempDepartmentId", "");
        mAcache.put("tempDepartmentName", "");
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is posted, not when it answers;
                // progress is shown through ll_loading instead.
                getData(true);
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // getData(false) increments the page; the footer likewise stops right away rather
                // than on the response.
                getData(false);
                StoreListActivity.this.refreshLayout.finishLoadmore();
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindowMenuSort();
            }
        });

        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flipped blue arrow and text mark the menu as open; setOpenPopupWindow
                // restores them on dismiss.
                iv_menu_two.setRotation(180);
                tv_menu_two.setTextColor(getResources().getColor(R.color.col_app));
                iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));
                // The region list is fetched only while empty. The request is asynchronous, so the
                // popup opens at once and its first column fills when getArea(1) calls setData.
                if (mThreeAreaList1.isEmpty()) {
                    getArea(1);
                }
                // The popup takes half the screen height and drops below the whole menu bar.
                showAreaPop(ll_root_menu, CommonUtils.getScreenHeight() / 2);
            }
        });

        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });

        ll_menu_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindowMenuFollow();
            }
        });

        mStoreListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Row data is cast to StoreBean; its position, url, department id and name go to
                // the kanban screen with a false flag.
                StoreBean bean = (StoreBean) data;
                StoreKanbanActivity.actionStart(StoreListActivity.this, position, bean.getUrl(), bean.getDepartmentId(), bean.getDepartmentName(), false);
            }
        });
    }

    /**
     * Handles only tag 0 with status false, restoring the area menu's gray arrow and text; every
     * other combination does nothing.
     */
    private void setOpenPopupWindow(int tag, boolean status) {
        if (tag == 0 && !status) {
            iv_menu_two.setRotation(0);
            tv_menu_two.setTextColor(getResources().getColor(R.color.col_666));
            iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_gray));
        }
    }

    private void showPopupWindowMenuSort() {
        // Items come from a string array, with the index as key; the third entry gets key "2",
        // which is the value later sent as "sort".
        List<Object> datas = new ArrayList<>();
        String[] stores = getResources().getStringArray(R.array.store_sort);//门店排序
        for (int i = 0; i < stores.length; i++) {
            KeyValueBean stagesBean = new KeyValueBean();
            stagesBean.key = i + "";
            stagesBean.value = stores[i];
            datas.add(stagesBean);
        }
        // A new popup is built on every open and given the last chosen key, so the previous choice
        // can be marked.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setDataList(datas)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);

        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                // The key is stored before the reload so getData sends it.
                mKeySelectedMenuSort = bean.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {
            }
        });
    }

    /**
     * Same pattern as the sort menu, for the follow filter; the chosen index goes out as
     * "isFollow".
     */
    private void showPopupWindowMenuFollow() {
        List<Object> datas = new ArrayList<>();
        String[] stores = getResources().getStringArray(R.array.store_follow);//门店关注
        for (int i = 0; i < stores.length; i++) {
            KeyValueBean stagesBean = new KeyValueBean();
            stagesBean.key = i + "";
            stagesBean.value = stores[i];
            datas.add(stagesBean);
        }
        mPopupWindowFollow = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setDataList(datas)
                .setKeySelected(mKeySelectedMenuFollow)
                .setTvMenu(tv_menu_four)
                .setIvArrow(iv_menu_four)
                .builder()
                .showAsDropDown(ll_root_menu);

        mPopupWindowFollow.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                mKeySelectedMenuFollow = bean.key;
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    public void showAreaPop(View view, int pitHeight) {
        // Returning early keeps a second popup from stacking on one that is still showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // This activity is passed as the ViewInterface, and its getChildView wires the pop_area
        // layout set here.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, pitHeight)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);

        // Every dismiss (cancel, submit or an outside touch) resets the area menu's look.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setOpenPopupWindow(0, false);
            }
        });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        //layout布局的子view设置
        if (layoutResId == R.layout.pop_area) {
            // Wires the pop_area content: the region and area columns, cancel and submit.
            ListView lv_pop_area1 = view.findViewById(R.id.lv_pop_area1);
            final ListView lv_pop_area2 = view.findViewById(R.id.lv_pop_area2);
            TextView tv_pop_area_cancel = view.findViewById(R.id.tv_pop_area_cancel);
            TextView tv_pop_area_submit = view.findViewById(R.id.tv_pop_area_submit);

            // Both columns are rebuilt from the fields each time the content is set up, so a
            // reopened popup shows the last selection.
            mThreeAreaAdapter1.setKey(mRegionNameSelected);
            mThreeAreaAdapter1.setData(mThreeAreaList1);
            lv_pop_area1.setAdapter(mThreeAreaAdapter1);
            // The area column gets its adapter here only when area data is already held.
            if (!mThreeAreaList2.isEmpty()) {
                mThreeAreaAdapter2.setKey(mAreaNameSelected);
                mThreeAreaAdapter2.setData(mThreeAreaList2);
                lv_pop_area2.setAdapter(mThreeAreaAdapter2);
            }

            // White background when the region is "all", since there are no areas to show; light
            // gray otherwise. The last two branches set the same color.
            if (TextUtils.isEmpty(mRegionNameSelected) || "-1".equalsIgnoreCase(mRegionNameSelected)) {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
            } else if (TextUtils.isEmpty(mAreaNameSelected) || "-1".equalsIgnoreCase(mAreaNameSelected)) {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
            } else {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
            }

            lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AreaBean areaBean = (AreaBean) mThreeAreaList1.get(position);
                    LogUtils.d(TAG, "临时选中的大区ID= " + areaBean.areaId);
                    // Tapping the current region again does nothing, which keeps the chosen area
                    // and avoids a refetch.
                    if (mRegionNameSelected.equalsIgnoreCase(areaBean.areaId)) {
                        return;
                    }
                    mRegionNameSelected = areaBean.areaId;
                    // Both names take the region name, so submitting without picking an area
                    // labels the menu with the region.
                    mTempAreaMenu = areaBean.areaName;

                    mTempBigArea = areaBean.areaName;

                    // Old areas are cleared before the new region's list arrives.
                    mThreeAreaAdapter2.removeAllData();
                    mThreeAreaAdapter1.setKey(mRegionNameSelected);
                    //当选择区域1是"全部"时，应把"区域2"变成白色底
                    if ("-1".equalsIgnoreCase(areaBean.areaId)) {
                        // A null area means getData sends no area for the "all" region.
                        mAreaNameSelected = null;
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        // "-1" is the default area. getArea(2) is asynchronous, so the setData
                        // just below shows the list as it stands now, and the response later
                        // replaces mThreeAreaList2 and calls setData on the same adapter.
                        mAreaNameSelected = "-1";//设置默认选项
                        getArea(2);
                        mThreeAreaAdapter2.setKey(mAreaNameSelected);
                        mThreeAreaAdapter2.setData(mThreeAreaList2);
                        lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    }
                }
            });

            lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The area choice lives only in fields until submit; nothing is requested
                    // here.
                    AreaBean areaBean = (AreaBean) mThreeAreaList2.get(position);
                    LogUtils.d(TAG, "临时选中区域ID= " + areaBean.areaId);
                    mAreaNameSelected = areaBean.areaId;
                    mThreeAreaAdapter2.setKey(mAreaNameSelected);
                    // "-1" means all areas of the region, so the label falls back to the region
                    // name.
                    if (!"-1".equalsIgnoreCase(areaBean.areaId)) {
                        mTempAreaMenu = areaBean.areaName;
                    } else {
                        mTempAreaMenu = mTempBigArea;
                    }
                }
            });

            tv_pop_area_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the popup. Ids picked while it was open stay in the
                    // fields and go out with the next getData, whichever filter triggers it.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

            tv_pop_area_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d(TAG, "大区=" + mRegionNameSelected + "\n 小区=" + mAreaNameSelected);
                    // Submit copies the pending label, reloads page 1 with the region and area
                    // ids, then dismisses, which resets the menu's look.
                    tv_menu_two.setText(mTempAreaMenu);
                    getData(true);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Trace: the first load sets pageNum to 1, two load-mores then ask for pages 2 and 3, and any
     * refresh starts again at 1.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // With no network nothing is sent: a refresh shows No_Network, and a load-more undoes its
        // increment.
        if (CommonUtils.isNetworkAvailable()) {

            RequestParams params = new RequestParams();
            // Each request carries every filter as it stands at call time, so load-more pages use
            // the current filters.
            params.put("sort", mKeySelectedMenuSort);
            params.put("regionId", mRegionNameSelected);
            params.put("areaId", mAreaNameSelected);
            params.put("month", month);
            params.put("isFollow", mKeySelectedMenuFollow);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            params.put("employeeId", userId);
            HttpUtils.post(this, Constants.MGTBOARD_DEPARTMENT_LIST, params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading overlay appears only on refresh; a load-more leaves the current
                    // list visible.
                    if (isRefresh) {
                        ll_loading.setStatus(LoadingLayout.Loading);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Success status is set before parsing, so a JSON error still leaves the
                    // overlay in its success state.
                    ll_loading.setStatus(LoadingLayout.Success);
                    String str = new String(responseBody);
                    LogUtils.d(TAG, str);
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // When success is false, only the server's info is shown and the list is
                        // left untouched.
                        if (success) {
                            if (isRefresh) {
                                // On refresh the adapter's rows are cleared before this page is
                                // added.
                                mStoreListAdapter.clearAllDatas();
                            }
                            Gson gson = new Gson();
                            // Only an array result is parsed; a missing, empty or non-array result
                            // takes the else branch.
                            if (jsonObject.optJSONArray("result") != null) {
                                ArrayList<StoreBean> storeBeans = gson.fromJson(result, new TypeToken<List<StoreBean>>() {
                                }.getType());
                                // An empty array on load-more means there are no more pages;
                                // pageNum stays at the incremented value.
                                if (!storeBeans.isEmpty()) {
                                    for (StoreBean bean : storeBeans) {
                                        mStoreList.add(bean);
                                    }
                                } else {
                                    if (!isRefresh) {
                                        showToast("没有更多数据啦");
                                    }
                                }
                                // The adapter is given the whole accumulated list after each page.
                                mStoreListAdapter.setData(mStoreList);
                            } else {
                                if (!isRefresh) {
                                    showToast("没有更多数据");
                                }
                            }
                            // The empty state shows when no rows remain, for example when a
                            // refresh returns an empty array.
                            if (mStoreListAdapter.getItemCount() == 0) {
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

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // The failure message is shown whether the call was a refresh or a load-more.
                    showToast(error.getMessage());
                    // Failure rolls back the load-more increment, so the next load-more asks for
                    // the same page again. A failed refresh stays at 1 and shows the error state.
                    if (isRefresh) {
                        ll_loading.setStatus(LoadingLayout.Error);
                    } else {
                        pageNum--;
                    }
                    LogUtils.d("当前页=" + pageNum);
                }
            });
        } else {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNum--;
            }
        }
    }

    /**
     * Area 1 queries regions; area 2 queries the areas of mRegionNameSelected through parentId.
     * type is always "1".
     */
    private void getArea(final int area) {
        String url = null;
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("type", "1");
        if (area == 1) {
            url = Constants.AREA_QUERY_BIGAREA;//查询大区
        } else if (area == 2) {
            params.put("parentId", mRegionNameSelected);
            url = Constants.AREA_QUERY_AREA;//查询区域
        }
        // The region is captured at request time. If the user picks region A and then B before A's
        // areas arrive, A's response is dropped and cannot fill the column.
        final String requestRegion = mRegionNameSelected;
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // An empty result skips parsing, so both lists keep their current
                        // contents.
                        if (!TextUtils.isEmpty(result) && result != null) {
                            if (area == 1) {
                                mThreeAreaList1 = gson.fromJson(result, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                LogUtils.d(TAG, "----List数据源---");
                                LogUtils.d(TAG, mThreeAreaList1.toString());
                                // The key is applied again after replacing the list so that the
                                // current region stays highlighted.
                                mThreeAreaAdapter1.setKey(mRegionNameSelected);
                                mThreeAreaAdapter1.setData(mThreeAreaList1);
                            } else if (area == 2 && TextUtils.equals(requestRegion, mRegionNameSelected)) {
                                mThreeAreaList2 = gson.fromJson(result, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                mThreeAreaAdapter2.setData(mThreeAreaList2);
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
                // The status code is appended so an area failure shows which code came back.
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    @Override
    public void onFucus(int position, boolean isFocus) {
        // The position indexes mStoreList directly, so it relies on rows matching list order; the
        // bean is updated in place, and the redraw is posted with runOnUiThread so it runs on the
        // UI thread whatever thread calls this.
        StoreBean bean = (StoreBean) mStoreList.get(position);
        bean.setFollow(isFocus);
        mStoreList.set(position, bean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStoreListAdapter.notifyDataSetChanged();
            }
        });
    }
}
