/*
 * Drives the home screen of a field-work app, whose content depends on the user's highest role
 * level read from ACache: "1" for regional managers, "2" for shop owners, "3" for salespeople and
 * "4" for a general view. init sets up both XListViews and builds HomeAdapters for that level, and
 * the first menu/menuList request then fills the day or month list. Later, switchRoleData loads
 * another role's view and calls refreshUIByRole to rebuild the adapters for it. A PopupWindow
 * opened from tv_left offers a first-level list (big areas or departments) and a second-level
 * expandable list (areas or salespeople), and picking an entry reloads the page through
 * switchRoleData. Date changes reported by HomeAdapter trigger the report queries, which patch or
 * rebuild the adapters' data, and the category report is paged through onLoadMore, with shared
 * fields such as areaId, level, departmentId, currentYearMonth and page carrying the current
 * filter between requests.
 */
package com.telsario.filedwork.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;
import com.telsario.filedwork.bean.HomeSelector;
import com.telsario.filedwork.bean.HomeTwoSelector;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.adapter.HomeAdapter;
import com.telsario.filedwork.ui.adapter.MyExpandableListViewAdapter;
import com.telsario.filedwork.ui.adapter.SingleListAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.work.WayBillActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.telsario.filedwork.zxing.app.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both XListViews (refresh and load-more) and for HomeAdapter's date
 * callbacks, each of which feeds back into the report queries below.
 */
