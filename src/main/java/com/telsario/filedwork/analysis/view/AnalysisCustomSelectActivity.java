/*
 * Shows a paged list of customers from the server, which the user can narrow by sort order, audit
 * status and a region → area → shop tree, and hands the tapped customer to another screen.
 * initData reads the caller's PREVIOUS_PAGE extra and cached employee data, builds the adapters
 * and loads page one; initListener wires the filter bars, the list and the pull-to-refresh
 * controls. Each filter choice writes into fields such as sort, status, flag, parentId,
 * directShopId and areaId, and getData(true) then sends all of them with the page number and
 * reloads from page one. The region tree is requested when the third filter bar is opened while
 * regionList is still empty. What a tap opens depends on previousPage: 6 opens the cached web
 * address and 7 opens sales billing, each after caching the customer's cstId.
 */
package com.telsario.filedwork.analysis.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.Region;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.MyCustomerListAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.SingleAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:高级分析-选择客户
 */
@Deprecated
public class AnalysisCustomSelectActivity extends BaseActivity {
    //来源页面
    public static final String PREVIOUS_PAGE = "previousPage";
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_sort)
    View ll_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.ll_auditstatus)
    View ll_auditstatus;
    @BindView(R.id.tv_auditstatus)
    TextView tv_auditstatus;
    @BindView(R.id.ll_third)
    View ll_third;
    @BindView(R.id.tv_third)
    TextView tv_third;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_cust)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both adapters put the label column of sortList or auditStatusList into R.id.tv_value;
     * showPopupWindow later turns the tapped row position into a filter code.
     */
    private SimpleAdapter sortAdapter;
    private SimpleAdapter auditStatusAdapter;
    /**
     * Filled by getSortData and getAuditStatusData; these must run before initData builds the
     * SimpleAdapters over them.
     */
    private List<Map<String, Object>> sortList;
    private List<Map<String, Object>> auditStatusList;
    /**
     * Shared by the sort and audit-status dropdowns: each showPopupWindow call with type 1 or 2
     * replaces it with a new window, and the bar click listeners check it to toggle the dropdown
     * open or closed.
     */
    private PopupWindow popupWindow;
    /**
     * The half-screen region/area/shop picker; the item, cancel and outside-touch handlers set it
     * to null after dismissing it, so the ll_third listener builds a fresh one next time.
     */
    private PopupWindow popupWindow3;
    private Button btn_cancel;
    private ListView lv_pop;
    private ListView lv_pop1;
    private ListView lv_pop2;
    private ListView lv_pop3;
    /**
     * Views of the type-3 popup, looked up again each time that popup is built.
     */
    private RadioGroup rg3;
    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioButton rb_3;
    private View ll_list1;
    private View ll_list2;
    private View ll_list3;
    /**
     * regionPosition indexes regionList for the region picked on the first tab, and areaPosition
     * indexes that region's resultList for the area picked on the second; the area and shop
     * handlers read both, so they must still match the lists shown.
     */
    private int regionPosition;
    private int areaPosition;
    private SingleAdapter dqSingleAdapter;
    private SingleAdapter areaSingleAdapter;
    private SingleAdapter shopSingleAdapter;
    /**
     * Last chosen names, passed to each SingleAdapter through setKey whenever its list is bound
     * again.
     */
    private String mRegionNameSelected;
    private String mAreaNameSelected;
    private String mDepartmentNameSelected;
    /**
     * Stays null unless the caller passed PREVIOUS_PAGE 7, in which case it is "2" and goes with
     * every customer request.
     */
    private String departmentFlag = null;
    private String employeeId = null;
    private String areaId;
    /**
     * Page number sent as "page", starting at 1; getData resets or advances it before the request
     * and steps it back when a load-more cannot be made or fails. page_size is sent as "rows".
     */
    private int curr_page = 1;
    private int page_size = 20;
    private String parentId;
    /**
     * Which tree level filters the list: 1 after a region with flag "1", 2 after an area with flag
     * "2", 3 after a shop with flag "3", and null while drilling down or after a shop without flag
     * "3".
     */
    private Integer flag;
    private String directShopId;
    /**
     * Server codes, not menu positions: sort is null, 2 or 1 for sort rows 0, 1 and 2, and status
     * equals the audit row position, or null for row 0.
     */
    private Integer sort;
    private Integer status;
    private String customerName;
    /**
     * Collects every page loaded since the last refresh.
     */
    private ArrayList<Object> custList = new ArrayList<>();
    private MyCustomerListAdapter mCustomerAdapter = null;
    private ACache mAcache;
    /**
     * The row order of these labels fixes the codes chosen in showPopupWindow, so reordering them
     * changes what is sent as sort and status.
     */
    private String[] sortArrays = {"综合排序", "按名称排序", "按类别排序"};
    private String[] auditStatusArrays = {"全部", "未审核", "审核通过", "不通过", "已实名", "未实名"};

    /**
     * Empty until getRegionData gets a non-empty regionList array; it is then replaced by the
     * parsed tree, which the popup handlers index into.
     */
    private List<Region> regionList = new ArrayList<>();
    public MaterialDialog mMaterialDialog;
    /**
     * Read from the PREVIOUS_PAGE extra; it stays 0 when that extra is absent. url is the web
     * address cached under "advancedAnalys", opened in WebViewActivity when previousPage is 6.
     */
    private int previousPage;
    private String url;

    /**
     * Puts an empty extras bundle, so initData finds no PREVIOUS_PAGE and previousPage stays 0; a
     * customer tap then matches neither case 6 nor case 7.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AnalysisCustomSelectActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and set to null in onStop; after onStop the field stays null until a new
        // onCreate.
        mMaterialDialog = new MaterialDialog(this);
    }

    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_common_custom_select);
        // Binding must follow setContentView so the @BindView fields find their views, which
        // initData and initListener then use.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PREVIOUS_PAGE)) {
                previousPage = bundle.getInt(PREVIOUS_PAGE, 0);
                if(previousPage == 7) {
                    departmentFlag = "2";
                }
            }
        }

        // employeeId and url are read once from the app cache; employeeId goes with both the
        // customer and the region requests.
        mAcache = ACache.get(this);
        employeeId = mAcache.getAsString("employeeId");
        url = mAcache.getAsString("advancedAnalys");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);

        //titlebar
        tv_title.setText("客户选择");
        tv_right.setText("");
        // setCompoundDrawables draws nothing without bounds, so the icon is first given bounds of
        // its own minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        // The menu rows must exist before the SimpleAdapters below take the lists.
        getSortData();
        getAuditStatusData();
        sortAdapter = new SimpleAdapter(this, sortList, R.layout.item_menu, new String[]{"sortArrays"},
                new int[]{R.id.tv_value});
        auditStatusAdapter = new SimpleAdapter(this, auditStatusList, R.layout.item_menu, new String[]{"auditStatusArrays"},
                new int[]{R.id.tv_value});
        dqSingleAdapter = new SingleAdapter(this);
        areaSingleAdapter = new SingleAdapter(this);
        shopSingleAdapter = new SingleAdapter(this);

        // mCustomerAdapter must exist before initListener registers its item-click listener on it.
        mCustomerAdapter = new MyCustomerListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        //设置适配器
        rv.setAdapter(mCustomerAdapter);
        //设置分隔线
        rv.addItemDecoration(new MyDecoration(this, LinearLayout.VERTICAL, R.drawable.bg_divider2));
        // Loads page one before any filter has been picked.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // Search opens a separate screen and passes previousPage on to it.
        tv_right.setOnClickListener(v -> SearchCustomerActivity.actionStart(this, previousPage));

        // Tapping the bar while the dropdown is open closes it instead of stacking a second one.
        ll_sort.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                showPopupWindow(v, 1);
            }

        });
        // Uses the same popupWindow field as the sort bar, so tapping here while the sort dropdown
        // is open only closes that dropdown.
        ll_auditstatus.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                showPopupWindow(v, 2);
            }
        });

        ll_third.setOnClickListener(v -> {
            if (popupWindow3 != null && popupWindow3.isShowing()) {
                popupWindow3.dismiss();
            } else {
                if (regionList.isEmpty()) {//只需要加载一次
                    // The request runs asynchronously, so the popup below opens at once with
                    // whatever regionList holds, and getRegionData rebinds lv_pop1 when the
                    // response arrives. If the request fails or returns no regions, the list stays
                    // empty and the next open tries again.
                    getRegionData();
                }
                showPopupWindow(v, 3);
            }
        });

        // Rows are CustomerBean items. For cases 6 and 7 the customer id is cached under "cstId"
        // before the next screen opens; any other previousPage does nothing.
        mCustomerAdapter.setOnItemClickListener((position, entity) -> {
            CustomerBean customerBean = (CustomerBean) entity;
            switch (previousPage) {
                case 6:
                    mAcache.put("cstId", customerBean.cstId);
                    Intent intent = new Intent(AnalysisCustomSelectActivity.this, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 7:
                    mAcache.put("cstId", customerBean.cstId);
                    //跳转到开单
                    SalesBillingActivity.actionStart(this, customerBean.cstId);
                    break;
            }
        });

        // finishRefresh and finishLoadmore run right after the request is posted, not when its
        // response comes back.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            this.refreshLayout.finishLoadmore();
        });

        // Reload from the LoadingLayout status screen always restarts at page one.
        ll_loading.setOnReloadListener(v -> {
            getData(true);
        });

    }

    /**
     * @param anchor
     * @param type   1、2：下拉菜单   3：下拉菜单3
     */
    public void showPopupWindow(View anchor, int type) {
        // The offsets apply only to the type 1 and 2 dropdowns; dm gives the size of the type-3
        // popup.
        int x = 10;// x轴方向的偏移量
        int y = 0;// y轴方向的偏移量
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        if (type == 1 || type == 2) {
            View popupLayout = layoutInflater.inflate(R.layout.popwindow_menu, null);
            // Fixed width of 200 pixels under the tapped bar; the touch interceptor below also
            // closes it on ACTION_OUTSIDE.
            popupWindow = new PopupWindow(popupLayout, 200, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAsDropDown(anchor, x, y);
            popupWindow.update();
            lv_pop = popupLayout.findViewById(R.id.lv_pop);
            LinearLayout linearLayout = popupLayout.findViewById(R.id.ly_root);
            linearLayout.setPadding(0, 0, 0, 0);
            if (1 == type) {
                lv_pop.setAdapter(sortAdapter);
            } else if (2 == type) {
                lv_pop.setAdapter(auditStatusAdapter);
            }
            // The tapped row is turned into a code. In the sort list row 1 (by name) sends 2 and
            // row 2 (by category) sends 1. In the audit list row i is sent as status, so row 3
            // sends 3, and row 0 clears it. Either choice reloads from page one and keeps every
            // other filter.
            lv_pop.setOnItemClickListener((adapterView, view, i, l) -> {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (1 == type) {
                    if (i == 0) {
                        sort = null;//综合排序
                    } else if (i == 1) {
                        sort = 2;//按名称
                    } else if (i == 2) {
                        sort = 1;//按类别
                    }
                    tv_sort.setText(sortArrays[i]);
                    getData(true);
                } else if (2 == type) {
                    if (i == 0) {
                        status = null;//全部
                    } else {
                        status = i;//审核状态
                    }
                    tv_auditstatus.setText(auditStatusArrays[i]);
                    getData(true);
                }
            });


            popupWindow.setOnDismissListener(() -> {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    System.out.println("popWindow消失");
                }
            });

            // Dismisses on ACTION_OUTSIDE and reports that event as handled; other events fall
            // through to the popup's own handling.
            popupWindow.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            });
        } else if (type == 3) {
            View popupLayout = layoutInflater.inflate(R.layout.popwindow_menu3, null);
            // Full screen width and half its height, placed at the bottom; the activity window is
            // dimmed to alpha 0.7 while it shows, and the dismiss listener and cancel button set
            // it back to 1.
            popupWindow3 = new PopupWindow(popupLayout, dm.widthPixels, dm.heightPixels / 2);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            popupWindow3.setOutsideTouchable(true);
            popupWindow3.setFocusable(true);
            popupWindow3.setTouchable(true);
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow3.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            rg3 = popupLayout.findViewById(R.id.rg3);
            rb_1 = popupLayout.findViewById(R.id.rb_1);
            rb_2 = popupLayout.findViewById(R.id.rb_2);
            rb_3 = popupLayout.findViewById(R.id.rb_3);
            ll_list1 = popupLayout.findViewById(R.id.ll_list1);
            ll_list2 = popupLayout.findViewById(R.id.ll_list2);
            ll_list3 = popupLayout.findViewById(R.id.ll_list3);
            lv_pop1 = popupLayout.findViewById(R.id.lv_pop1);
            lv_pop2 = popupLayout.findViewById(R.id.lv_pop2);
            lv_pop3 = popupLayout.findViewById(R.id.lv_pop3);
            btn_cancel = popupLayout.findViewById(R.id.btn_cancel);

            // Each radio button shows one of the three list panels and hides the other two; the
            // item handlers below switch tabs by checking these buttons, which runs this listener.
            rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                }
            });
            // Binds regionList as it is now, with the last chosen region name; if the list is
            // still empty, getRegionData rebinds it on success.
            dqSingleAdapter.setData1(regionList, 1);
            dqSingleAdapter.setKey(mRegionNameSelected);
            lv_pop1.setAdapter(dqSingleAdapter);
            // A region with flag "1" is a final choice: it closes the popup, sets flag 1, clears
            // directShopId, reloads and shows the region name on the bar. Any other region moves
            // to the second tab and lists its resultList areas, with flag set back to null while
            // the user drills down.
            lv_pop1.setOnItemClickListener((adapterView, view, i, l) -> {
                regionPosition = i;
                mRegionNameSelected = regionList.get(i).regionName;
                if ("1".equalsIgnoreCase(regionList.get(i).flag)) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                    }

                    flag = 1;
                    directShopId = "";
                    getData(true);
                    tv_third.setText(regionList.get(i).regionName);
                    return;
                } else {
                    rb_1.setChecked(false);
                    rb_2.setChecked(true);
                    rb_3.setChecked(false);
                }
                flag = null;
                LogUtils.d(TAG, regionList.get(i).resultList.toString());
                areaSingleAdapter.setData2(regionList.get(regionPosition).resultList, 2);
                areaSingleAdapter.setKey(mAreaNameSelected);
                lv_pop2.setAdapter(areaSingleAdapter);
            });
            // An area with flag "2" ends the selection with flag=2 and the parent region's
            // parentId. Otherwise the third tab shows that area's directShopList. regionPosition must
            // still point at the region chosen on the first tab.
            lv_pop2.setOnItemClickListener((adapterView, view, i, l) -> {
                areaPosition = i;
                mAreaNameSelected = regionList.get(regionPosition).resultList.get(areaPosition).areaName;
                if ("2".equalsIgnoreCase(regionList.get(regionPosition).resultList.get(areaPosition).flag)) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                    }
                    flag = 2;
                    parentId = regionList.get(regionPosition).parentId;
                    getData(true);
                    tv_third.setText(regionList.get(regionPosition).resultList.get(areaPosition).areaName);
                    return;
                } else {
                    rb_1.setChecked(false);
                    rb_2.setChecked(false);
                    rb_3.setChecked(true);

                }
                LogUtils.d(TAG, "==刷新门店列表==");
                flag = null;
                LogUtils.d(TAG, regionList.get(regionPosition).resultList.get(areaPosition).directShopList.toString());
                shopSingleAdapter.setData3(regionList.get(regionPosition).resultList.get(areaPosition).directShopList, 3);
                shopSingleAdapter.setKey(mDepartmentNameSelected);
                lv_pop3.setAdapter(shopSingleAdapter);
            });
            // A picked shop always sets directShopId and the bar label before reloading; only a
            // shop with flag "3" also sets flag 3 and its areaId, otherwise flag stays null from
            // the area step. Fields set by earlier choices, such as parentId or areaId, keep their
            // values and are sent too.
            lv_pop3.setOnItemClickListener((adapterView, view, i, l) -> {
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                }
                mDepartmentNameSelected = regionList.get(regionPosition).resultList.get(areaPosition).directShopList.get(i).department_name;
                directShopId = regionList.get(regionPosition).resultList.get(areaPosition).directShopList.get(i).department_id;
                LogUtils.d(TAG, directShopId);
                tv_third.setText(regionList.get(regionPosition).resultList.get(areaPosition).directShopList.get(i).department_name);
                if ("3".equalsIgnoreCase(regionList.get(regionPosition).resultList.get(areaPosition).directShopList.get(i).flag)) {
                    flag = 3;
                    areaId = regionList.get(regionPosition).resultList.get(areaPosition).directShopList.get(i).areaId;

                }
                getData(true);
            });
            // Cancel closes the picker without changing any filter and undims the window.
            btn_cancel.setOnClickListener(v -> {
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            });

            // Restores full window alpha whichever handler closed the popup, since every dismiss()
            // call runs this listener.
            popupWindow3.setOnDismissListener(() -> {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    popupWindow3 = null;
                    System.out.println("popWindow消失");
                }
            });


            popupWindow3.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                    }
                    return true;
                }
                return false;
            });

        }

    }

    /**
     * One row per label: "key" holds the position and "sortArrays" the label, the column named in
     * the SimpleAdapter's from array.
     */
    private void getSortData() {
        sortList = new ArrayList<>();
        for (int i = 0; i < sortArrays.length; i++) {//作为key
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("sortArrays", sortArrays[i]);
            sortList.add(map);
        }

    }

    /**
     * Same shape as getSortData, with the label under "auditStatusArrays".
     */
    private void getAuditStatusData() {
        auditStatusList = new ArrayList<>();
        for (int i = 0; i < auditStatusArrays.length; i++) {//作为key
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("auditStatusArrays", auditStatusArrays[i]);
            auditStatusList.add(map);
        }
    }

    //获取省市区门店的数据，包括区，省市，门店
    private void getRegionData() {
        // Without a network it only shows a toast and returns, leaving regionList empty so the
        // next opening of the third bar tries again.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(AnalysisCustomSelectActivity.this, getResources().getString(R.string.error_network));
            return;
        }
        SystemUtil.readAssetsByName(this, "regionList.json", "UTF-8");
        RequestParams params = new RequestParams();
        params.put("type", "1");
        params.put("employeeId", employeeId);
        // Asks for the tree with type "1" and the employee id; a loading dialog covers the request
        // from onStart to onFinish.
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

                String strJson = new String(responseBody);
                LogUtils.d(TAG, strJson);
                JSONObject object;
                try {
                    // The reply is an envelope with a success flag, an info message and result;
                    // result is read again as a JSON object, and its regionList array is mapped by
                    // Gson to Region objects.
                    object = new JSONObject(strJson);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        JSONObject resultObjects = new JSONObject(result);
                        JSONArray parentList = resultObjects.optJSONArray("regionList");
                        // An absent or empty array leaves the earlier regionList in place; the
                        // adapter is rebound either way.
                        if (parentList != null && parentList.length() != 0) {
                            Gson gson = new Gson();
                            LogUtils.d(TAG, parentList.toString());
                            regionList = gson.fromJson(parentList.toString(),
                                    new TypeToken<List<Region>>() {
                                    }.getType());
                        }
                        dqSingleAdapter.setData1(regionList, 1);
                        lv_pop1.setAdapter(dqSingleAdapter);

                    } else {
                        T.showShort(AnalysisCustomSelectActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());

                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(AnalysisCustomSelectActivity.this, error.getMessage());

                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    /**
     * isRefresh true restarts at page 1 and false asks for the next page. Example: after pages 1
     * and 2, load-more sets curr_page to 3; with no network it goes back to 2 before returning,
     * and a failed request does the same in onFailure.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page = curr_page + 1;
        }
        // With no network, a refresh shows the No_Network state and a load-more undoes its page
        // step.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {//首次加载页面
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {//加载更多
                curr_page = curr_page - 1;
            }
            return;
        }
        // Every filter field goes into each request, so a choice stays in effect until a later
        // choice overwrites it.
        RequestParams params = new RequestParams();
        params.put("sort", sort);
        params.put("status", status);
        params.put("directShopId", directShopId);
        params.put("customerName", customerName);
        params.put("page", curr_page);
        params.put("rows", page_size);
        params.put("parentId", parentId);
        params.put("flag", flag);
        params.put("employeeId", employeeId);
        params.put("areaId", areaId);
        params.put("departmentFlag", departmentFlag);
        HttpUtils.post(this, Constants.HOME_CUSTOMER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Only a refresh shows the full-screen loading state; a load-more keeps the
                // current rows on screen.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ll_loading.setStatus(LoadingLayout.Success);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String strJson = new String(responseBody);
                LogUtils.d(TAG, strJson);
                JSONObject object;
                try {
                    object = new JSONObject(strJson);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        // Only the refresh path clears the adapter. The adapter holds custList
                        // itself (setData keeps the list it is given), so custList is emptied too
                        // and the new first page replaces the rows held before.
                        if (isRefresh) {//刷新数据，第一页
                            mCustomerAdapter.clearAllDatas();
                        }

                        JSONObject resultObjects = new JSONObject(result);
                        JSONArray customerQueryOutVOs = resultObjects.optJSONArray("customerQueryOutVOs");

                        Gson gson = new Gson();
                        // Gson maps the customerQueryOutVOs array to CustomerBean rows, added to
                        // custList after the rows already loaded; an absent or empty array only
                        // shows a no-more-data toast.
                        if (customerQueryOutVOs != null && customerQueryOutVOs.length() > 0) {
                            ArrayList<CustomerBean> list = gson.fromJson(customerQueryOutVOs.toString(),
                                    new TypeToken<List<CustomerBean>>() {
                                    }.getType());
                            for (Object obj : list) {
                                custList.add(obj);
                            }
                            mCustomerAdapter.setData(custList);
                        } else {
                            showToast("没有更多数据啦");
                        }

                        // If the adapter still has no rows after a successful reply, the layout
                        // switches to the Empty state.
                        if (mCustomerAdapter.getItemCount() == 0) {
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
                T.showShort(AnalysisCustomSelectActivity.this, error.getMessage());
                // Steps a failed load-more back so the next attempt asks for the same page; page 1
                // stays as it is.
                if (curr_page > 1) {
                    curr_page = curr_page - 1;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

}
