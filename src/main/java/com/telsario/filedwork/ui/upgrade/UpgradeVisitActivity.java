/*
 * Shows a paged list of upgrade-visit records fetched by HTTP POST, and lets the user narrow it
 * with three dropdown filters: a reminder status chosen from two fixed options, a customer level
 * loaded from the server, and a region, area and shop tree also loaded from the server. Each
 * filter tab opens a CommonPopupWindow whose content is wired in getChildView. Picking an item
 * stores the choice in fields and calls getData(true), which reads all of those fields to build
 * the list request. The filter fields, the single popup reference and the page counter are shared
 * state, so a choice made in one popup stays in force for later refreshes and load-more calls.
 */
package com.telsario.filedwork.ui.upgrade;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.telsario.filedwork.bean.UpgradeVisitBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.SingleAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeVisitAdapter2;
import com.telsario.filedwork.ui.base.BaseActivity;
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
 * Implements CommonPopupWindow.ViewInterface so that both filter popups pass their content view
 * back to getChildView to be wired up.
 */
public class UpgradeVisitActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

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
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Tells which menu popup is open: 1 for the reminder-status list, 2 for the level list. The
     * tab listeners set it before showDownPop, and it is read again when a menu item is clicked.
     */
    private int type = 1;
    /**
     * Holds only the latest popup. Both show methods return early while it is still showing, and
     * the item handlers dismiss it through this field.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Filled once in getMenuData with the two status options; mTwoKVList is filled from the level
     * request.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    private List<Object> mTwoKVList = new ArrayList<>();
    private KeyValueAdapter mOneKeyValueAdapter = null, mTwoKeyValueAdapter = null;
    /**
     * Keys of the chosen status and level. They stay null until the user picks one, and getData
     * sends them on every request.
     */
    private String mOnekeySelected, mTwokeySelected;

    /**
     * Region tree from the server. Each region holds its areas in resultList, and each area holds
     * its shops in directShopList.
     */
    private List<Region> regionList = new ArrayList<>();
    /**
     * Indexes of the chosen region and area in regionList, kept so the area and shop click
     * handlers can walk back to the parent entries.
     */
    private int pos1, pos2, pos3;
    /**
     * 大区列表
     */
    private ListView lv_pop1;
    /**
     * 大区适配器
     */
    private SingleAdapter dqSingleAdapter = null;
    /**
     * 片区适配器
     */
    private SingleAdapter areaSingleAdapter = null;
    /**
     * 门店适配器
     */
    private SingleAdapter shopSingleAdapter = null;
    /**
     * 大区名称
     */
    private String mRegionNameSelected;
    /**
     * 区域名称
     */
    private String mAreaNameSelected;
    /**
     * 门店名称
     */
    private String mDepartmentNameSelected;
    /**
     * 当前业务员的员工id
     */
    private String employeeId ;

    /**
     * Rows gathered across pages and handed to the adapter after each successful page.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private UpgradeVisitAdapter2 mAdapter = null;
    private Handler mHandler = null;
    /**
     * Page number sent to the server, starting at 1. Each page asks for page_size rows, which is
     * 20.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private String warningState = null;
    /**
     * directShopId is set to empty when a region or an area ends the selection, and to the shop's
     * department id when a shop is picked. parentId takes the region's parentId when an area ends
     * the selection. totalCount keeps the last count reported by the list request.
     */
    private String parentId, directShopId = null, totalCount = null;
    /**
     * Level of the region filter sent with each list request: 1 for a region, 2 for an area, 3 for
     * a shop whose flag is "3". It is null while the user is only drilling down.
     */
    private Integer flag;
    private ACache mAcache;
    private String areaId;


    @Override
    protected void initUI() {
        // ButterKnife binds the annotated fields by looking up their ids in the layout set here,
        // so these two calls must stay in this order.
        setContentView(R.layout.ac_upgrade_visit);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mHandler = new Handler();
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("升级拜访列表");
        mAcache = ACache.get(UpgradeVisitActivity.this);
        // The employee id cached under "employeeId" is sent as employeeId for the region tree and
        // as userId for the list.
        employeeId = mAcache.getAsString("employeeId");

        mAdapter = new UpgradeVisitAdapter2(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // These adapters live as long as the activity, while the popups are rebuilt on each tap.
        // getChildView therefore attaches the same instances to each new ListView, and they keep
        // their data between openings.
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);
        dqSingleAdapter = new SingleAdapter(this);
        areaSingleAdapter = new SingleAdapter(this);
        shopSingleAdapter = new SingleAdapter(this);
        // Builds the status options and starts the first level request; the list itself is loaded
        // by onResume.
        getMenuData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the activity resumes, using the filters currently stored in
        // the fields.
        getData(true);
    }

    private void getMenuData() {
        // Key "-1" stands for all reminders and "0" for overdue ones. getData turns "-1" into a
        // null status, so only "0" is sent as a real value.
        for (int i = 0; i < 2; i++) {
            KeyValueBean mDataBean = new KeyValueBean();
            if (i == 0) {
                mDataBean.key = "-1";
                mDataBean.value = "全部提醒";
            } else if (i == 1) {
                mDataBean.key = "0";
                mDataBean.value = "逾期提醒";
            }
            mOneKVList.add(mDataBean);
        }
        // The level options come from the server, so the second dropdown has no entries until this
        // request succeeds.
        getLevelData();
    }


    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(v -> finish());

        ll_one.setOnClickListener(v -> {
            // type must be set before showDownPop, because getChildView picks the list by it and
            // the item click reads it again.
            type = 1;
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_two.setOnClickListener(v -> {
            type = 2;
            // If the level list is still empty, because the first request failed or has not
            // returned, tapping the level tab asks again. The popup opens at once without waiting
            // for the reply.
            if (mTwoKVList.isEmpty()){
                getLevelData();
            }
            showDownPop(v, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        ll_three.setOnClickListener(v -> {
            // The region tree is fetched only while it is empty, and the popup opens right away.
            // When the reply arrives, getRegionData's success handler puts the new list into
            // lv_pop1.
            if(regionList.isEmpty()) getRegionData();
            showAllPop(v);
        });
        ll_loading.setOnReloadListener(v -> getData(true));
        // getData only starts an asynchronous request, so finishRefresh and finishLoadmore close
        // the pull indicators before the data returns. The loading dialog shown in getData covers
        // the wait.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            UpgradeVisitActivity.this.refreshLayout.finishLoadmore();
        });
    }


    /**
     * 下拉
     *
     * @param view
     */
    public void showDownPop(View view, int height) {
        // Returning while a popup is showing stops a second tap from stacking another window on
        // top and losing the reference to the first one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup is built on each call, full width and dropped down below the tapped tab.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)

                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
    }

    /**
     * 全部3个筛选条件
     *
     * @param view
     */

    public void showAllPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu3)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight() / 2)
                .setAnimationStyle(R.style.mypopwindow_style)
                .setBackGroundLevel(.5f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The layout id tells which of the two popups is being wired. A new view arrives each time
        // a popup is built, so all listeners are attached again here.
        switch (layoutResId) {
            case R.layout.popwindow_menu3:
                RadioGroup rg3 = (RadioGroup) view.findViewById(R.id.rg3);
                RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb_1);
                RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb_2);
                RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb_3);
                View ll_list1 = (View) view.findViewById(R.id.ll_list1);
                View ll_list2 = (View) view.findViewById(R.id.ll_list2);
                View ll_list3 = (View) view.findViewById(R.id.ll_list3);

                lv_pop1 = (ListView) view.findViewById(R.id.lv_pop1);
                ListView lv2 = (ListView) view.findViewById(R.id.lv_pop2);
                ListView lv3 = (ListView) view.findViewById(R.id.lv_pop3);

                Button cancel_btn = (Button) view.findViewById(R.id.btn_cancel);

                // The region list is filled from regionList as it stands now. If the tree has not
                // arrived yet, getRegionData fills this adapter later.
                dqSingleAdapter.setData1(regionList, 1);
                //选中变量
                dqSingleAdapter.setKey(mRegionNameSelected);
                lv_pop1.setAdapter(dqSingleAdapter);
                //大区radio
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

                cancel_btn.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });

                // A region with flag "1" ends the choice at region level: flag becomes 1,
                // directShopId is cleared and the list reloads. Any other region moves to the area
                // pane and fills it with that region's areas.
                lv_pop1.setOnItemClickListener((parent, view1, position, id) -> {
                    pos1 = position;
                    mRegionNameSelected = regionList.get(position).regionName;

                    if ("1".equalsIgnoreCase(regionList.get(position).flag)) {
                        //大区
                        LogUtils.d(TAG, "这是大区flag=" + regionList.get(position).flag);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        flag = 1;
                        directShopId = "";
                        getData(true);
                        tv_three.setText(regionList.get(position).regionName);
                    } else {
                        // Checking rb2 inside the RadioGroup fires the checked-change listener
                        // above, and that listener is what makes the area pane visible.
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        rb3.setChecked(false);
                        // flag is cleared while the user is drilling down, so any list request
                        // sent before a final pick carries no level.
                        flag = null;
                        LogUtils.d(TAG, "刷新区域列表flag=" + regionList.get(position).flag);
                        LogUtils.d(TAG, regionList.get(position).resultList.toString());
                        // pos1 was just set to position, so this is the clicked region's own area
                        // list.
                        areaSingleAdapter.setData2(regionList.get(pos1).resultList, 2);
                        areaSingleAdapter.setKey(mAreaNameSelected);
                        lv2.setAdapter(areaSingleAdapter);
                    }

                });
                lv2.setOnItemClickListener((parent, view12, position, id) -> {
                    pos2 = position;
                    mAreaNameSelected = regionList.get(pos1).resultList.get(pos2).areaName;
                    LogUtils.d(TAG, "大区pos1=" + pos1 + "  区域pos2=" + pos2);

                    // An area with flag "2" ends the selection with flag = 2, the region's
                    // parentId and an empty directShopId; any other area opens its shop list on
                    // the third tab, which is why pos1 and pos2 must still point at the parent
                    // region and area.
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
                        // Checking rb3 switches the RadioGroup listener to the shop pane, where
                        // the chosen area's shops are listed.
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb3.setChecked(true);
                        LogUtils.d(TAG, "==刷新门店列表==");
                        flag = null;
                        LogUtils.d(TAG, regionList.get(pos1).resultList.get(pos2).directShopList.toString());
                        shopSingleAdapter.setData3(regionList.get(pos1).resultList.get(pos2).directShopList, 3);
                        shopSingleAdapter.setKey(mDepartmentNameSelected);
                        lv3.setAdapter(shopSingleAdapter);
                    }

                });

                // Picking a shop always ends the choice and reloads the list. directShopId becomes
                // the shop's department id. flag becomes 3, and areaId takes the shop's areaId,
                // only when the shop's flag is "3"; otherwise flag keeps the null set when the
                // shop pane opened.
                lv3.setOnItemClickListener((parent, view13, position, id) -> {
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
            case R.layout.popwindow_menu:
                ListView lv = view.findViewById(R.id.lv_pop);
                lv.setDivider(getResources().getDrawable(R.color.col_eb));
                lv.setDividerHeight(1);


                //选项弹框listview初始化
                if (type == 1) {
                    mOneKeyValueAdapter.setData(mOneKVList);
                    mOneKeyValueAdapter.setKey(mOnekeySelected);
                    lv.setAdapter(mOneKeyValueAdapter);
                } else {
                    mTwoKeyValueAdapter.setData(mTwoKVList);
                    mTwoKeyValueAdapter.setKey(mTwokeySelected);
                    lv.setAdapter(mTwoKeyValueAdapter);
                }
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        LogUtils.d(TAG, "type  " + type);
                        if (type == 1) {
                            // For example, with type 1, clicking the second row stores key "0" in
                            // mOnekeySelected and shows that row's value text in tv_one.
                            KeyValueBean dataBean = (KeyValueBean) mOneKVList.get(position);
                            tv_one.setText(dataBean.value);
                            mOnekeySelected = dataBean.key;
                        } else if (type == 2) {
                            KeyValueBean dataBean = (KeyValueBean) mTwoKVList.get(position);
                            tv_two.setText(dataBean.value);
                            mTwokeySelected = dataBean.key;
                        }

                        // Any pick reloads from page 1 with every stored filter, not only the one
                        // just changed.
                        getData(true);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                });


                break;
        }

    }

    /**
     * 获取筛选数据
     */
    private void getLevelData() {
        // Posts an empty cstLevel. On success, the result array is parsed into LevelBean objects
        // and turned into key-value rows for the level menu.
        RequestParams params = new RequestParams();
        params.put("cstLevel", "");
        HttpUtils.post(UpgradeVisitActivity.this, Constants.UPGRADE_MANAGER_LEVEL, params, new AsyncHttpResponseHandler() {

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
                    // The reply is expected as JSON with success, info and result, where result
                    // carries the level array as text.
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            List<LevelBean> levelBeans = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {

                            }.getType());
                            // addAll appends to whatever is already in the list, which is why the
                            // level tab asks again only while the list is empty.
                            mTwoKVList.addAll(LevelBean.getKeyValueList(levelBeans));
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
     * 获在大区区域列表
     */
    private void getRegionData() {
        // Without a network the request is skipped and regionList stays empty, so the next tap on
        // the region tab tries again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        SystemUtil.readAssetsByName(this, "regionList.json", "UTF-8");
        RequestParams params = new RequestParams();
        params.put("type", "1");
        params.put("employeeId", employeeId);
        HttpUtils.post(UpgradeVisitActivity.this, Constants.AREA_GEGION, params, new AsyncHttpResponseHandler() {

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
                        JSONObject jsonObject1 = new JSONObject(result);
                        JSONArray jsonArray = jsonObject1.optJSONArray("regionList");
                        // regionList is replaced only when the reply holds a non-empty regionList
                        // array, but the adapter and lv_pop1 are refreshed either way.
                        if (jsonArray != null && jsonArray.length() != 0) {
                            Gson gson = new Gson();
                            LogUtils.d(TAG, jsonArray.toString());
                            regionList = gson.fromJson(jsonArray.toString(), new TypeToken<List<Region>>() {
                            }.getType());
                        }
                        dqSingleAdapter.setData1(regionList, 1);
                        // lv_pop1 is the list from the most recently built region popup, so the
                        // new data reaches it even when the reply comes after the popup opened.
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
                showToast("code=" + statusCode + "  " + "message" + error.getMessage());
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }


    /**
     * 获取升级拜访列表
     *
     * @param isRefresh
     */
    private void getData(final boolean isRefresh) {
        // With no network a refresh shows the loading layout's error state (status 3); a load-more
        // has not stepped the page yet, so it leaves curr_page as it is.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
            }
            return;
        }
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }

        RequestParams params = new RequestParams();

        // Key "-1" (all reminders) and a key that was never chosen both go out as a null status;
        // key "0" goes out as "0".
        params.put("status", "-1".equalsIgnoreCase(mOnekeySelected) ? null : mOnekeySelected);
        params.put("level", mTwokeySelected);
        params.put("customerName", "");
        // flag, parentId and directShopId together describe the region filter, as left by the
        // popup handlers.
        params.put("directShopId", directShopId);
        params.put("userId", employeeId);
        params.put("parentId", parentId);
        params.put("flag", flag);
        // Example: after two load-mores curr_page is 3. A third load-more makes it 4, and if that
        // request fails, onFailure steps it back to 3.
        params.put("page", curr_page);
        params.put("rows", page_size);
        HttpUtils.post(UpgradeVisitActivity.this, Constants.UPGRADE_VISIT_LIST, params, new AsyncHttpResponseHandler() {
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
                // The loading layout leaves its error or empty state as soon as a reply arrives.
                // Further down it switches to Empty again if the adapter ends up with no rows.
                ll_loading.setStatus(LoadingLayout.Success);
                String str = new String(responseBody);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        ArrayList<UpgradeVisitBean> gaokeyList;
                        if (isRefresh) {
                            // A refresh clears the adapter's rows before this page is added; a
                            // load-more adds to what is already shown.
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject1 = new JSONObject(result);
                            JSONArray jsonArray = jsonObject1.optJSONArray("resultList");
                            totalCount = jsonObject1.optString("totalCount");
                            // The total is announced only on a refresh, and only when the server
                            // reports a non-empty count other than "0". For example, "37" fills
                            // the format string, while "0" shows nothing.
                            if (isRefresh
                                    && !TextUtils.isEmpty(totalCount)
                                    && !"0".equalsIgnoreCase(totalCount)) {

                                onClickButtomToast(UpgradeVisitActivity.this,
                                        String.format(getResources().getString(R.string.upgrade_visit_totalcount), totalCount));
                            }
                            if (jsonArray != null) {

                                gaokeyList = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<UpgradeVisitBean>>() {
                                }.getType());
                                if (gaokeyList != null && gaokeyList.size() > 0) {
                                    for (UpgradeVisitBean bean : gaokeyList) {
                                        dataList.add(bean);
                                    }
                                    mAdapter.setData(dataList);
                                }

                            }

                            // The empty state is checked only when result is non-empty. A
                            // successful reply with an empty result string leaves the status at
                            // Success.
                            if (mAdapter.getItemCount() == 0) {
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
                // Only the status code is shown to the user; the error message goes to the log.
                showToast("statusCode:" + statusCode);

                // After a failed load-more the page counter is stepped back, so the next one asks
                // for the same page again; a failed refresh stays at 1.
                if (curr_page > 1) {
                    curr_page--;
                }

                LogUtils.d("当前页=" + curr_page);
            }
        });
    }


}