public class HomeFragment extends BaseLazyFragment implements
    XListView.IXListViewListener, HomeAdapter.TimeChangeListener, HomeAdapter.ShopownerMonthChangeListener {
    public static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rb_title_day)
    RadioButton rb_title_day;
    @BindView(R.id.rb_title_month)
    RadioButton rb_title_month;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.rg_title_daymonth)
    RadioGroup rg_title_daymonth;
    @BindView(R.id.xlv_day)
    XListView xlv_day;
    @BindView(R.id.xlv_month)
    XListView xlv_month;
    private View view;
    /**
     * Set at the end of init and cleared after the first load in lazyload, so the initial menu
     * request runs once per created view, and only when the base class also reports the fragment
     * visible.
     */
    private boolean isPrepared;
    private ACache mAcache;
    private MainNewActivity mainNewActivity;
    private String highestLevel; // 最高权限 1大区领导/区域经理，2店主，3业务员，4通用显示角色
    /**
     * Role id sent as the "role" parameter for the user's own level, both in getData and in
     * switchRoleData for role "1".
     */
    private String highestLevelId;
    private HomeAdapter dayHomeAdapter; //dayPage
    private HomeAdapter monthHomeAdapter; //monthPage
    /**
     * Menu items from menu/menuList; each getData or switchRoleData response assigns a newly
     * parsed list here rather than refilling the old one.
     */
    private List<HomeBean> mhomeBeanList = new ArrayList<>();
    /**
     * Month-page content for the shop-owner view: the monthly report bean is added first, and the
     * first queryCategotyReport appends a category-report bean after it.
     */
    private List<HomeBean> mhomeBeanMonthList = new ArrayList<>();
    private String userId;
    private String regionalManagerId;
    private String currentYearMonth;//yyyy-MM
    private String currentYearMonthDay;//yyyy-MM-dd
    /**
     * Role level whose layout is on screen; refreshUIByRole sets it, and onRefresh and onLoadMore
     * use it to choose what to reload.
     */
    private String nowShowType;
    private Handler mHandler;
    /**
     * One-based page number for queryCategotyReport. A monthly shop-owner reload resets it to 1
     * and onLoadMore increments it; rows is the page size, so a page with fewer than 10 items
     * marks the end.
     */
    private int page = 1;
    private int rows = 10;
    //店主
    private String shopownerId;
    /**
     * Department filter for shop-owner requests; the empty string means no filter, and a picked
     * department with id "0" is mapped back to empty.
     */
    private String departmentId = "";

    //同时拥有区域经理和店主角色
    private boolean isMultiRole = false;

    /**
     * Single shared instance handed out by getInstance.
     */
    public static HomeFragment fragment;
    private PopupWindow popWindow;

    //下拉选择框
    private LinearLayout ll_roleSelect;
    private RadioGroup rg_roleSelect;
    private RadioButton rb_role1;
    private RadioButton rb_role2;

    private RadioGroup rg_tab;
    private RadioButton rb_tab1;
    private RadioButton rb_tab2;

    private LinearLayout ll_1;
    private LinearLayout ll_2;

    private ListView lv_pop1;
    /**
     * Role chosen in the popup's role switch ("1" or "2"). While it is empty, highestLevel decides
     * which first-level list is loaded.
     */
    private String querySelectorType = "";
    /**
     * Rows of the popup's first-level list, holding HomeSelector.BigArea or
     * HomeSelector.Department objects depending on the last getBigAreaOrShopData query; item
     * clicks read it by position.
     */
    private List<Object> singleData = new ArrayList<>();
    private SingleListAdapter mSingleListAdapter;

    private ExpandableListView expandlv_pop2;
    /**
     * Groups and children of the second-level list, kept in step so that itemList.get(i) holds the
     * children of groupList.get(i). Each getAreaOrShopManData success clears and rebuilds both.
     */
    private List<Object> groupList = new ArrayList<>();
    private List<List<Object>> itemList = new ArrayList<>();
    private MyExpandableListViewAdapter mMyExpandableListViewAdapter;

    //RegionManager
    private String areaId = "";
    /**
     * Region-manager filter sent with switchRoleData and queryRegionalReport. Both values are
     * empty for the whole region, as set when a big-area entry flagged "1" is picked.
     */
    private String level = "";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HomeFragment getInstance(){
        if(fragment == null){
            fragment = new HomeFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Views are bound before init and addListener run, because both use the bound fields at
        // once; each new view runs init again, which re-arms isPrepared for another first load.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment is visible, a salesperson picked earlier in the popup is restored from
        // the cached employeeId, so coming back shows that person's view instead of the default.
        // Users whose own level is "3" also reload their menu through getData, so both requests
        // run when both conditions hold.
        if(isVisible){
            String employeeId = mAcache.getAsString("employeeId");
            if(!TextUtils.isEmpty(employeeId)){
                switchRoleData("3", "", employeeId, "", "", "");
            }
            if("3".equalsIgnoreCase(highestLevel)){
                getData();
            }
        }
    }

    /**
     * Reads the user's ids and levels from ACache, then builds the role layout before lazyload, so
     * that getData's response finds the adapters it fills. The month and day strings are computed
     * after lazyload; getData does not send them, and only the later report and role requests read
     * them.
     */
    private void init() {
        mHandler = new Handler();
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        highestLevelId = mAcache.getAsString("highestLevelId");
        highestLevel = mAcache.getAsString("highestLevel");
        System.out.println("userId=" + userId + "highestLevelId=" + highestLevelId + "  highestLevel=" + highestLevel);

        regionalManagerId = mAcache.getAsString("regionalManagerId");
        shopownerId = mAcache.getAsString("shopownerId");
        // A user with both a regional-manager id and a shop-owner id gets the role switch in the
        // popup.
        if(!TextUtils.isEmpty(regionalManagerId) && !TextUtils.isEmpty(shopownerId)){
            isMultiRole = true;
        }

        // mainNewActivity supplies the LayoutInflater for the popup; the cast assumes the fragment
        // is hosted by MainNewActivity.
        mainNewActivity = (MainNewActivity) getActivity();
        // Pull gestures start disabled on both lists; refreshUIByRole then decides for each role
        // which list is shown and whether load-more is on.
        xlv_day.setPullRefreshEnable(false);
        xlv_day.setPullLoadEnable(false);
        xlv_day.setXListViewListener(this);
        xlv_month.setPullRefreshEnable(false);
        xlv_month.setPullLoadEnable(false);
        xlv_month.setXListViewListener(this);

        refreshUIByRole(highestLevel, true);

        mSingleListAdapter = new SingleListAdapter(getActivity());
        mMyExpandableListViewAdapter = new MyExpandableListViewAdapter(getActivity());

        // Marking the fragment prepared and calling lazyload here starts the first load now if the
        // fragment is already visible; otherwise the load waits for a later lazyload call.
        isPrepared = true;
        lazyload();

        currentYearMonth = DateUtil.getYearMonth(new Date());
        currentYearMonthDay = DateUtil.getYearMonthDay(new Date());
    }

    /**
     * Shows the title bar and list for a role level and builds fresh HomeAdapters for it,
     * replacing any earlier ones, so callers must set data on the new adapters afterwards, as
     * switchRoleData does. isFirst is true only from init, where tv_left gets its default label;
     * later calls keep the label picked in the popup. An unknown level changes only nowShowType.
     */
    private void refreshUIByRole(String roleString, boolean isFirst) {
        nowShowType = roleString;
        //区域经理 大区领导
        if("1".equalsIgnoreCase(roleString)){
            tv_left.setVisibility(View.VISIBLE);
            if(isFirst){
                tv_left.setText("区域");
            }
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setTextColor(getResources().getColor(R.color.white));
            rg_title_daymonth.setVisibility(View.GONE);
            xlv_day.setVisibility(View.GONE);
            xlv_month.setVisibility(View.VISIBLE);
            xlv_month.setPullRefreshEnable(false);
            xlv_month.setPullLoadEnable(false);

            // The region-manager month adapter gets this fragment as its time-change listener,
            // which leads to setYearMonthChange and the regional report.
            monthHomeAdapter = new HomeAdapter(getActivity(), roleString, "1");
            monthHomeAdapter.setUserId(userId);
            monthHomeAdapter.setmTimeChangeListener(this);
            //店主
        } else if("2".equalsIgnoreCase(roleString)){
            tv_left.setVisibility(View.VISIBLE);
            if(isFirst){
                tv_left.setText("门店");
            }else{
                // If the month tab was checked, this fires the tab listener, which swaps back to
                // the day list without a new request.
                rb_title_day.setChecked(true);
            }
            tv_title.setVisibility(View.GONE);
            rg_title_daymonth.setVisibility(View.VISIBLE);
            xlv_day.setVisibility(View.VISIBLE);
            xlv_day.setPullRefreshEnable(false);
            xlv_day.setPullLoadEnable(false);
            xlv_month.setVisibility(View.GONE);
            xlv_month.setPullRefreshEnable(false);
            // Load-more is armed on the month list while it is still hidden; queryShopownerReport
            // enables it again whenever the month report is reloaded.
            xlv_month.setPullLoadEnable(true);

            // The day adapter gets the general time-change listener, while the month adapter below
            // gets the shop-owner month listener, whose callback rebuilds the month list.
            dayHomeAdapter = new HomeAdapter(getActivity(), roleString, "0");
            dayHomeAdapter.setUserId(userId);
            dayHomeAdapter.setmTimeChangeListener(this);

            monthHomeAdapter = new HomeAdapter(getActivity(), roleString, "1");
            monthHomeAdapter.setUserId(userId);
            monthHomeAdapter.setmShopownerMonthChangeListener(this);

            //业务员
        } else if("3".equalsIgnoreCase(roleString)){
            // The salesperson and general layouts register no date listener on their adapters.
            rl_title.setBackgroundResource(R.drawable.bg_gradient_blue);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText("首页");
            tv_title.setTextColor(getResources().getColor(R.color.white));
            rg_title_daymonth.setVisibility(View.GONE);
            xlv_day.setVisibility(View.GONE);
            xlv_month.setVisibility(View.VISIBLE);
            xlv_month.setPullRefreshEnable(false);
            xlv_month.setPullLoadEnable(false);
            monthHomeAdapter = new HomeAdapter(getActivity(), roleString, "1");
            monthHomeAdapter.setUserId(userId);
            //通用
        } else if("4".equalsIgnoreCase(roleString)){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(getResources().getString(R.string.app_name));
            tv_title.setTextColor(getResources().getColor(R.color.white));
            rg_title_daymonth.setVisibility(View.GONE);
            xlv_day.setVisibility(View.GONE);
            xlv_month.setVisibility(View.VISIBLE);
            xlv_month.setPullRefreshEnable(false);
            xlv_month.setPullLoadEnable(false);
            monthHomeAdapter = new HomeAdapter(getActivity(), roleString, "1");
            monthHomeAdapter.setUserId(userId);
        }
    }

    /**
     * Wires the header controls: the day/month tabs, tv_left opening the selection popup, and
     * tv_scan starting the QR scanner.
     */
    private void addListener() {
        rg_title_daymonth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Opening the month tab restarts paging at 1 and reloads the monthly report, which
                // then loads the first category page. The day tab only swaps visibility and keeps
                // its data.
                if(i == R.id.rb_title_day){
                    xlv_day.setVisibility(View.VISIBLE);
                    xlv_month.setVisibility(View.GONE);
                } else if(i == R.id.rb_title_month){
                    xlv_day.setVisibility(View.GONE);
                    xlv_month.setVisibility(View.VISIBLE);
                    page = 1;
                    queryShopownerReport("1");
                }
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_left toggles the popup, so a second tap closes it. Before opening, it
                // requests the first-level list for the role chosen last in the popup, or for the
                // user's own level if none was chosen. The response is handled later on the UI
                // thread, after showPopupWindow has looked up the new popup's list, so the adapter
                // lands on it.
                if(popWindow != null && popWindow.isShowing()){
                    popWindow.dismiss();
                } else{
                    //获取一级选择框的值--这里为了得到默认的选择
                    if("".equalsIgnoreCase(querySelectorType)){
                        getBigAreaOrShopData(highestLevel);
                    } else{
                        getBigAreaOrShopData(querySelectorType);
                    }
                    showPopupWindow(view, highestLevel);
                }

            }
        });

        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入二维码扫描界面
                Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                // The scanner's result comes back in onActivityResult under
                // RequestCode.OPEN_CAPTURE.
                startActivityForResult(openCameraIntent, RequestCode.OPEN_CAPTURE);
            }
        });
    }


    @Override
    protected void lazyload() {
        // Clearing isPrepared after getData keeps later visibility changes from repeating the
        // first load.
        if(isPrepared && isVisible){
            getData();
            isPrepared = false;
        }
    }

    @Override
    public void onRefresh() {
        // Waits one second on the main-thread handler, then reloads the role view on screen with
        // the current filters. The region view uses the chosen month and area, the shop-owner view
        // uses the chosen day and department, and the salesperson view uses the cached
        // salesperson. onLoad then stops the list indicators without waiting for the request.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if("1".equalsIgnoreCase(nowShowType)){
                    switchRoleData("1", currentYearMonth, userId, areaId, level, "");
                }else if("2".equalsIgnoreCase(nowShowType)){
                    switchRoleData("2", currentYearMonthDay, userId, "", "", departmentId);
                } else if("3".equalsIgnoreCase(nowShowType)){
                    // A salesperson view is reloaded only when a salesperson id is cached;
                    // otherwise nothing is requested for level "3" here.
                    String employeeId = mAcache.getAsString("employeeId");
                    if(!TextUtils.isEmpty(employeeId)){
                        switchRoleData("3", "", employeeId, "", "", "");
                    }
                } else if("4".equalsIgnoreCase(nowShowType)){
                    showToast("当前显示的是 通用");
                    getData();
                }

                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Only the shop-owner month list pages. page is advanced before the request, so after the
        // initial page 1 the first load-more asks for page 2, and the other views only get their
        // indicators stopped after the delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if("2".equalsIgnoreCase(nowShowType) && xlv_month.getVisibility() == View.VISIBLE){
                    page++;
                    queryCategotyReport(false);
                }
                onLoad();
            }

        }, 1000);

    }

    /**
     * Ends refresh and load-more on both lists, whichever is visible, and stamps both with the
     * current time in the "yyyy-MM-dd HH:mm:ss" form.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_day.stopRefresh();
        xlv_day.stopLoadMore();
        xlv_day.setRefreshTime(df.format(new Date()));

        xlv_month.stopRefresh();
        xlv_month.stopLoadMore();
        xlv_month.setRefreshTime(df.format(new Date()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scanner results are handled; a missing Intent, missing extras or an empty
        // SCAN_RESULT leads to nothing.
        if(requestCode == RequestCode.OPEN_CAPTURE){
            if(data != null){
                //显示扫描到的内容
                Bundle bundle = data.getExtras();
                if(bundle != null){
                    String sid = bundle.getString("SCAN_RESULT");
                    if(!TextUtils.isEmpty(sid)){
                        Toast.makeText(getActivity(), "解析结果:" + sid, Toast.LENGTH_LONG).show();
                        // The scanned text is passed to WayBillActivity as the distribution id,
                        // together with the fixed type "1" and tag "2".
                        Bundle b = new Bundle();
                        b.putString("distributionId", sid);
                        b.putString("type", "1");
                        b.putString("tag", "2");
                        openActivity(WayBillActivity.class, b);
                    }
                }

            }
        }

    }

    //展示PopupWindow
    private void showPopupWindow(View view, String roleType) {
        // Builds a new popup on each call, as wide as the screen and half its height (a 1080x1920
        // display gives a 1080x960 popup), dims the activity window to 0.7 alpha and shows the
        // popup under the tapped view. roleType picks the tab labels only when no role has been
        // chosen in the role switch.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        LayoutInflater inflater = (LayoutInflater) mainNewActivity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View root = inflater.inflate(R.layout.popwindow_manager_and_shopowner, null);

        popWindow = new PopupWindow(root, metric.widthPixels, metric.heightPixels / 2);

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);

        // A background drawable is set so that the popup reacts to outside touches and the back
        // key on platform versions that need one for this.
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popWindow.showAsDropDown(view, 0, 0);
        // update applies the focus and touch settings to the popup that is already showing.
        popWindow.update();

        //找到视图中的各个控件
        ll_roleSelect = (LinearLayout) root.findViewById(R.id.ll_roleSelect);
        rg_roleSelect = (RadioGroup) root.findViewById(R.id.rg_roleSelect);
        rb_role1 = (RadioButton) root.findViewById(R.id.rb_role1);
        rb_role2 = (RadioButton) root.findViewById(R.id.rb_role2);

        rg_tab = (RadioGroup) root.findViewById(R.id.rg_tab);
        rb_tab1 = (RadioButton) root.findViewById(R.id.rb_tab1);
        rb_tab2 = (RadioButton) root.findViewById(R.id.rb_tab2);

        ll_1 = (LinearLayout) root.findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) root.findViewById(R.id.ll_2);

        lv_pop1 = (ListView) root.findViewById(R.id.lv_pop1);
        //Adapter在getBigAreaOrShopData方法中设置了

        expandlv_pop2 = (ExpandableListView) root.findViewById(R.id.expandlv_pop2);
        //Adapter在getAreaOrShopManData方法中设置了

        if(isMultiRole){
            // With both roles the role switch is shown. A role chosen earlier is re-checked here
            // before its listener is attached below, so restoring it does not fire that listener,
            // and its first-level list is loaded explicitly instead.
            ll_roleSelect.setVisibility(View.VISIBLE);
            if("".equalsIgnoreCase(querySelectorType)){
                getBigAreaOrShopData(highestLevel);
                if("1".equalsIgnoreCase(roleType)){
                    rb_tab1.setText("大区");
                    rb_tab2.setText("区域");
                } else if("2".equalsIgnoreCase(roleType)){
                    rb_tab1.setText("门店");
                    rb_tab2.setText("业务员");
                }
            } else{
                if("1".equalsIgnoreCase(querySelectorType)){
                    rb_role1.setChecked(true);
                    rb_tab1.setText("大区");
                    rb_tab2.setText("区域");
                } else if("2".equalsIgnoreCase(querySelectorType)){
                    rb_role2.setChecked(true);
                    rb_tab1.setText("门店");
                    rb_tab2.setText("业务员");
                }
                getBigAreaOrShopData(querySelectorType);
            }
        } else{
            // Single-role users see no role switch, and the tab labels follow their own level.
            ll_roleSelect.setVisibility(View.GONE);
            if("1".equalsIgnoreCase(roleType)){
                rb_tab1.setText("大区");
                rb_tab2.setText("区域");
            } else if("2".equalsIgnoreCase(roleType)){
                rb_tab1.setText("门店");
                rb_tab2.setText("业务员");
            }
        }

        // Switching role records the choice in querySelectorType, relabels the tabs, returns to
        // the first tab and reloads the first-level list for that role. The choice is kept for the
        // next time the popup opens.
        rg_roleSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_role1){
                    querySelectorType = "1";
                    rb_tab1.setText("大区");
                    rb_tab2.setText("区域");
                    rb_tab1.setChecked(true);
                    getBigAreaOrShopData(querySelectorType);
                } else{
                    querySelectorType = "2";
                    rb_tab1.setText("门店");
                    rb_tab2.setText("业务员");
                    rb_tab1.setChecked(true);
                    getBigAreaOrShopData(querySelectorType);
                }
            }
        });

        // The second tab's label decides which list to load: "区域" loads regions with their areas,
        // and "业务员" loads departments with their salespeople. The first tab only swaps visibility,
        // because its list is loaded when the popup opens or the role changes.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_tab1){
                    ll_1.setVisibility(View.VISIBLE);
                    ll_2.setVisibility(View.GONE);
                } else{
                    ll_1.setVisibility(View.GONE);
                    ll_2.setVisibility(View.VISIBLE);
                    if("区域".equalsIgnoreCase(rb_tab2.getText().toString())){
                        getAreaOrShopManData("1");
                    } else if("业务员".equalsIgnoreCase(rb_tab2.getText().toString())){
                        getAreaOrShopManData("2");
                    }

                }
            }
        });

        lv_pop1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a first-level entry closes the popup and drops the reference, then
                // reloads the page for the kind of entry picked.
                if(popWindow != null && popWindow.isShowing()){
                    popWindow.dismiss();
                    popWindow = null;
                }
                //仅仅需要使用万用类型来进行转化来使用 因为一级选择框对应的类型是HomeSelector.BigArea.class和HomeSelector.Department.class
                Object object = singleData.get(i);
                if(object instanceof HomeSelector.BigArea){
                    HomeSelector.BigArea bigArea = (HomeSelector.BigArea) object;
                    // A big area flagged "1" shows the region name and clears areaId and level, so
                    // the region-manager view is unfiltered. Any other flag filters by that
                    // entry's id and level.
                    if("1".equalsIgnoreCase(bigArea.flag)){
                        tv_left.setText(bigArea.regionName);
                        areaId = "";
                        level = "";
                    }else{
                        tv_left.setText(bigArea.name);
                        areaId = bigArea.id;
                        level = bigArea.level;
                    }
                    switchRoleData("1", currentYearMonth,userId, areaId, level, "");
                } else if(object instanceof HomeSelector.Department){
                    HomeSelector.Department department = (HomeSelector.Department) object;
                    tv_left.setText(department.departmentName);
                    departmentId = department.departmentId;
                    // Department id "0" stands for all departments and is sent as the empty
                    // filter.
                    if("0".equalsIgnoreCase(departmentId)){
                        departmentId = "";
                    }
                    switchRoleData("2", currentYearMonthDay,userId, "", "", departmentId);
                }
                //切换角色的时候，缓存的药重置一下
                mAcache.put("employeeId", "");

            }
        });

        //展开一组时收起其他组
        expandlv_pop2.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps one group open at a time: expanding group 1 of three collapses groups 0
                // and 2.
                int groupCount = expandlv_pop2.getExpandableListAdapter().getGroupCount();
                for(int i = 0; i < groupCount; i++){
                    if(groupPosition != i){
                        expandlv_pop2.collapseGroup(i);
                    }
                }
            }
        });

        expandlv_pop2.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                int childPosition, long l) {

                // Picking a child closes the popup first. An area filters the region-manager view
                // and clears the cached salesperson. A salesperson is cached so that onResume and
                // onRefresh can reload that view, and the page is loaded with the salesperson's id
                // in place of the user id.
                if(popWindow != null && popWindow.isShowing()){
                    popWindow.dismiss();
                    popWindow = null;
                }
                //区域经理
                Object object = mMyExpandableListViewAdapter.getChild(groupPosition, childPosition);
                if(object instanceof HomeTwoSelector.Area){
                    HomeTwoSelector.Area area = (HomeTwoSelector.Area) object;
                    mAcache.put("employeeId", "");
                    tv_left.setText(area.name);
                    areaId = area.id;
                    level = area.level;
                    switchRoleData("1", currentYearMonth,userId, areaId, level, "");
                    //业务员
                } else if(object instanceof HomeTwoSelector.Employee){
                    HomeTwoSelector.Employee employee = (HomeTwoSelector.Employee) object;
                    //缓存所选业务员的ID
                    mAcache.put("employeeId", employee.employeeId);
                    tv_left.setText(employee.employeeName);
                    switchRoleData("3", "", employee.employeeId, "", "", "");
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });

        //弹窗消失时恢复背景透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that was dimmed to 0.7 when the popup opened.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
                if(popWindow != null && popWindow.isShowing()){
                    popWindow.dismiss();
                    popWindow = null;
                    System.out.println("popWindow消失");
                }
            }
        });

        popWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the popup close it and are consumed; all other touches pass on
                // to the popup's views.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    if(popWindow != null && popWindow.isShowing()){
                        popWindow.dismiss();
                        popWindow = null;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //获取首页数据
    private void getData() {
        // Loads the user's own menu (type "0", role = highestLevelId) and binds it to the list for
        // highestLevel: the month list for levels "1", "3" and "4", and the day list for "2". It
        // relies on the adapters built by refreshUIByRole(highestLevel, true) in init. With no
        // network it shows a toast and sends nothing, and a server-side failure shows the returned
        // info text.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("type", "0");
            params.put("userId", userId);
            params.put("role", highestLevelId);
            // onStart and onFinish bracket the request, so the loading dialog closes after both
            // success and failure.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "menu/menuList", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // optBoolean yields false and optString an empty string when a key is
                        // missing, so a reply without "success" takes the failure branch.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            Gson gson = new Gson();
                            if(result != null){
                                mhomeBeanList = gson.fromJson(result, new TypeToken<ArrayList<HomeBean>>() {
                                }.getType());
                            }
                            LogUtils.d(TAG, mhomeBeanList.toString());
                            // 区域经理
                            if("1".equalsIgnoreCase(highestLevel)
                                || "3".equalsIgnoreCase(highestLevel)
                                || "4".equalsIgnoreCase(highestLevel)){
                                monthHomeAdapter.setData(mhomeBeanList);
                                xlv_month.setAdapter(monthHomeAdapter);
                                //店主
                            } else if("2".equalsIgnoreCase(highestLevel)){
                                dayHomeAdapter.setData(mhomeBeanList);
                                xlv_day.setAdapter(dayHomeAdapter);
                            }

                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }

    }

    //切换角色获取权限数据
    private void switchRoleData(final String roleTypeSelect, final String time, String userIds, String areaIds,
        String levels, String directShopIds) {
        // Loads the menu for another role view and, on success, rebuilds the layout for
        // roleTypeSelect before binding the data, so the new adapters receive it. The role
        // parameter is highestLevelId for "1", shopownerId for "2" and a fixed role id for "3",
        // and other values send no role. time is the month for "1", the day for "2" and empty for
        // "3", and it is passed on to the adapter that shows it.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("time", time);
            params.put("type", "0");
            params.put("userId", userIds);
            params.put("areaId", areaIds);
            params.put("level", levels);
            // Unused filters go out as empty strings; for example, a salesperson request sends
            // empty time, areaId, level and directShopId, with the salesperson's id as userId.
            params.put("directShopId", directShopIds);
            if("1".equalsIgnoreCase(roleTypeSelect)){
                params.put("role", highestLevelId);
            } else if("2".equalsIgnoreCase(roleTypeSelect)){
                params.put("role", shopownerId);
            } else if("3".equalsIgnoreCase(roleTypeSelect)){
                //业务员角色
                params.put("role", "4f5ce9d749164ed2b6143c738a5468ce");
            }
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "menu/menuList", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            // The old list is cleared before the response replaces it with a newly
                            // parsed list.
                            mhomeBeanList.clear();
                            Gson gson = new Gson();
                            if(result != null){
                                mhomeBeanList = gson.fromJson(result, new TypeToken<ArrayList<HomeBean>>() {
                                }.getType());
                            }
                            LogUtils.d(TAG, mhomeBeanList.toString());
                            // Rebuilding only after a successful response leaves the previous view
                            // in place when the request fails.
                            refreshUIByRole(roleTypeSelect, false);
                            // 区域经理
                            if("1".equalsIgnoreCase(roleTypeSelect)
                                || "3".equalsIgnoreCase(roleTypeSelect)
                                || "4".equalsIgnoreCase(roleTypeSelect)){
                                monthHomeAdapter.setData(mhomeBeanList);
                                monthHomeAdapter.setCurrentYearMonth(time);
                                xlv_month.setAdapter(monthHomeAdapter);

                                //店主
                            } else if("2".equalsIgnoreCase(roleTypeSelect)){
                                dayHomeAdapter.setData(mhomeBeanList);
                                dayHomeAdapter.setCurrentYearMonthDay(time);
                                xlv_day.setAdapter(dayHomeAdapter);
                            }

                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }

    private void queryShopownerReport(final String type) {
        // Type "" asks for the day report for currentYearMonthDay and puts it into position 0 of
        // the day adapter. Type "1" asks for the month report for currentYearMonth and rebuilds
        // the month list from scratch. Any other type sends neither date, and its response changes
        // nothing.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("employeeId", userId);
            params.put("departmentId", departmentId);
            params.put("type", type);
            if("".equalsIgnoreCase(type)){
                params.put("dayTime", currentYearMonthDay);
            } else if("1".equalsIgnoreCase(type)){
                params.put("monthTime", currentYearMonth);
            }

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "report/queryShopownerReport", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){

                            Gson gson = new Gson();

                            //日统计
                            if("".equalsIgnoreCase(type)){
                                if(result != null){
                                    HomeBean hb = new HomeBean();
                                    hb.reportValue = gson.fromJson(result.toString(),
                                        HomeBean.ReportModel.class);

                                    // The day report goes into position 0 of the day adapter
                                    // through modifyData; the other menu rows are left as they
                                    // were.
                                    dayHomeAdapter.modifyData(0, hb);
                                }
                                //月统计
                            } else if("1".equalsIgnoreCase(type)){
                                //重置MonthList的值
                                mhomeBeanMonthList.clear();
                                //查询月统计重置page
                                page = 1;
                                // The report bean goes in first, so it stays ahead of the category
                                // bean that queryCategotyReport(true) appends.
                                if(result != null){
                                    HomeBean hb = new HomeBean();
                                    hb.reportValue = gson.fromJson(result.toString(),
                                        HomeBean.ReportModel.class);
                                    mhomeBeanMonthList.add(hb);
                                }
                                LogUtils.d(TAG, mhomeBeanMonthList.toString());
                                monthHomeAdapter.setData(mhomeBeanMonthList);
                                monthHomeAdapter.setCurrentYearMonth(currentYearMonth);
                                xlv_month.setAdapter(monthHomeAdapter);
                                // Load-more is re-enabled for the fresh month. The first category
                                // page is requested only after the report bean is in the list,
                                // which keeps the report ahead of the categories.
                                xlv_month.setPullLoadEnable(true);
                                queryCategotyReport(true);
                            }

                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }

    }

    //分页查询品类统计
    private void queryCategotyReport(final boolean isInit) {
        // Requests one page of the monthly category report using page and rows. With isInit the
        // page becomes a new bean appended to mhomeBeanMonthList; otherwise its categories go to
        // the adapter through loadMoreData. A page shorter than rows disables load-more, so with
        // rows 10 a page of 4 items ends paging.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("employeeId", userId);
            params.put("departmentId", departmentId);
            params.put("type", "1");
            params.put("dayTime", "");
            params.put("monthTime", currentYearMonth);
            params.put("page", page);
            params.put("rows", rows);

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "report/queryCategotyReport", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            Gson gson = new Gson();
                            if(result != null){
                                HomeBean hb = new HomeBean();
                                hb.categoryReport = gson.fromJson(result,
                                    new TypeToken<ArrayList<HomeBean.CategoryReport>>() {
                                    }.getType());

                                if(isInit){
                                    mhomeBeanMonthList.add(hb);
                                } else{
                                    monthHomeAdapter.loadMoreData(hb.categoryReport);

                                    if(hb.categoryReport != null && hb.categoryReport.size() < rows){
                                        xlv_month.setPullLoadEnable(false);
                                    }
                                }
                            }
                            LogUtils.d(TAG, mhomeBeanMonthList.toString());
                            // setData runs in both cases with the month list, so after isInit the
                            // appended category bean is shown.
                            monthHomeAdapter.setData(mhomeBeanMonthList);
                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }

    //查询大区或者门店
    private void getBigAreaOrShopData(final String queryType) {
        // Fills the popup's first-level list: queryType "1" loads big areas from
        // role/getRegionList, and "2" loads departments from role/queryAllDepartmentList. Any
        // other queryType leaves the URL empty.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("employeeId", userId);
            String url = "";
            if("1".equalsIgnoreCase(queryType)){
                //大区
                params.put("type", "1");
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "role/getRegionList";
            } else if("2".equalsIgnoreCase(queryType)){
                //门店
                params.put("type", "2");
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "role/queryAllDepartmentList";
            }

            HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            Gson gson = new Gson();
                            if(result != null){
                                // The list is cleared before the new items are added, so big areas
                                // and departments never mix in it.
                                singleData.clear();
                                //大区
                                if("1".equalsIgnoreCase(queryType)){
                                    List<HomeSelector.BigArea> bigAreaList = gson.fromJson(result,
                                        new TypeToken<ArrayList<HomeSelector.BigArea>>() {
                                        }.getType());
                                    if(bigAreaList != null){
                                        singleData.addAll(bigAreaList);
                                        mSingleListAdapter.setData(singleData);
                                    }
                                    //市场部
                                } else if("2".equalsIgnoreCase(queryType)){
                                    List<HomeSelector.Department> departList = gson.fromJson(result,
                                        new TypeToken<ArrayList<HomeSelector.Department>>() {
                                        }.getType());
                                    if(departList != null){
                                        singleData.addAll(departList);
                                        mSingleListAdapter.setData(singleData);
                                    }
                                }
                                // The adapter is set on lv_pop1, which refers to the list in the
                                // most recently built popup.
                                lv_pop1.setAdapter(mSingleListAdapter);
                            }
                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }

    }

    //查询大区或者门店的角色
    private void getAreaOrShopManData(final String queryType) {
        // Fills the popup's second-level expandable list: "1" loads regions with their areas as
        // children, and "2" loads departments with their salespeople. Each group's children are
        // copied into itemList at the group's index, so two regions with 3 and 0 areas give child
        // lists of sizes 3 and 0.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("employeeId", userId);
            String url = "";
            if("1".equalsIgnoreCase(queryType)){
                //大区
                params.put("type", "1");
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "role/getRegionAndAreaList";
            } else if("2".equalsIgnoreCase(queryType)){
                params.put("type", "2");
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "role/getDirectShopAndShopMan";
            }

            HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            // Both lists are cleared only on success, so a failed request keeps
                            // the previous entries.
                            groupList.clear();
                            itemList.clear();
                            Gson gson = new Gson();
                            if(result != null){
                                //大区 区域经理
                                if("1".equalsIgnoreCase(queryType)){
                                    List<HomeTwoSelector.Region> regionList = gson.fromJson(result,
                                        new TypeToken<ArrayList<HomeTwoSelector.Region>>() {
                                        }.getType());
                                    if(regionList != null){
                                        groupList.addAll(regionList);
                                        for(int i = 0; i < regionList.size(); i++){
                                            List<Object> tempList = new ArrayList<>();
                                            for(int j = 0; j < regionList.get(i).resultList.size(); j++){
                                                HomeTwoSelector.Area area = regionList.get(i).resultList.get(j);
                                                tempList.add(area);
                                            }
                                            itemList.add(tempList);
                                        }
                                        mMyExpandableListViewAdapter.setData(groupList, itemList);
                                    }
                                    //门店 业务员
                                } else if("2".equalsIgnoreCase(queryType)){
                                    List<HomeTwoSelector.Department> departList = gson.fromJson(result,
                                        new TypeToken<ArrayList<HomeTwoSelector.Department>>() {
                                        }.getType());
                                    if(departList != null){
                                        groupList.addAll(departList);
                                        for(int i = 0; i < departList.size(); i++){
                                            List<Object> tempList = new ArrayList<>();
                                            for(int j = 0; j < departList.get(i).employeeList.size(); j++){
                                                HomeTwoSelector.Employee e = departList.get(i).employeeList.get(j);
                                                tempList.add(e);
                                            }
                                            itemList.add(tempList);
                                        }
                                        LogUtils.d(TAG, "Group=" + groupList.toString() + "Child=" + itemList.toString());
                                        mMyExpandableListViewAdapter.setData(groupList, itemList);
                                    }
                                }
                                expandlv_pop2.setAdapter(mMyExpandableListViewAdapter);
                            }
                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }

    }

    private void queryRegionalReport(String currentDate) {
        // Fetches the region-manager report for the given month with the current areaId and level
        // filter, and puts it into position 0 of the month adapter.
        if(!CommonUtils.isNetworkAvailable()){
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else{
            RequestParams params = new RequestParams();
            params.put("employeeId", userId);
            params.put("areaId", areaId);
            params.put("level", level);
            params.put("type", "1");
            params.put("dayTime", "");
            params.put("monthTime", currentDate);

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "report/queryRegionalReport", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try{
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if(success){
                            if(result != null){
                                Gson gson = new Gson();
                                HomeBean hb = new HomeBean();
                                hb.reportValue = gson.fromJson(result.toString(), HomeBean.ReportModel.class);
                                LogUtils.d(TAG, "HomeBean=" + hb);
                                monthHomeAdapter.modifyData(0, hb);
                            }

                        } else{
                            T.showShort(getActivity(), info);
                        }
                    } catch(JSONException e){
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }

    @Override
    public void setYearMonthChange(String yearMonth) {
        // Stores the month so that later refreshes and role switches use it, then reloads the
        // regional report for it.
        this.currentYearMonth = yearMonth;
        queryRegionalReport(yearMonth);
    }

    @Override
    public void setYearMonthDayChange(String yearMonthDay) {
        // Stores the day so that refreshes and role switches use it, then reloads the shop-owner
        // day report (empty type).
        this.currentYearMonthDay = yearMonthDay;
        queryShopownerReport("");
    }

    @Override
    public void setMonthChangeOfShopowner(String yearMonth) {
        // Stores the month and rebuilds the shop-owner month list, which restarts category paging
        // at page 1.
        this.currentYearMonth = yearMonth;
        String type = "1";
        queryShopownerReport(type);
    }

}
