/*
 * Shows a paged list of upgrade customers that can be filtered by warning state, customer level
 * and a region, area and shop hierarchy, and opens a customer's upgrade target when a row is
 * tapped. Each filter choice is stored in fields, and getData reads all of them to build the list
 * request. A refresh restarts at page 1 and a load-more asks for the next page. Both drop-down
 * filters share one popup field and one getChildView callback, so the `type` field must be set
 * before showDownPop runs. Level and region data are fetched once and fetched again only while
 * their lists are still empty.
 */
package com.telsario.filedwork.ui.upgrade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.LevelBean;
import com.telsario.filedwork.bean.Region;
import com.telsario.filedwork.bean.UpgradeCustomer;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.SingleAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeManagementListAdapter2;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级管理列表
 */
public class UpgradeManagementListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Header "add" action; a click opens the upgrade recommendation list.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    /**
     * Header search action.
     */
    @BindView(R.id.tv_right2)
    TextView tv_right2;
    /**
     * Pull-to-refresh reloads page 1 and load-more asks for the next page, both through getData.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Wraps the list and switches between loading, empty, success and no-network states.
     */
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Tap targets of the three filter bars: warning state, customer level, and region/area/shop.
     */
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;

    /**
     * Labels of the three filter bars, rewritten with the name of the row just picked.
     */
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;

    /**
     * 当前选择门店所属区域的id
     */
    private String areaId;
    /**
     * Sent as parentId; taken from the enclosing region when an area-level (flag "2") entry is
     * picked.
     */
    private String parentId;
    /**
     * Set to the same key as mOnekeySelected whenever a warning-filter row is picked.
     */
    private String warningState;
    /**
     * Department id of the picked shop, sent as directShopId; reset to "" when a region or area is
     * picked as the final filter.
     */
    private String directShopId;
    /**
     * Total count from the last successful list response, kept as the raw string.
     */
    private String totalCount;
    /**
     * Level of the region filter sent to the server: 1 region, 2 area, 3 shop. It is boxed so it
     * can be null while the user is still drilling down.
     */
    private Integer flag;

    /**
     * Decides which key-value list popwindow_menu shows: 1 for the warning filter, 2 for the level
     * filter.
     */
    private int type = 1;
    private ACache mAcache;

    private String employeeId;
    /**
     * Keys of the picked warning and level rows. The warning key "-1" means all customers and is
     * sent as null.
     */
    private String mOnekeySelected, mTwokeySelected;
    /**
     * mOneKVList holds two fixed entries built in getMenuData; mTwoKVList is filled from the level
     * request.
     */
    private List<Object> mOneKVList = new ArrayList<Object>();
    private List<Object> mTwoKVList = new ArrayList<Object>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    /**
     * Tree of Region entries, each with areas in resultList and shops in directShopList; loaded on
     * demand by getRegionData.
     */
    private List<Region> regionList = new ArrayList<>();

    /**
     * The three names below are passed to the popup adapters through setKey, which receives the
     * current selection for each list.
     */
    private String mRegionNameSelected; //大区
    private String mAreaNameSelected;   //地区
    private String mDepartmentNameSelected; //门店
    /**
     * Kept as a field so the getRegionData callback can reattach the region adapter once the data
     * arrives.
     */
    private ListView lv_pop1;
    /**
     * The only popup instance; the show methods return early while it is visible, so taps cannot
     * stack popups.
     */
    private CommonPopupWindow popupWindow;
    private SingleAdapter dqSingleAdapter = null, areaSingleAdapter = null, shopSingleAdapter = null;
    /**
     * Indexes of the picked region and area; later list handlers use them to walk down regionList.
     */
    private int pos1, pos2, pos3;
    private UpgradeManagementListAdapter2 mAdapter = null;
    /**
     * Holds the customers of every page loaded so far; the adapter is given this list after each
     * page.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Page numbers start at 1; each request asks for page_size rows.
     */
    private int curr_page = 1;
    private int page_size = 20;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.ac_upgrade_management_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);

        tvTitle.setText("升级管理列表");
        tv_right.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_right_add_visit);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);

        tv_right2.setVisibility(View.VISIBLE);
        Drawable drawable1 = getResources().getDrawable(
                R.mipmap.icon_head_search);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());
        tv_right2.setCompoundDrawables(null, null, drawable1, null);

        mAcache = ACache.get(this);
        // Logged-in employee id from the cache; sent as userId in list requests and as employeeId
        // in region requests.
        employeeId = mAcache.getAsString("employeeId");

        mAdapter = new UpgradeManagementListAdapter2(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));

        // One adapter per popup list, reused each time a popup is rebuilt.
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        dqSingleAdapter = new SingleAdapter(this);
        areaSingleAdapter = new SingleAdapter(this);
        shopSingleAdapter = new SingleAdapter(this);
        getMenuData();
    }

    /**
     * Reloads page 1 each time the screen comes back to the front, for example after returning
     * from a target page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * Builds the two fixed warning options, "-1" for all customers and "0" for warning customers,
     * then starts the level request.
     */
    private void getMenuData() {
        for (int i = 0; i < 2; i++) {
            KeyValueBean k = new KeyValueBean();
            if (i == 0) {
                k.key = "-1";
                k.value = "全部客户";
            } else if (i == 1) {
                k.key = "0";
                k.value = "预警客户";
            }
            mOneKVList.add(k);
        }
        getLevelData();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCustomerActivity.actionStart(UpgradeManagementListActivity.this, 6);
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpgradeRecommendListActivity.actionStart(UpgradeManagementListActivity.this, false);
            }
        });

        // `type` has to be set before the popup is built, because getChildView reads it to pick
        // the list.
        ll_one.setOnClickListener(view -> {
            type = 1;
            showDownPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
        });

        ll_two.setOnClickListener(view -> {
            type = 2;
            // Retries the level request if the first one returned nothing. The request is
            // asynchronous, so the popup opens at once with whatever the list holds at that
            // moment.
            if(mTwoKVList.isEmpty()){
                getLevelData();
            }
            showDownPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
        });

        ll_three.setOnClickListener(view -> {
            // Starts loading regions if none are held yet. When the response arrives, the
            // getRegionData callback rebinds lv_pop1, which getChildView assigns as soon as this
            // popup is built.
            if(regionList.isEmpty()){
                getRegionData();
            }
            showAllPop(view);
        });

        // Position i indexes dataList, the same list handed to the adapter. The row's cstId and
        // currPlanId are passed to the target screen.
        mAdapter.setOnItemClickListener((i, o) -> {
            UpgradeCustomer item = (UpgradeCustomer) dataList.get(i);
            UpgradeTargetActivity.actionStart(UpgradeManagementListActivity.this,
                    item.cstId, item.currPlanId);
        });

        // The refresh indicator is closed right away and does not wait for the request to finish.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
        // Retry from the loading layout's error view restarts at page 1.
        ll_loading.setOnReloadListener(view -> {
            getData(true);
        });
    }

    /**
     * Builds a fresh full-width drop-down below the tapped bar. This activity is registered as the
     * popup's ViewInterface, so getChildView wires the inflated popwindow_menu.
     */
    public void showDownPop(View view, int h) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, h)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // 以下拉的方式显示
        popupWindow.showAsDropDown(view);
    }

    /**
     * Region picker: a bottom sheet half the screen tall with the background dimmed to 0.5, wired
     * through getChildView with popwindow_menu3.
     */
    public void showAllPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu3)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight() / 2)
                .setAnimationStyle(R.style.mypopwindow_style)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // 在屏幕底部显示
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills a freshly inflated popup layout, choosing the branch by its layout id.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popwindow_menu:
                ListView lv_pop = (ListView) view.findViewById(R.id.lv_pop);
                lv_pop.setDivider(getResources().getDrawable(R.color.col_eb));
                lv_pop.setDividerHeight(1);
                // Reuses the adapter for the active filter and passes it the current key along
                // with its data.
                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lv_pop.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lv_pop.setAdapter(mTwoKeyValueAdapter);
                }
                // A pick updates the bar label and the stored key, reloads from page 1 with the
                // new filter, and closes the popup.
                lv_pop.setOnItemClickListener((adapterView, view1, position, l) -> {
                    LogUtils.d(TAG, "type  " + type);
                    if (type == 1) {
                        KeyValueBean item = (KeyValueBean) mOneKVList.get(position);
                        tv_one.setText(item.value);
                        mOnekeySelected = item.key;
                        warningState = item.key;
                    } else if (type == 2) {
                        KeyValueBean item = (KeyValueBean) mTwoKVList.get(position);
                        tv_two.setText(item.value);
                        mTwokeySelected = item.key;
                    }
                    getData(true);
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                });
                break;
            // Three tabs over three lists: regions, then areas of the picked region, then shops of
            // the picked area.
            case R.layout.popwindow_menu3:
                RadioGroup rg3 = (RadioGroup) view.findViewById(R.id.rg3);
                RadioButton rb_1 = (RadioButton) view.findViewById(R.id.rb_1);
                RadioButton rb_2 = (RadioButton) view.findViewById(R.id.rb_2);
                RadioButton rb_3 = (RadioButton) view.findViewById(R.id.rb_3);
                View ll_list1 = view.findViewById(R.id.ll_list1);
                View ll_list2 = view.findViewById(R.id.ll_list2);
                View ll_list3 = view.findViewById(R.id.ll_list3);
                lv_pop1 = (ListView) view.findViewById(R.id.lv_pop1);
                ListView lv_pop2 = (ListView) view.findViewById(R.id.lv_pop2);
                ListView lv_pop3 = (ListView) view.findViewById(R.id.lv_pop3);
                Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
                // The region list is filled from whatever regionList holds now; if it is empty,
                // the getRegionData callback fills it later.
                dqSingleAdapter.setData1(regionList, 1);
                dqSingleAdapter.setKey(mRegionNameSelected);
                lv_pop1.setAdapter(dqSingleAdapter);

                // Only the list matching the checked tab is visible. Checking a tab in code also
                // goes through this listener.
                rg3.setOnCheckedChangeListener((radioGroup, resId) -> {
                    if (resId == R.id.rb_1) {
                        ll_list1.setVisibility(View.VISIBLE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (resId == R.id.rb_2) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.VISIBLE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (resId == R.id.rb_3) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.VISIBLE);
                    }
                });

                btn_cancel.setOnClickListener(view1 -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                });
                // A region whose flag is "1" is final: it closes the picker and filters by region
                // with flag 1. Any other region switches to the area tab and lists its areas.
                lv_pop1.setOnItemClickListener((adapterView, view12, position, l) -> {
                    pos1 = position;
                    mRegionNameSelected = regionList.get(position).regionName;
                    if ("1".equalsIgnoreCase(regionList.get(position).flag)) {
                        LogUtils.d(TAG, "这是大区flag=" + regionList.get(position).flag);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        flag = 1;
                        directShopId = "";
                        getData(true);
                        tv_three.setText(regionList.get(position).regionName);
                    } else {
                        // Checking rb_2 fires the RadioGroup listener, which shows ll_list2 and
                        // hides the other two lists.
                        rb_1.setChecked(false);
                        rb_2.setChecked(true);
                        rb_3.setChecked(false);
                        // flag stays null while the user is between levels, so nothing partial is
                        // sent until a final level is picked.
                        flag = null;
                        LogUtils.d(TAG, "刷新区域列表flag=" + regionList.get(position).flag);
                        LogUtils.d(TAG, regionList.get(position).resultList.toString());
                        // pos1 was set to this position above, so these are the areas of the
                        // tapped region.
                        areaSingleAdapter.setData2(regionList.get(pos1).resultList, 2);
                        areaSingleAdapter.setKey(mAreaNameSelected);
                        lv_pop2.setAdapter(areaSingleAdapter);
                    }
                });
                // An area whose flag is "2" is final: it filters with flag 2 and its region's
                // parentId. Any other area opens the shop tab with that area's directShopList.
                lv_pop2.setOnItemClickListener((adapterView, view13, position, l) -> {
                    pos2 = position;
                    mAreaNameSelected = regionList.get(pos1).resultList.get(pos2).areaName;
                    LogUtils.d(TAG, "大区pos1=" + pos1 + "  区域pos2=" + pos2);
                    if ("2".equalsIgnoreCase(regionList.get(pos1).resultList.get(pos2).flag)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        flag = 2;
                        directShopId = "";
                        parentId = regionList.get(pos1).parentId;
                        getData(true);
                        tv_three.setText(regionList.get(pos1).resultList.get(pos2).areaName);
                    } else {
                        rb_1.setChecked(false);
                        rb_2.setChecked(false);
                        rb_3.setChecked(true);
                        LogUtils.d(TAG, "==刷新门店列表==");
                        flag = null;
                        LogUtils.d(TAG, regionList.get(pos1).resultList.get(pos2).directShopList.toString());
                        shopSingleAdapter.setData3(regionList.get(pos1).resultList.get(pos2).directShopList, 3);
                        shopSingleAdapter.setKey(mDepartmentNameSelected);
                        lv_pop3.setAdapter(shopSingleAdapter);
                    }
                });
                // Any shop pick closes the picker, stores its department id and shows its name.
                // Flag 3 and areaId are set only when the shop's flag is "3"; otherwise flag stays
                // null from the step above.
                lv_pop3.setOnItemClickListener((adapterView, view14, position, l) -> {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mDepartmentNameSelected = regionList.get(pos1).resultList.get(pos2).directShopList.get(position).department_name;
                    directShopId = regionList.get(pos1).resultList.get(pos2).directShopList.get(position).department_id;
                    LogUtils.d(TAG, directShopId);
                    tv_three.setText(regionList.get(pos1).resultList.get(pos2).directShopList.get(position).department_name);
                    if ("3".equalsIgnoreCase(regionList.get(pos1).resultList.get(pos2).directShopList.get(position).flag)) {
                        flag = 3;
                        areaId = regionList.get(pos1).resultList.get(pos2).directShopList.get(position).areaId;
                    }
                    getData(true);
                });
                break;
        }
    }

    /**
     * Posts an empty cstLevel to the level endpoint. On success it converts the LevelBean list to
     * KeyValueBean entries and appends them to mTwoKVList; on failure it shows the message with
     * the status code.
     */
    private void getLevelData() {
        RequestParams params = new RequestParams();
        params.put("cstLevel", "");
        HttpUtils.post(this, Constants.UPGRADE_MANAGER_LEVEL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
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
                    boolean success = jsonObject.optBoolean("success");
                    String msg = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {

                            // The TypeToken subclass carries the generic ArrayList<LevelBean>
                            // type, which Gson needs to build typed elements.
                            List<LevelBean> levelBeans = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {
                            }.getType());

                            //转化成通用KeyValueBean(用于客户等级筛选界面)
                            mTwoKVList.addAll(LevelBean.getKeyValueList(levelBeans));
                            LogUtils.d(TAG, "等级数据源==" + mTwoKVList.toString());
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    /**
     * Stops with a network toast when offline. Otherwise it asks for type "1" regions for this
     * employee and rebinds the region list from the response.
     */
    private void getRegionData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        SystemUtil.readAssetsByName(this, "regionList.json", "UTF-8");
        RequestParams params = new RequestParams();
        params.put("type", "1");
        params.put("employeeId", employeeId);
        HttpUtils.post(this, Constants.AREA_GEGION, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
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
                    boolean success = jsonObject.optBoolean("success");
                    String msg = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        JSONObject object = new JSONObject(result);
                        // This local variable shadows the field, so the field is written through
                        // UpgradeManagementListActivity.this. It is replaced only by a non-empty
                        // array, so an empty reply keeps the old regions.
                        JSONArray regionList = object.optJSONArray("regionList");
                        if (regionList != null && regionList.length() != 0) {
                            Gson gson = new Gson();
                            LogUtils.d(TAG, regionList.toString());
                            UpgradeManagementListActivity.this.regionList = gson.fromJson(regionList.toString(), new TypeToken<List<Region>>() {
                            }.getType());
                        }
                        dqSingleAdapter.setData1(UpgradeManagementListActivity.this.regionList, 1);
                        lv_pop1.setAdapter(dqSingleAdapter);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("code=" + statusCode + "  message" + error.getMessage());
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * Refresh resets to page 1 and load-more increments first. Example: on page 3, load-more asks
     * for page 4; if offline it goes back to 3, while an offline refresh shows No_Network and
     * stays on page 1.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page += 1;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                curr_page--;
            }
            return;
        }
        RequestParams params = new RequestParams();
        // Filters are read from the fields at call time. Example: warning key "-1" is sent as null
        // to mean all customers, while key "0" is sent as "0".
        params.put("status", (String) null);
        params.put("level", mTwokeySelected);
        params.put("warningState",
                ("-1".equalsIgnoreCase(mOnekeySelected))
                        ? null : mOnekeySelected);
        params.put("customerName", "");
        params.put("directShopId", directShopId);
        params.put("userId", employeeId);
        params.put("parentId", parentId);
        // flag is null unless a final region, area or shop level was picked.
        params.put("flag", flag);
        params.put("page", curr_page);
        params.put("rows", page_size);
        HttpUtils.post(this, Constants.UPGRADE_LIST, params, new AsyncHttpResponseHandler() {
            // Belongs to this request only. It is set when the adapter ends up with no rows, and
            // onFinish, which runs after onSuccess or onFailure, then shows Empty. After a failure
            // it stays false, so the layout shows Success.
            private boolean empty;

            @Override
            public void onStart() {
                super.onStart();
                // Only a refresh shows the loading state, so loading more does not cover rows
                // already shown.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ll_loading.setStatus(empty ? LoadingLayout.Empty : LoadingLayout.Success);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean success = jsonObject.optBoolean("success");
                    String msg = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        // Old rows are cleared only after a successful refresh response, so a
                        // failed refresh keeps what was shown.
                        if (isRefresh) {
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject object = new JSONObject(result);
                            JSONArray resultList = object.optJSONArray("resultList");
                            totalCount = object.optString("totalCount");
                            // The total is announced on refresh only when it is present and not
                            // "0". Example: totalCount "35" is formatted into
                            // upgrade_p_totalcount.
                            if (isRefresh && !TextUtils.isEmpty(totalCount) &&
                                    !"0".equalsIgnoreCase(totalCount)) {
                                onClickButtomToast(UpgradeManagementListActivity.this,
                                        String.format(getResources().getString(R.string.upgrade_p_totalcount), totalCount));
                            }
                            // A missing resultList on a load-more means there are no further
                            // pages.
                            if (resultList == null) {
                                if (!isRefresh) {
                                    showToast("没有更多数据啦");
                                }
                            } else {
                                List<UpgradeCustomer> upgradeCustomer_List = gson.fromJson(resultList.toString(), new TypeToken<ArrayList<UpgradeCustomer>>() {
                                }.getType());
                                // New customers are appended to dataList, and the whole
                                // accumulated list is handed to the adapter.
                                if(upgradeCustomer_List != null && upgradeCustomer_List.size() > 0){
                                    for (UpgradeCustomer customer: upgradeCustomer_List) {
                                        dataList.add(customer);
                                    }
                                    mAdapter.setData(dataList);
                                }
                            }
                            // Checks the adapter's row count after this page has been merged in,
                            // so an empty later page does not mark a non-empty list as empty.
                            if (mAdapter.getItemCount() == 0) {
                                empty = true;
                                ll_loading.setStatus(LoadingLayout.Empty);
                            }
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode:" + statusCode);
                // Rolls back the page that was just added, but never below 1. Example: a failed
                // load-more of page 4 returns curr_page to 3, and a failed refresh stays at 1.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }
}
