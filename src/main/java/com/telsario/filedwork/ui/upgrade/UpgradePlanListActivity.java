/*
 * Shows a paged list of upgrade-plan customers and narrows it with three filter panels: an
 * upgrade-status menu built in memory, a level menu filled from one server request, and a
 * three-tier region, area and shop picker filled from another. Each choice is stored in fields
 * (mOnekeySelected, mTwokeySelected, flag, parentId, directShopId) that getData reads when it
 * builds the list request, and every completed choice ends in getData(true), which reloads from
 * page 1. initUI must run before initData and initListener, because both use the views bound
 * there, and initListener also needs the adapters that initData creates. onResume reloads the
 * first page whenever the screen comes back to the foreground.
 */
package com.telsario.filedwork.ui.upgrade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
 * 计划进度
 */
public class UpgradePlanListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Views bound by ButterKnife in initUI; they stay null until bind has run.
     */
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * The three filter headers: ll_one opens the status menu, ll_two the level menu and ll_three
     * the region picker, while tv_one, tv_two and tv_three show the label of the current choice.
     */
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //加载布局
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Per-app cache that initData reads employeeId from.
     */
    private ACache mAcache;

    /**
     * Only one popup is open at a time: both show methods return early while it is showing, and
     * the item handlers dismiss it once a choice is made.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Selects which list the shared popwindow_menu layout shows: 1 is the status list (mOneKVList)
     * and 2 is the level list (mTwoKVList). The header click sets it before showDownPop so that
     * getChildView binds the matching adapter.
     */
    private int type = 1;

    /**
     * mOneKVList is filled once by getMenuData with five entries; mTwoKVList grows by one batch on
     * each successful getLevelData response.
     */
    private List<Object> mOneKVList = new ArrayList<>();//一级列表数据
    private List<Object> mTwoKVList = new ArrayList<>();//二级列表数据
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;

    /**
     * Tree of big regions: each holds a resultList of areas, and each area holds a directShopList
     * of shops. getRegionData replaces it, and the picker handlers index into it with pos1 and
     * pos2.
     */
    private List<Region> regionList = new ArrayList<>();
    private SingleAdapter dqSingleAdapter = null;
    private SingleAdapter areaSingleAdapter = null;
    private SingleAdapter shopSingleAdapter = null;
    /**
     * Kept as a field so that getRegionData's response can rebind the region adapter to the list
     * inside the open picker.
     */
    private ListView lv_pop1;
    private UpgradeManagementListAdapter2 mAdapter = null;
    /*保存一级列表选择*/
    private String mOnekeySelected;
    /*保存二级列表选择*/
    private String mTwokeySelected;
    /*保存大区选择*/
    private String mRegionNameSelected;
    /*保存区域选择*/
    private String mAreaNameSelected;
    /*保存门店选择*/
    private String mDepartmentNameSelected;
    /*选择一级标题位置*/
    private int pos1;
    /*选择区域标题位置*/
    private int pos2;
    /*选择门店标题位置*/
    private int pos3;

    /**
     * Collects every customer received across pages. The adapter is handed this whole list, and
     * the item click listener indexes it by the adapter position.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /*分页页码*/
    private int curr_page = 1;
    /*分页单页条目数*/
    private int page_size = 20;
    /**
     * Sent as userId in the list request and as employeeId in the region request.
     */
    private String employeeId;

    /*预警状态*/
    private String warningState = null;
    /*门店ID*/
    private String directShopId = null;

    /*统计总数*/
    private String totalCount = null;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_upgrade_plan_list);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the header, the result list and the filter adapters, then builds the status menu and
     * starts the level request through getMenuData.
     */
    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("计划进度列表");
        tv_right.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the left drawable is set, so the search icon sits before any text in the right
        // header view.
        tv_right.setCompoundDrawables(drawable, null, null, null);
        tv_one.setText("升级状态");
        mAcache = ACache.get(this);
        employeeId = mAcache.getAsString("employeeId");
        // Created here so that initListener, which runs afterwards, can attach the item click
        // listener to it.
        mAdapter = new UpgradeManagementListAdapter2(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        dqSingleAdapter = new SingleAdapter(this);
        areaSingleAdapter = new SingleAdapter(this);
        shopSingleAdapter = new SingleAdapter(this);
        getMenuData();
    }

    /**
     * Runs getData(true) every time, so coming back from the detail or search screen reloads page
     * 1 with the current filters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * Builds the five status entries. Index 0 is keyed "-1" and labelled "all", and getData later
     * sends that as a null status. Indices 1 to 4 are keyed with their own number, so i = 3 gives
     * key "3" with the "upgrade not completed" label. The level request is then started.
     */
    private void getMenuData() {

        /*一级菜单 <I>升级状态</I>*/
        for (int i = 0; i < 5; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = i + "";
            if (i == 0) {
                keyValueBean.key = "-1";
                keyValueBean.value = "全部";

            } else if (i == 1) {

                keyValueBean.value = "升级进行中";
            } else if (i == 2) {

                keyValueBean.value = "升级已完成";
            } else if (i == 3) {
                keyValueBean.value = "未完成升级";
            } else if (i == 4) {
                keyValueBean.value = "未分配计划";
            }

            mOneKVList.add(keyValueBean);
        }
        getLevelData();
    }

    /**
     * Wires the header, filter, list, pull-to-refresh and reload handlers; it relies on mAdapter
     * already existing.
     */
    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(view -> finish());
        tv_right.setOnClickListener(view -> {
            SearchCustomerActivity.actionStart(this,7);
        });
        // type must be set before the popup is built, because getChildView reads it when it
        // chooses which list to bind.
        ll_one.setOnClickListener(v -> {
            type = 1;
            showDownPop(v, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener(v -> {
            type = 2;
            // Asks for levels again only while the list is still empty, for example after an
            // earlier failed request. The popup opens at once without waiting for the response.
            if (mTwoKVList.isEmpty()) {
                getLevelData();
            }
            showDownPop(v, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        ll_three.setOnClickListener(v -> {
            // Regions are fetched lazily on the first open. The picker is shown right away, and
            // getRegionData's response rebinds lv_pop1 when it arrives.
            if (regionList.isEmpty()) {
                getRegionData();

            }
            showAllPop(v);
        });

        // The position matches dataList because the adapter was given that same list in getData.
        mAdapter.setOnItemClickListener((position, item) -> {
            UpgradeCustomer customer = (UpgradeCustomer) dataList.get(position);
            UpgradeProgressDetailsActivity.actionStart(this, customer.cstId, customer.currPlanId);
        });
        // The refresh indicator is closed straight away; the request's progress is shown through
        // ll_loading instead.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData(true);
            refreshlayout.finishRefresh();
        });
        // getData(false) moves on to the next page and appends the results.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
        // Reload from the error or no-network state starts again at page 1.
        ll_loading.setOnReloadListener(v -> {
            getData(true);
        });
    }

    /**
     * Shows a full-width drop-down below the header v, with the height passed in by the caller.
     * Passing this as the view listener routes the inflated layout into getChildView, where the
     * list is bound.
     */
    public void showDownPop(View v, int wrapContent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popwindow_menu)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, wrapContent)
                /*设置弹窗出入动画*/
                .setAnimationStyle(R.style.AnimDown)
                /*设置按钮的点击事件*/
                .setViewOnclickListener(this)
                /*点击外部可使其消失*/
                .setOutsideTouchable(true)
                /*创建PopupWindow*/
                .create();
        /*类似于下拉框，显示在某个控件的下方*/
        popupWindow.showAsDropDown(v);
    }

    /**
     * 显示大区 区域 门店选择
     * @param v
     */
    public void showAllPop(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popwindow_menu3)
                /*设置宽高*/
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight() / 2)
                /*设置弹窗出入动画*/
                .setAnimationStyle(R.style.mypopwindow_style)
                /*设置背景色*/
                .setBackGroundLevel(0.5f)
                /*设置按钮的点击事件*/
                .setViewOnclickListener(this)
                /*点击外部可使其消失*/
                .setOutsideTouchable(true)
                /*创建PopupWindow*/
                .create();
        /*在整个Activity的底部显示*/
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Binds the popup that was just inflated, chosen by its layout id: popwindow_menu is the
     * status or level list, and popwindow_menu3 is the three-tab location picker.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popwindow_menu: {

                ListView lvPop = view.findViewById(R.id.lv_pop);
                lvPop.setDivider(getResources().getDrawable(R.color.col_eb));
                lvPop.setDividerHeight(1);
                // setKey passes in the stored selection key for the chosen adapter.
                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lvPop.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lvPop.setAdapter(mTwoKeyValueAdapter);
                }
                // Reads the tapped entry from whichever list matches type, stores its key, sets
                // the header label, reloads page 1 and closes the popup.
                lvPop.setOnItemClickListener((parent, view1, position, id) -> {
                    LogUtils.d(TAG, "type  " + type);
                    if (type == 1) {
                        KeyValueBean keyValueBean = (KeyValueBean) mOneKVList.get(position);
                        tv_one.setText(keyValueBean.value);
                        mOnekeySelected = keyValueBean.key;
                    } else if (type == 2) {
                        KeyValueBean keyValueBean = (KeyValueBean) mTwoKVList.get(position);
                        tv_two.setText(keyValueBean.value);
                        mTwokeySelected = keyValueBean.key;
                    }
                    getData(true);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
            }
            break;
            case R.layout.popwindow_menu3:
                RadioGroup group = view.findViewById(R.id.rg3);
                RadioButton rb_1 = view.findViewById(R.id.rb_1);
                RadioButton rb_2 = view.findViewById(R.id.rb_2);
                RadioButton rb_3 = view.findViewById(R.id.rb_3);
                View ll_list1 = view.findViewById(R.id.ll_list1);
                View ll_list2 = view.findViewById(R.id.ll_list2);
                View ll_list3 = view.findViewById(R.id.ll_list3);
                lv_pop1 = view.findViewById(R.id.lv_pop1);
                ListView lv_pop2 = view.findViewById(R.id.lv_pop2);
                ListView lv_pop3 = view.findViewById(R.id.lv_pop3);
                Button btn_cancel = view.findViewById(R.id.btn_cancel);
                // Binds whatever regions are loaded now. If regionList is still empty,
                // getRegionData's response fills lv_pop1 later.
                dqSingleAdapter.setData1(regionList, 1);
                dqSingleAdapter.setKey(mRegionNameSelected);

                lv_pop1.setAdapter(dqSingleAdapter);

                // Exactly one of the three lists is visible, matching the checked tab; the item
                // handlers switch tabs by checking radio buttons, which triggers this listener.
                group.setOnCheckedChangeListener((group1, checkedId) -> {

                    if (checkedId == R.id.rb_1) {
                        ll_list1.setVisibility(View.VISIBLE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (checkedId == R.id.rb_2) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.VISIBLE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (checkedId == R.id.rb_3) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.VISIBLE);
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // Tapping a region with flag "1" makes the whole region the filter: flag becomes
                // 1, directShopId is cleared, page 1 reloads and the header shows the region name.
                // Any other flag drills down instead: tab 2 is checked, flag is cleared to null
                // and that region's areas are listed.
                lv_pop1.setOnItemClickListener((parent, view1, position, id) -> {
                    pos1 = position;
                    mRegionNameSelected = regionList.get(position).regionName;
                    //Flag:1:大区；2:区域；3门店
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
                        rb_1.setChecked(false);
                        rb_2.setChecked(true);
                        rb_3.setChecked(false);
                        flag = null;
                        LogUtils.d(TAG, "刷新区域列表flag=" + regionList.get(position).flag);
                        LogUtils.d(TAG, regionList.get(position).resultList.toString());
                        // pos1 equals position here, since it was set at the top of this handler.
                        areaSingleAdapter.setData2(regionList.get(pos1).resultList, 2);
                        areaSingleAdapter.setKey(mAreaNameSelected);
                        lv_pop2.setAdapter(areaSingleAdapter);
                    }
                });

                // Tapping an area with flag "2" makes it the filter: flag becomes 2, parentId is
                // taken from the enclosing region at pos1, and the list reloads. Any other flag
                // switches to tab 3 and lists that area's shops.
                lv_pop2.setOnItemClickListener((parent, view1, position, id) -> {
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
                        shopSingleAdapter.setData3((regionList.get(pos1).resultList.get(pos2).directShopList), 3);
                        shopSingleAdapter.setKey(mDepartmentNameSelected);
                        lv_pop3.setAdapter(shopSingleAdapter);
                    }
                });
                // Tapping a shop always closes the picker, stores its name and department_id, and
                // reloads. Only a shop flagged "3" sets flag to 3 and records areaId. Otherwise
                // flag stays null, as the area tap that opened this list left it.
                lv_pop3.setOnItemClickListener((parent, view1, position, id) -> {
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
            default:
                break;
        }
    }


    /**
     * 获取等级数据（二级菜单）
     */
    private void getLevelData() {
        // Posts an empty cstLevel. On success the returned LevelBeans are turned into key-value
        // entries and appended to mTwoKVList, so ll_two fetches again only while that list is
        // empty.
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
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String array = jsonObject.optString("result");
                    if (success) {

                        Gson gson = new Gson();
                        if (array != null) {
                            List<LevelBean> list = gson.fromJson(array, new TypeToken<ArrayList<LevelBean>>() {
                            }.getType());
                            mTwoKVList.addAll(LevelBean.getKeyValueList(list));
                            LogUtils.d(TAG, "等级数据源==" + mTwoKVList.toString());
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
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }


    /**
     * Fetches the region tree for this employee and rebinds the first picker list. When there is
     * no network it shows a toast and sends no request.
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
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String array = jsonObject.optString("result");
                    if (success) {
                        // The "result" field is itself a JSON object text whose "regionList" array
                        // holds the tree.
                        JSONObject jsonObject2 = new JSONObject(array);
                        JSONArray jsonArray = jsonObject2.optJSONArray("regionList");
                        // regionList is replaced only when the array is present and non-empty;
                        // otherwise the previous list is kept and bound again.
                        if (jsonArray != null && jsonArray.length() != 0) {
                            Gson gson = new Gson();
                            LogUtils.d(TAG, jsonArray.toString());
                            regionList = gson.fromJson(jsonArray.toString(), new TypeToken<List<Region>>() {
                            }.getType());
                        }
                        dqSingleAdapter.setData1(regionList, 1);
                        lv_pop1.setAdapter(dqSingleAdapter);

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
                showToast("code=" + statusCode + "  message" + error.getMessage());
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }
    /**
     * Scope of the location filter sent to the server: 1, 2 or 3 once a final choice is made, and
     * null while a drill-down is pending.
     */
    private Integer flag;//Flag:1:大区；2:区域；3门店
    private String parentId;/*父id*/
    private String areaId;

    /**
     * refresh resets to page 1; otherwise curr_page is advanced before the request. Offline, a
     * load-more undoes that step, so a call made on page 3 goes to 4 and back to 3, while a
     * refresh shows the no-network state instead.
     */
    private void getData(boolean refresh) {
        if (refresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            /*无网络连接*/
            showToast("网络连接失败，请检查网络配置");
            if (refresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }else {
                curr_page--;
            }

            return;
        }

        RequestParams params = new RequestParams();
        // The "all" key "-1" is sent as null; keys "1" to "4" are sent as they are. Before any
        // choice, mOnekeySelected is null and is passed through unchanged.
        params.put("status", "-1".equalsIgnoreCase(mOnekeySelected) ? null : mOnekeySelected);
        params.put("level", mTwokeySelected);
        params.put("warningState", warningState);
        params.put("customerName", "");
        params.put("directShopId", directShopId);
        params.put("userId", employeeId);

        //Flag:1:大区；2:区域；3门店
        params.put("parentId", parentId);
        params.put("flag", flag);
        // The page number and page_size rows of 20 make the server return one page per call.
        params.put("page", curr_page);/*页码*/
        params.put("rows", page_size);
        HttpUtils.post(this, Constants.UPGRADE_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen loading state is shown only on refresh, so loading more leaves
                // the current list visible.
                if(refresh){
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ll_loading.setStatus(mAdapter.getItemCount() == 0 ? LoadingLayout.Empty : LoadingLayout.Success);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String array = jsonObject.optString("result");
                    if (success) {
                        // A refresh clears the adapter first; a load-more keeps the existing items
                        // and appends to them.
                        if(refresh) {
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(array)) {

                            JSONObject array1 = new JSONObject(array);


                            JSONArray array2 = array1.optJSONArray("resultList");
                            // The total-count toast appears only on a refresh, and only when
                            // totalCount is non-empty and not "0".
                            totalCount = array1.optString("totalCount");
                            if(refresh) {
                                if(!TextUtils.isEmpty(totalCount) &&!"0".equalsIgnoreCase(totalCount))
                                onClickButtomToast(UpgradePlanListActivity.this,String.format(UpgradePlanListActivity.this.getResources().getString( R.string.upgrade_p_totalcount),totalCount));
                            }
                            if (array2 != null) {
                                List<UpgradeCustomer> list1 = gson.fromJson(array2.toString(), new TypeToken<ArrayList<UpgradeCustomer>>() {
                                }.getType());
                                if (list1 != null) {
                                    if (list1.size() > 0) {
                                        // New customers are appended to dataList, and the adapter
                                        // receives the whole accumulated list, not just this page.
                                        for (UpgradeCustomer customer : list1) {
                                            dataList.add(customer);
                                        }

                                        mAdapter.setData(dataList);
                                    }
                                }
                            }else {
                                // With no resultList at all, a load-more shows a "no more data"
                                // toast; a refresh just falls through to the empty check.
                                if(!refresh) {
                                    showToast("没有更多数据啦");
                                }
                            }
                            if(mAdapter.getItemCount()==0){
                                ll_loading.setStatus(LoadingLayout.Empty);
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
                showToast("statusCode:" + statusCode);
                // A failed request steps the page back only when curr_page is above 1, so a
                // failure on page 1 leaves the counter where it is.
                if (curr_page>1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });

    }
}
