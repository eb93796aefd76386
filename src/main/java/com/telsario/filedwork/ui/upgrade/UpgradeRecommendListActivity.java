/*
 * Shows a paged list of customers waiting for an upgrade, filtered by three dropdowns: customer
 * status (all or recommended), customer level, and a region, area and shop hierarchy. initData
 * prepares the adapters and the status menu, and that menu setup also starts the level request.
 * onResume and every final filter choice call getData(true), which resets to page 1 and posts the
 * current filter fields; load-more calls getData(false) to fetch the next page. Popups come from
 * CommonPopupWindow, which hands the inflated layout back to getChildView, where the shared field
 * type tells the simple menu which list and selection to use.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.telsario.filedwork.bean.UpgradeRecommandCustomer;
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
 * 待升级客户
 */
public class UpgradeRecommendListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    private ACache mAcache;
    private CommonPopupWindow popupWindow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_left)
    TextView tvLeft;//返回键
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;

    /**
     * Which simple dropdown is open: 1 is the customer-status menu and 2 the level menu. The
     * ll_one and ll_two click handlers set it before showDownPop, and getChildView and its item
     * listener read it to pick the list, adapter and selection field.
     */
    private int type = 1;
    /**
     * Sent as the "type" parameter by getData; initData overwrites this default from the launching
     * intent.
     */
    private String mOnekeySelected = "1";//客户状态，0：全部，1：推荐客户
    /**
     * Key of the chosen level, sent as "level"; it stays null until the user picks an entry from
     * the level menu.
     */
    private String mTwokeySelected;
    /**
     * Status menu entries built by getMenuData, with keys "0" and "1" that match the values
     * mOnekeySelected can take.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    /**
     * Level menu entries, appended by each successful getLevelData response after conversion
     * through LevelBean.getKeyValueList.
     */
    private List<Object> mTwoKVList = new ArrayList<>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    /**
     * Kept as a field so that getRegionData's success callback can rebind the region adapter once
     * the region popup has created its views.
     */
    private ListView lv_pop1;
    /**
     * Three-level tree: each Region holds resultList (areas), and each area holds directShopList
     * (shops). getRegionData replaces the whole list when the server returns a non-empty array.
     */
    private List<Region> regionList = new ArrayList<>();
    private SingleAdapter dqSingleAdapter = null;
    private SingleAdapter areaSingleAdapter = null;
    private SingleAdapter shopSingleAdapter = null;
    /**
     * Name of the chosen region, passed to the region adapter's setKey so the current choice is
     * marked when the popup reopens; the area and shop names below serve the same purpose.
     */
    private String mRegionNameSelected;
    private String mAreaNameSelected;
    private String mDepartmentNameSelected;

    private UpgradeManagementListAdapter2 mAdapter = null;
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Page requested from the list endpoint: 1 after a refresh, incremented by load-more, and
     * stepped back when a load-more cannot proceed or fails.
     */
    private int curr_page = 1;
    private int page_size = 20;
    /**
     * Level of the hierarchy that ends the location filter: 1 region, 2 area, 3 shop. It is set to
     * null while the user is still drilling down to a deeper level.
     */
    private Integer flag;
    /**
     * Shop id sent as "directShopId"; a region or area choice resets it to "" so that no earlier
     * shop narrows the result.
     */
    private String directShopId = null;
    private String totalCount = null;
    private String employeeId = null;
    private String areaId;
    /**
     * Set from the enclosing region when an area is the final choice, and sent as "parentId".
     */
    private String parentId;
    /**
     * Indices of the region (pos1) and area (pos2) last tapped, remembered across the three list
     * listeners so that the area and shop levels index the same branch of regionList.
     */
    private int pos1, pos2, pos3;
    private Boolean isRecommand = true;//default recommand

    /**
     * Stores the flag under "isRecommand", which initData reads: true opens the list on
     * recommended customers (key "1"), false on all customers (key "0").
     */
    public static void actionStart(Context context, boolean isRecomand) {
        Intent intent = new Intent(context, UpgradeRecommendListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRecommand", isRecomand);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_upgrade_management_list);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras or the key, isRecommand keeps its default of true, so the screen opens on
        // recommended customers.
        if (bundle != null && bundle.containsKey("isRecommand")) {
            isRecommand = bundle.getBoolean("isRecommand", true);
        }
        if (isRecommand) {
            mOnekeySelected = "1";
            tv_one.setText("推荐客户");
        } else {
            mOnekeySelected = "0";
            tv_one.setText("全部客户");
        }
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("待升级客户列表");
        tv_right.setVisibility(View.VISIBLE);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.icon_head_search);
        // setCompoundDrawables only draws a drawable that has bounds, so they are set here to the
        // icon's intrinsic minimum size.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        tv_right.setCompoundDrawables(mDrawable, null, null, null);
        mAcache = ACache.get(this);
        // The cached employee id is sent as "employeeId" in the region request and as "userId" in
        // the list request.
        employeeId = mAcache.getAsString("employeeId");

        mAdapter = new UpgradeManagementListAdapter2(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        dqSingleAdapter = new SingleAdapter(this);
        areaSingleAdapter = new SingleAdapter(this);
        shopSingleAdapter = new SingleAdapter(this);

        // Builds the status menu and, through getMenuData, starts the first level request; the
        // customer list itself is first loaded by onResume.
        getMenuData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first showing as well as on every return to the foreground, so the list
        // always reloads page 1 with the current filters.
        getData(true);
    }

    private void getMenuData() {
        // Builds two entries: key "0" for all customers and key "1" for recommended customers.
        for (int i = 0; i < 2; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = i + "";
            if (i == 0) {
                keyValueBean.value = "全部客户";
            } else if (i == 1) {
                keyValueBean.value = "推荐客户";
            }
            mOneKVList.add(keyValueBean);
        }
        // The level request starts as soon as the menu is built, and ll_two requests it again
        // while the level list is still empty.
        getLevelData();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(v -> {
            finish();
        });
        tv_right.setOnClickListener(v -> {
            // Opens the customer search screen, passing 8 as its start argument.
            SearchCustomerActivity.actionStart(this, 8);
        });
        ll_one.setOnClickListener(v -> {
            type = 1;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener(v -> {
            type = 2;
            // Refetches levels when the list is empty, for example after a failed first request.
            // The popup opens right away without waiting for the response.
            if (mTwoKVList.isEmpty()) {
                getLevelData();
            }
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_three.setOnClickListener(v -> {
            // Same lazy fetch for the region tree; getRegionData rebinds lv_pop1 when its response
            // arrives.
            if (regionList.isEmpty()) {
                getRegionData();
            }
            showAllPop(v);
        });
        mAdapter.setOnItemClickListener((position, data) -> {
            //升级计划制定，跳转
            UpgradePlanActivity.actionStart(UpgradeRecommendListActivity.this, 1, null, (UpgradeRecommandCustomer) dataList.get(position));
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The pull-down spinner is closed at once; progress during a refresh is shown by the
            // LoadingLayout, which getData puts into its Loading state.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // getData(false) advances curr_page and appends the results to the rows already shown.
            getData(false);
            refreshLayout.finishLoadmore();
        });
        // The reload button of the LoadingLayout, for example on the No_Network state, restarts
        // from page 1.
        ll_loading.setOnReloadListener(v -> getData(true));
    }

    public void showDownPop(View view, int height) {
        // A new popup is built only when none is showing, so tapping again while one is open does
        // nothing. Each open inflates fresh views, which getChildView then wires.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popwindow_menu)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(view);
        }
    }

    public void showAllPop(View view) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popwindow_menu3)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight() / 2)
                    .setAnimationStyle(R.style.mypopwindow_style)
                    .setBackGroundLevel(0.5f)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            // Anchored to the bottom of the activity's content view instead of dropping down from
            // the tapped filter.
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called by the popup builder with the inflated view; the layout id tells which popup is
        // being set up.
        switch (layoutResId) {
            case R.layout.popwindow_menu:
                ListView lv_pop = (ListView) view.findViewById(R.id.lv_pop);
                lv_pop.setDivider(getResources().getDrawable(R.color.col_eb));
                lv_pop.setDividerHeight(1);
                // type decides which list and adapter the menu shows; setKey passes the current
                // selection to the adapter so that it can mark it.
                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lv_pop.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lv_pop.setAdapter(mTwoKeyValueAdapter);
                }
                // Choosing an entry updates the filter label and key, reloads from page 1 and
                // closes the popup.
                lv_pop.setOnItemClickListener((parent, view1, position, id) -> {
                    LogUtils.d(TAG,"type="+type);
                    if (type == 1) {
                        KeyValueBean item = (KeyValueBean) mOneKVList.get(position);
                        tv_one.setText(item.value);
                        mOnekeySelected = item.key;
                    } else if (type == 2) {
                        KeyValueBean item = (KeyValueBean) mTwoKVList.get(position);
                        tv_two.setText(item.value);
                        mTwokeySelected = item.key;
                    }
                    getData(true);
                    if (popupWindow != null)
                        popupWindow.dismiss();
                });
                break;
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
                // Binds whatever regionList holds at this moment; if the fetch has not finished
                // yet, getRegionData rebinds later through the lv_pop1 field.
                dqSingleAdapter.setData1(regionList, 1);
                dqSingleAdapter.setKey(mRegionNameSelected);
                lv_pop1.setAdapter(dqSingleAdapter);
                // The three radio buttons act as tabs, showing only the container for region, area
                // or shop.
                rg3.setOnCheckedChangeListener((group, checkedId) -> {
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
                btn_cancel.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });
                // A region flagged "1" is a final choice: it sets flag 1, clears directShopId and
                // reloads. Any other region switches to the area tab and fills lv_pop2 with that
                // region's areas. For example, tapping index 2 whose flag is not "1" sets pos1 to
                // 2 and lists regionList[2].resultList.
                lv_pop1.setOnItemClickListener((parent, view1, position, id) -> {
                    pos1 = position;
                    mRegionNameSelected = regionList.get(position).regionName;
                    //判断是不是大区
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
                        // Cleared so that a flag left from an earlier final choice does not remain
                        // while the user is still choosing a deeper level.
                        flag = null;
                        LogUtils.d(TAG, "刷新区域列表flag=" + regionList.get(position).flag);
                        LogUtils.d(TAG, regionList.get(position).resultList.toString());
                        areaSingleAdapter.setData2(regionList.get(pos1).resultList, 2);
                        areaSingleAdapter.setKey(mAreaNameSelected);
                        lv_pop2.setAdapter(areaSingleAdapter);
                    }
                });
                // Uses pos1 from the region tap to find the area. An area flagged "2" is final:
                // flag 2, parentId taken from the region, and a reload. Otherwise the shop tab
                // opens with that area's shops.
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
                        shopSingleAdapter.setData3(regionList.get(pos1).resultList.get(pos2).directShopList, 3);
                        shopSingleAdapter.setKey(mDepartmentNameSelected);
                        lv_pop3.setAdapter(shopSingleAdapter);
                    }
                });
                // A shop tap always closes the popup and reloads, and it sets directShopId from
                // the shop. flag becomes 3, and areaId is stored, only when the shop is flagged
                // "3"; otherwise flag keeps its current value, which is null after drilling down.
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
        }
    }

    /**
     * 获取等级数据
     */
    private void getLevelData() {
        // Posts an empty cstLevel. The response is converted to key/value entries and appended to
        // the level menu list.
        RequestParams requestParams = new RequestParams();
        requestParams.put("cstLevel", "");
        HttpUtils.post(this, Constants.UPGRADE_MANAGER_LEVEL, requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // A blocking loading dialog is shown between onStart and onFinish, so it covers
                // the whole request.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // The response envelope carries success, info and result; when success is
                    // false, info is shown as a toast.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            List<LevelBean> lList = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {
                            }.getType());
                            mTwoKVList.addAll(LevelBean.getKeyValueList(lList));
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
                // Shows the error message together with the HTTP status code.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    private void getRegionData() {
        // When offline, the request is skipped entirely, so regionList stays empty and the next
        // tap on ll_three tries again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        SystemUtil.readAssetsByName(this, "regionList.json", "UTF-8");
        RequestParams requestParams1 = new RequestParams();
        // Requests the region tree of type "1" for the cached employee.
        requestParams1.put("type", "1");
        requestParams1.put("employeeId", employeeId);
        HttpUtils.post(this, Constants.AREA_GEGION, requestParams1, new AsyncHttpResponseHandler() {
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
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // result holds an object whose "regionList" array is parsed into the tree.
                        // A missing or empty array leaves the previous regionList unchanged.
                        JSONObject object = new JSONObject(result);
                        JSONArray array = object.optJSONArray("regionList");
                        if (array != null && array.length() != 0) {
                            Gson gson = new Gson();
                            LogUtils.d(TAG, array.toString());
                            regionList = gson.fromJson(array.toString(), new TypeToken<List<Region>>() {
                            }.getType());
                        }
                        // Rebinding lv_pop1 lets an open region popup show the data as soon as it
                        // arrives.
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
     * Page bookkeeping comes first. For example, on page 3 a load-more moves to page 4; if the
     * device is offline, the page is stepped back to 3 so that the next attempt asks for page 4
     * again.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;//翻页
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // An offline refresh switches the LoadingLayout to No_Network, whose reload button
            // calls getData(true); an offline load-more only undoes the page increment.
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                curr_page--;
            }
            return;
        }
        // Every filter field is sent on each request, so the result always reflects the latest
        // choices in all three dropdowns.
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", mOnekeySelected);
        requestParams.put("level", mTwokeySelected);
        requestParams.put("customerName", "");
        requestParams.put("directShopId", directShopId);
        requestParams.put("userId", employeeId);
        requestParams.put("parentId", parentId);
        requestParams.put("flag", flag);
        requestParams.put("page", curr_page);//页码
        requestParams.put("rows", page_size);//每页行数

        //待升级客户列表接口
        HttpUtils.post(this, Constants.UPGRADE_UN_LIST, requestParams, new AsyncHttpResponseHandler() {
            // Set only when the adapter holds no rows after a successful response; onFinish reads
            // it to choose the final LoadingLayout state.
            private boolean empty;

            @Override
            public void onStart() {
                super.onStart();
                // Only a refresh shows the Loading state, so paging keeps the current rows
                // visible.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after onSuccess or onFailure, so it decides the final state: Empty
                // when the empty flag was set, and Success in every other case, including a failed
                // request.
                ll_loading.setStatus(empty ? LoadingLayout.Empty : LoadingLayout.Success);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // A refresh clears the adapter's rows before the new page is appended.
                        if (isRefresh) {
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        // An empty result on a load-more shows "no more data"; on a refresh it
                        // falls through to the empty check below.
                        if (!TextUtils.isEmpty(result)) {
                            List<UpgradeRecommandCustomer> tempList = gson.fromJson(result, new TypeToken<ArrayList<UpgradeRecommandCustomer>>() {
                            }.getType());
                            if (tempList != null && tempList.size() > 0) {
                                for (UpgradeRecommandCustomer po : tempList) {
                                    dataList.add(po);
                                }
                                mAdapter.setData(dataList);
                            }
                        } else {
                            if (!isRefresh) {
                                showToast("没有更多数据啦");
                            }
                        }
                        // Checked after the merge, so Empty appears only when no rows are shown at
                        // all.
                        if (mAdapter.getItemCount() == 0) {
                            empty = true;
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
                showToast("statusCode:" + statusCode);
                // A failed load-more steps the page back so that the next attempt asks for the
                // same page; the page never goes below 1.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }
}
