/*
 * Shows a paged list of visit plans with two drop-down filters, one for plan type and one for a
 * date range. Tapping a filter bar sets type to 1 or 2 and opens a popup, which getChildView fills
 * with the matching options. Picking an option stores its key or date bounds and reloads from page
 * one. getData first resets or advances curr_page; requestHeadData then posts the summary on
 * EventBus, and requestListData replaces or extends the adapter's rows. Both requests read the
 * same startTime, endTime and mOnekeySelected fields, and getData depends on lazyload having
 * created the two HttpRequest objects first.
 */
package com.telsario.filedwork.ui.visit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.VisitHeadBean;
import com.telsario.filedwork.bean.VisitPlanListResponse;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.VisitPlanAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 拜访客户 -> 拜访状况 -> 拜访计划
 */

public class VisitPlanFragment extends BaseLazyFragment implements CommonPopupWindow.ViewInterface {

    /**
     * Also used as the tag for both HttpRequest objects and for log lines.
     */
    public final static String TAG = "VisitPlanFragment";

    private int pos1;
    private int pos2;
    private int pos3;

    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_two)
    TextView tv_two;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    private View view;
    private CommonPopupWindow popupWindow;
    private HttpRequest mHeadRequest;
    private HttpRequest mListRequest;

    private String startTime, endTime;

    /**
     * Records which bar opened the popup: 1 for the type filter, 2 for the date range;
     * getChildView and the item click handler both branch on it.
     */
    private int type = 1;

    //一级下拉框数据
    private List<Object> mOneKVList = new ArrayList<>();
    /**
     * Date range options with keys "0" to "3", filled in getMenuData in the same order as the
     * popup positions handled in getChildView.
     */
    private List<Object> mTwoKVList = new ArrayList<>();

    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;

    //选中的key值
    private String mOnekeySelected;
    /**
     * Only used to highlight the chosen row in the popup; the date filter that reaches the server
     * is startTime and endTime.
     */
    private String mTwokeySelected;

    private String mDepartmentNameSelected; //选中的部门
    private String mAreaNameSelected; //选中的区域
    private String mRegionNameSelected; //选中的大区

    private ArrayList<Object> dataList = new ArrayList<>(); //计划页面列表
    private VisitPlanAdapter mAdapter = null;
    /**
     * Page numbers start at 1; each request asks for page_size rows, which is 20.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private String totalCount = null;

    private String userId;
    private ACache mAcache;

    private boolean isPrepared;


    private MyVisitActivity mMyVisitActivity = null;

    private String employeeId;
    /**
     * Static, so it outlives any one fragment view; getInstance fills it and onDestroy clears it.
     */
    public static VisitPlanFragment fragment; //懒加载防止创建多个实例

    /**
     * Gives back one shared static instance that is created on first call and cleared when it is
     * destroyed, so later callers reuse the same fragment object while it is alive.
     */
    public static VisitPlanFragment getInstance() {
        if (fragment == null) {
            fragment = new VisitPlanFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_visit_plan, container, false);
        // Binding must happen after inflation and before init, because init and addListener use
        // the bound views right away.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static reference while it still points at this object, so destroying an
        // older instance leaves a newer one in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected void lazyload() {
        // The request objects are created here, not in onCreateView, so nothing loads until the
        // base class calls lazyload.
        mHeadRequest = new HttpRequest(TAG);
        mListRequest = new HttpRequest(TAG);
        getData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each set flag reloads page one on its own, and only while the fragment is visible.
        if (VisitingNew2LogActivity.isPlanRefresh && isVisible) {
            getData(true);
        }
        if (NewVisitPlanActivity.isPlanRefresh && isVisible) {
            getData(true);
        }
        if (VisitingNewInformationActivity.isPlanRefresh && isVisible) {
            getData(true);
        }
    }

    private void init() {
        tv_one.setText("计划主题");
        tv_two.setText("时间范围");
        tv_two.setTextColor(getActivity().getResources().getColor(R.color.col_666));
        tv_one.setTextColor(getActivity().getResources().getColor(R.color.col_666));

        setViewDrawable(getActivity(), tv_one, R.mipmap.icon_visit_black);
        setViewDrawable(getActivity(), tv_two, R.mipmap.icon_visit_black);
        mMyVisitActivity = (MyVisitActivity) getActivity();

        mAcache = ACache.get(getActivity());
        // A non-empty employeeUserId in the cache is used in preference to the user's own userId.
        if (!TextUtils.isEmpty(mAcache.getAsString("employeeUserId"))) {
             userId = mAcache.getAsString("employeeUserId");
        } else {
             userId = mAcache.getAsString("userId");
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mAdapter = new VisitPlanAdapter(getActivity());
        // The adapter starts empty; rows arrive only through requestListData.
        rv.setAdapter(mAdapter);

        mOneKeyValueAdapter = new KeyValueAdapter(getActivity());
        mTwoKeyValueAdapter = new KeyValueAdapter(getActivity());
        getMenuData();

        isPrepared = true;
    }


    private void addListener() {
        ll_one.setOnClickListener((v) -> {
            // type is set before the popup is built, because getChildView reads it while filling
            // the list.
            type = 1;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener((v) -> {
            type = 2;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        // Retrying from the error state always fetches page one.
        ll_loading.setOnReloadListener(v -> getData(true));
        //下拉刷新，上拉加载更多
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            getData(true);
            // The refresh spinner is finished at once, not when the response arrives.
            refreshlayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener((refreshlayout) -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
        mAdapter.setOnItemClickListener((position, item) -> {
            VisitPlanListResponse.Datum data = (VisitPlanListResponse.Datum) item;
            // Rows are cast to VisitPlanListResponse.Datum, and the row's customer id opens that
            // customer's board.
            CustomerRoutes.customerBoard(getActivity(), data.getCustomerId());
        });
    }

    private void getMenuData() {

        // Key "0" stands for no type filter: both requests send type only for keys other than "0".
        for (int i = 0; i < 3; i++) {
            KeyValueBean kv = new KeyValueBean();
            if (i == 0) {
                kv.key = "0";
                kv.value = "全部";
            } else if (i == 1) {
                kv.key = "1";
                kv.value = "客户升级";
            } else if (i == 2) {
                kv.key = "2";
                kv.value = "普通拜访";
            }
            mOneKVList.add(kv);
        }

        // Positions 0 to 3 here match the date branches in getChildView; position 3 clears both
        // bounds.
        for (int i = 0; i < 4; i++) {
            KeyValueBean kv = new KeyValueBean();
            if (i == 0) {
                kv.key = "0";
                kv.value = "未来7天";
            } else if (i == 1) {
                kv.key = "1";
                kv.value = "本月";
            } else if (i == 2) {
                kv.key = "2";
                kv.value = "下个月";
            } else if (i == 3) {
                kv.key = "3";
                kv.value = "全部";
            }
            mTwoKVList.add(kv);
        }
    }

    /**
     * With no network, a first-page load shows the error state. A load-more leaves the page as it
     * is, as it has not been raised yet, so the same page is asked for again on the next attempt.
     */
    private void getData(boolean isFirstPage) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isFirstPage) {
                ll_loading.setStatus(3);
            }
            return;
        }
        // Example: after a refresh curr_page is 1, and a load-more makes it 2; if that request
        // fails, onFailure sets it back to 1.
        if (isFirstPage) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        // Both requests run on every call, so a load-more also fetches the summary again.
        requestHeadData();
        requestListData(isFirstPage);
    }

    private void requestHeadData() {
        Map<String, Object> params = new HashMap<>();
        // Null or empty bounds are left out, so the all-dates choice, which stores empty strings,
        // sends no date range.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        // No selection, or key "0", sends no type parameter, so all types are returned.
        if (!TextUtils.isEmpty(mOnekeySelected) && !mOnekeySelected.equals("0")) {
            params.put("type", mOnekeySelected);
        }

        //拜访计划， 头， 列表
        mHeadRequest.request(2, Constants.VISIT_PLAN_HEAD, params, new JsonCallback<TelsarioResponse2<VisitHeadBean>>() {
            @Override
            public void onFailure(Exception e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(TelsarioResponse2<VisitHeadBean> response) {
                // A non-zero code is ignored, with no toast and no state change.
                if (response.getCode() == 0) {
                    //发送事件
                    EventBus.getDefault().post(response.getInfo());
                }
            }
        });
    }

    private void requestListData(boolean isFirstPage) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(mOnekeySelected) && !mOnekeySelected.equals("0")) {
            params.put("type", mOnekeySelected);
        }
        // pageNo comes from curr_page as set by getData just before this call.
        params.put("pageNo", curr_page);
        params.put("pageSize", page_size);

        mListRequest.request(2, Constants.VISIT_PLAN_LIST, params, new JsonCallback<TelsarioResponse2<VisitPlanListResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // The toast shows the exception's text as it is.
                showToast(e.toString());
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!isFirstPage) {
                    curr_page--;
                }
            }

            @Override
            public void onResponse(TelsarioResponse2<VisitPlanListResponse> response) {
                if (response.getCode() == 0) {
                    // Switches the loading layout to its content state, clearing any earlier error
                    // shown by getData.
                    ll_loading.setStatus(LoadingLayout.Success);
                    if (isFirstPage) {
                        // Page one replaces all rows, so a filter change drops rows from the
                        // previous filter.
                        mAdapter.setData((ArrayList) response.getInfo().getData());
                    } else {
                        // Later pages are appended to the adapter's current list, and the longer
                        // list is set back.
                        ArrayList list = mAdapter.getDataList();
                        list.addAll(response.getInfo().getData());
                        mAdapter.setData(list);
                    }
                }
            }
        });
    }


    /**
     * 创建一级下拉框
     */
    public void showDownPop(View view, int height) {
        //判断是否显示
        if (popupWindow != null && popupWindow.isShowing()) {
            // A tap while a popup is showing does nothing, so only one popup exists at a time.
            return;
        }
        // A new popup is built on each tap, with this fragment as its ViewInterface, so
        // getChildView fills its list.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the menu layout gets a list; any other layout id is ignored.
        if (layoutResId == R.layout.popwindow_menu) {
            ListView listView = (ListView) view.findViewById(R.id.lv_pop);
            Drawable d = getResources().getDrawable(R.color.col_eb);
            listView.setDivider(d);
            listView.setDividerHeight(1);
            // type picks the option list and the current key, and setKey lets the adapter mark the
            // current choice.
            if (type == 1) {
                mOneKeyValueAdapter.setData(mOneKVList);
                mOneKeyValueAdapter.setKey(mOnekeySelected);
                listView.setAdapter(mOneKeyValueAdapter);
            } else {
                mTwoKeyValueAdapter.setData(mTwoKVList);
                mTwoKeyValueAdapter.setKey(mTwokeySelected);
                listView.setAdapter(mTwoKeyValueAdapter);
            }
            listView.setOnItemClickListener((parent, view1, position, id) -> {
                LogUtils.d(TAG, "type  " + type);
                if (type == 1) {
                    // The option is read by position from the same list the adapter was just
                    // given, so positions line up.
                    KeyValueBean keyValue = (KeyValueBean) mOneKVList.get(position);
                    tv_one.setText(keyValue.value);
                    tv_one.setTextColor(getActivity().getResources().getColor(R.color.app_main_color));
                    setViewDrawable(getActivity(), tv_one, R.mipmap.icon_arrow);
                    mOnekeySelected = keyValue.key;
                    getData(true);
                } else if (type == 2) {
                    KeyValueBean keyValue = (KeyValueBean) mTwoKVList.get(position);
                    mTwokeySelected = keyValue.key;
                    tv_two.setTextColor(getActivity().getResources().getColor(R.color.app_main_color));
                    setViewDrawable(getActivity(), tv_two, R.mipmap.icon_arrow);

                    //0未来7天，1本月，2下个月，3全部
                    if (position == 0) {
                        tv_two.setText(keyValue.value);
                        startTime = DateUtil.getYearMonthDay(new Date());
                        endTime = DateUtil.getFutureDate(7);
                        getData(true);
                    } else if (position == 1) {
                        tv_two.setText(keyValue.value);
                        //本月
                        int month = Calendar.getInstance().get(Calendar.MONTH);
                        startTime = DateUtil.getDayofMonth(month);
                        endTime = DateUtil.getDayOfMonthLast(month);
                        getData(true);
                    } else if (position == 2) {
                        tv_two.setText(keyValue.value);
                        //下个月
                        int nextMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                        startTime = DateUtil.getDayofMonth(nextMonth);
                        endTime = DateUtil.getDayOfMonthLast(nextMonth);
                        getData(true);
                    } else if (position == 3) {
                        // Empty strings, not null, clear the bounds; the isEmpty checks in both
                        // requests skip them either way.
                        startTime = "";
                        endTime = "";
                        tv_two.setText(keyValue.value);
                        getData(true);
                    }
                }
                if (popupWindow != null) {
                    // The popup closes after every pick, so the next tap on a bar can open a new
                    // one.
                    popupWindow.dismiss();
                }
            });
        }
    }
}
