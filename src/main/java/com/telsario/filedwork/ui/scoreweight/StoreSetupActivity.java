/*
 * Shows a paged list of store template rows from the server, filtered by a two-level area choice:
 * a region, then an area inside it. getData posts the page number, page size and the selected
 * region and area ids, then appends the returned rows to listBeans, which the adapter displays. A
 * refresh starts again at page 1 and clears the rows, and a load-more asks for the next page. The
 * area popup shows lists filled by getArea. Its item clicks update the selected ids at once, and
 * its submit button shows the chosen name and reloads from page 1; tapping a row opens
 * StoreTemplateActivity with that row's departmentId.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TemplateListBean;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.request.MyCustomerRequest;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.StoreSetupAdapter;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonPopupWindow.ViewInterface so the popup builder hands the inflated pop_area view
 * back through getChildView, where its lists and buttons are wired.
 */
public class StoreSetupActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {


    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.lv_setup)
    ListView lv_setup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Holds every row loaded so far, across pages. The adapter holds this list itself once
     * setData has run, so a refresh that clears the adapter clears this list too.
     */
    ArrayList<TemplateListBean> listBeans = new ArrayList<>();

    private StoreSetupAdapter storeSetupAdapter;
    private ACache mAcache;
    private String userId;
    /**
     * One-based page number sent as pageNum. It is set back to 1 on refresh, raised before each
     * load-more, and lowered again when a load-more request fails.
     */
    private int curr_page = 1;
    private int page_size = 20;
    //popWindow
    private CommonPopupWindow popupWindow;
    /**
     * Id of the chosen region, sent as regionId and as parentId when areas are fetched. "-1" is
     * the starting value, and the code handles it as no region picked: the area id goes to null
     * and the second list turns white.
     */
    private String mRegionNameSelected = "-1";
    /**
     * Id of the chosen area inside the region, sent as areaId. It is null at first and after the
     * "-1" region is picked, and it is reset to "-1" whenever another region is picked.
     */
    private String mAreaNameSelected = null;
    /**
     * Text written to the menu label on submit: the picked area's name, or the region's name when
     * the "-1" area is picked.
     */
    private String mTempAreaMenu;
    /**
     * Name of the last region clicked, kept as the fallback label when the "-1" area is chosen.
     */
    private String mTempBigArea;
    /**
     * Regions parsed as AreaBean by getArea(1). It is fetched only while empty, so the region list
     * is loaded once per activity.
     */
    private List<Object> mThreeAreaList1 = new ArrayList<>();
    /**
     * Areas of the current region, parsed as AreaBean by getArea(2) and replaced each time a
     * different region is picked.
     */
    private List<Object> mThreeAreaList2 = new ArrayList<>();
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    private String mType = "0";
    private MyCustomerRequest mMyCustomerRequest;
    /**
     * Becomes true once the server's count equals the number of rows held, which makes load-more
     * show a toast instead of sending a request. Each successful refresh clears it.
     */
    private Boolean tempIsRefresh = false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StoreSetupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_store_setup);
        // Fills the @BindView fields. It must run after setContentView so the ids can be found in
        // the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //获取用户ID
        mAcache = ACache.get(this);
        // The cached user id is sent as userId when fetching areas and as employeeId when fetching
        // rows.
        userId = mAcache.getAsString("userId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("门店设置");
        storeSetupAdapter = new StoreSetupAdapter(this);
        lv_setup.setAdapter(storeSetupAdapter);
        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);
        mMyCustomerRequest = new MyCustomerRequest();
        //去除ListView的点击效果
        lv_setup.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The first load fetches page 1. The isRegistered check keeps EventBus from throwing if
        // this runs again for the same instance.
        getData(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so it may touch views. Only the value 3 triggers a reload from
     * page 1; any other Integer is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer cmd) {
        if (3 == cmd) {
            getData(true);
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
        lv_setup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes listBeans directly, so this relies on listBeans holding the same rows in
                // the same order as the adapter.
                StoreTemplateActivity.actionStart(StoreSetupActivity.this, listBeans.get(position).departmentId);
            }
        });

        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow flips when the menu opens; setOpenPopupWindow(3, false) on submit
                // turns it back.
                iv_menu_three.setRotation(180);
                //判断集合是否为空，为空则拉取大区数据
                if (mThreeAreaList1.isEmpty()) {
                    // The request is asynchronous and the popup opens at once. When the regions
                    // arrive, onSuccess calls setData on the same adapter the popup's first list
                    // already uses, so the list fills in place.
                    getArea(1);
                }
                // The popup takes the full width and half the screen height.
                showAreaPop(v, CommonUtils.getScreenHeight() / 2);
            }
        });

        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
                // Ends the pull gesture right away without waiting for the reply; getData drives
                // the loading layout on its own.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once tempIsRefresh is true, every row the server counted is already held, so no
                // request is sent.
                if (!tempIsRefresh) {
                    getData(false);
                } else {
                    showToast("没有更多数据");
                }
                // Ends the load-more spinner immediately, whether or not a request was sent.
                StoreSetupActivity.this.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * desc   : 获取大区、小区数据
     * param  : [areaLevel]
     * return : void
     */
    private void getArea(final int areaLevel) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        requestParams.put("type", "1");
        String url = null;
        // Level 1 fetches all regions. Level 2 adds parentId so only the areas of the currently
        // selected region come back.
        if (areaLevel == 1) {
            url = Constants.AREA_QUERY_BIGAREA;
        } else if (areaLevel == 2) {
            requestParams.put("parentId", mRegionNameSelected);
            url = Constants.AREA_QUERY_AREA;
        }
        // Snapshot of the region at request time. An area reply is applied only if the region is
        // still the same, so a slow reply for an earlier region cannot replace the list for the
        // one now selected.
        final String requestRegion = mRegionNameSelected;
        HttpUtils.post(url, requestParams, new AsyncHttpResponseHandler() {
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
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(json);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // An empty result leaves the current lists untouched.
                        if (!TextUtils.isEmpty(result) && result != null) {
                            if (areaLevel == 1) {
                                //存大区
                                mThreeAreaList1 = gson.fromJson(result, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                // Passes the current region id to the adapter along with the
                                // freshly parsed list.
                                mThreeAreaAdapter1.setKey(mRegionNameSelected);
                                mThreeAreaAdapter1.setData(mThreeAreaList1);
                            } else if (areaLevel == 2 && TextUtils.equals(requestRegion, mRegionNameSelected)) {
                                //存小区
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // The toast shows the error message followed by the HTTP status code.
                showToast(throwable.getMessage() + ":" + i);
            }
        });
    }

    /**
     * 展示大小区选择窗口
     *
     * @param anchorView popWindow挂靠的view
     * @param height     popWindow高度
     */
    public void showAreaPop(View anchorView, int height) {
        // Ignores repeat taps while the popup is already open, so only one popup exists at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup is built on every open. Through setViewOnclickListener(this), building it
        // calls getChildView, which rebinds the lists from the cached fields.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(anchorView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setOpenPopupWindow(0, false);
            }
        });
    }
    /**
     * desc   : 请求当前类型列表数据
     */
    public void getData(final boolean isRefresh) {
        // When offline, the page number is left unchanged, so a later load-more asks for the same
        // page. The loading layout changes only on refresh, and the rows already shown stay
        // visible.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }
            return;

        }
        // For example, three load-mores after a refresh send pages 2, 3 and 4; the next refresh
        // sends 1 again.
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);
        params.put("regionId", mRegionNameSelected);
        params.put("areaId", mAreaNameSelected);
        HttpUtils.post(this, Constants.DEPARTMENT_TEMPLET_LIST, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(4);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The loading layout is reset before parsing, so it changes even if the body fails
                // to parse.
                ll_loading.setStatus(0);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                String json = new String(bytes);
                JSONObject jsonObject;
                LogUtils.d(TAG, json);
                try {
                    jsonObject = new JSONObject(json);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        if (isRefresh) {
                            // Clears the adapter and with it listBeans, the list it holds.
                            // tempIsRefresh is reset here so load-more is allowed again.
                            storeSetupAdapter.clearAllDatas();
                            tempIsRefresh = false;
                        }
                        Gson gson = new Gson();
                        // Also guards against the literal text "null", which optString gives for a
                        // JSON null.
                        if (!TextUtils.isEmpty(result) && !"null".equalsIgnoreCase(result)) {
                            jsonObject = new JSONObject(result);
                            // Total row count on the server. It is 0 when the field is missing.
                            int count = jsonObject.optInt("count");
                            JSONArray jsonArray = jsonObject.optJSONArray("departmentList");
                            if (jsonArray != null) {
                                ArrayList<TemplateListBean> listBean;
                                listBean = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<TemplateListBean>>() {
                                }.getType());
                                if (!listBean.isEmpty()) {
                                    for (TemplateListBean tempListBean : listBean) {
                                        listBeans.add(tempListBean);
                                    }
                                } else {
                                    if (!isRefresh) {
                                        showToast("没有更多数据啦");
                                    }
                                }
                                // Example with count 45 and page size 20: after pages 1, 2 and 3
                                // the list holds 20, 40 and then 45 rows, so the flag is set after
                                // page 3 and the next load-more only shows a toast.
                                if(count == listBeans.size()){
                                    tempIsRefresh = true;
                                }
                                // Hands the same list to the adapter, so from then on the adapter
                                // and listBeans share it.
                                storeSetupAdapter.setData(listBeans);
                            }else{
                                if (!isRefresh) {
                                    showToast("没有更多数据");
                                }
                            }

                        }
                        // After any successful reply that leaves no rows, including a filter with
                        // no match, the layout switches to status 2 on white.
                        if (storeSetupAdapter.getCount() == 0) {
                            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                            ll_loading.setStatus(2);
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // Status 2 on white is set on any failure, including a failed load-more while rows
                // are still shown.
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                ll_loading.setStatus(2);
                showToast("statusCode:" + i);
                // Rolls back from page 2 and up, so the next load-more asks for the failed page
                // again.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * Called by the popup builder with the inflated pop_area view. Both lists are rebound from the
     * cached lists and selections, so reopening the popup shows the previous choice.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.pop_area) {
            ListView lv_pop_area1 = view.findViewById(R.id.lv_pop_area1);
            final ListView lv_pop_area2 = view.findViewById(R.id.lv_pop_area2);
            TextView tv_pop_area_cancel = view.findViewById(R.id.tv_pop_area_cancel);
            TextView tv_pop_area_submit = view.findViewById(R.id.tv_pop_area_submit);
            mThreeAreaAdapter1.setKey(mRegionNameSelected);
            mThreeAreaAdapter1.setData(mThreeAreaList1);
            lv_pop_area1.setAdapter(mThreeAreaAdapter1);
            // The area list gets its adapter here only when areas are already cached; otherwise it
            // gets one when a region is clicked.
            if (!mThreeAreaList2.isEmpty()) {
                mThreeAreaAdapter2.setKey(mAreaNameSelected);
                mThreeAreaAdapter2.setData(mThreeAreaList2);
                lv_pop_area2.setAdapter(mThreeAreaAdapter2);
            }
            // The area list turns white when no region is picked and col_fa otherwise; both inner
            // branches give the same color.
            if (TextUtils.isEmpty(mRegionNameSelected) || "-1".equalsIgnoreCase(mRegionNameSelected)) {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                if (TextUtils.isEmpty(mAreaNameSelected) || "-1".equalsIgnoreCase(mAreaNameSelected)) {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                } else {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                }
            }
            lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Entries can be cast because getArea parses both lists as AreaBean.
                    AreaBean areaBean = (AreaBean) mThreeAreaList1.get(position);
                    LogUtils.d(TAG, "临时选中的大区ID= " + areaBean.areaId);
                    // 判断是否与之前选择的相同
                    if (mRegionNameSelected.equalsIgnoreCase(areaBean.areaId)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        return;
                    }
                    // 缓存 大区 名称
                    mRegionNameSelected = areaBean.areaId;
                    mTempAreaMenu = areaBean.areaName;
                    mTempBigArea = areaBean.areaName;
                    // 置空小区集合
                    mThreeAreaAdapter2.removeAllData();
                    // 判断是否为 "-1"
                    if (!"-1".equalsIgnoreCase(areaBean.areaId)) {
                        mThreeAreaAdapter1.setKey(mRegionNameSelected);
                        // 小区缓存置为 "-1"
                        mAreaNameSelected = "-1";
                        // 拉取小区数据
                        getArea(2);
                        mThreeAreaAdapter2.setKey(mAreaNameSelected);
                        mThreeAreaAdapter2.setData(mThreeAreaList2);
                        lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    } else {
                        // Choosing the "-1" region drops any area, so areaId is sent as null.
                        mAreaNameSelected = null;
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            });
            lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An area click only records the choice; nothing is requested until submit.
                    AreaBean areaBean = (AreaBean) mThreeAreaList2.get(position);
                    LogUtils.d(TAG, "临时选中区域ID= " + areaBean.areaId);
                    mAreaNameSelected = areaBean.areaId;
                    mThreeAreaAdapter2.setKey(mAreaNameSelected);
                    // 缓存 小区 名称
                    if (!"-1".equalsIgnoreCase(areaBean.areaId)) {
                        mTempAreaMenu = areaBean.areaName;
                    } else {
                        // The "-1" area means the whole region, so the label falls back to the
                        // region name.
                        mTempAreaMenu = mTempBigArea;
                    }
                }
            });
            tv_pop_area_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            tv_pop_area_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_menu_three.setText(mTempAreaMenu);
                    setOpenPopupWindow(3, false);
                    LogUtils.d(TAG, "大区=" + mRegionNameSelected + "\n 小区=" + mAreaNameSelected);
                    // Reloads from page 1 with the chosen region and area, then closes the popup.
                    getData(true);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

        }
    }

    /**
     * Only position 3 has an effect. Open rotates the arrow; closed recolors the label, resets the
     * arrow's rotation and swaps its icon.
     */
    private void setOpenPopupWindow(int position, boolean isOpen) {
        if (position == 3) {
            if (isOpen) {
                iv_menu_three.setRotation(180);
            } else {
                tv_menu_three.setTextColor(getResources().getColor(R.color.col_5677fb));
                iv_menu_three.setRotation(0);
                iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_5677fb));
            }
        }
    }
}
