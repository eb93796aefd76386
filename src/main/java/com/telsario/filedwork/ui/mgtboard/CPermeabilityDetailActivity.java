/*
 * Shows a web page, whose address comes from the "url" extra, in a WebView and drives it from
 * native controls: a sort popup, a month picker and a filter drawer. Each control updates the
 * shared query object mParam, which starts from the cached department and month. Each control then
 * sends the whole object as JSON to the page's search function, so earlier choices are carried
 * into every later query. The drawer fetches customer categories and levels over HTTP when it
 * opens and its lists are still empty. The title-bar button toggles between landscape and portrait
 * and asks the page to lay out its grid again.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.LevelBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.adapter.CustLevelAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户渗透率详情
 */
public class CPermeabilityDetailActivity extends BaseActivity {
    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.wv)
    WebView wv;

    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;

    /**
     * Department id read from ACache in initData and copied into mParam.departmentId; it stays
     * null if nothing is cached under that key.
     */
    private String mDepartmentId = null;
    /**
     * Month read from ACache; when non-empty it becomes the month preselected in the picker and
     * the starting mParam.dateTime.
     */
    private String mDateTime = null;
    /**
     * Last month picked in the time picker, formatted by DateUtil.getYearMonth.
     */
    private String mDate = null;


    //筛选
    @BindView(R.id.dl_root)
    DrawerLayout dl_root;
    //排序
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;

    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;

    //排序，条件筛选
    private String mKeySelectedMenuSort = "0";
    /**
     * Rebuilt on every tap of the sort menu, so it only holds the most recent popup.
     */
    private PopupWindowMenu mPopupWindowSort = null;

    @BindView(R.id.gv_cust_level)
    GridView gv_cust_level;
    /**
     * Level entries for the grid; filled once from the type-2 request, and while it is empty each
     * drawer opening requests again.
     */
    private List<Object> mCustLevelList = new ArrayList<>();
    private CustLevelAdapter mCustLevelAdapter = null;

    /**
     * Category tags shown in the drawer; the type-2 request appends to it, and an empty list
     * triggers another fetch on the next drawer opening.
     */
    List<KeyValueBean> mCustCategoryList = new ArrayList<>();
    /**
     * Keys of the category tags that are selected; a key is added only when absent, so each key
     * appears at most once.
     */
    ArrayList<String> mCustCategorySelect = new ArrayList<>();
    @BindView(R.id.tfy_cust_category)
    TagFlowLayout tfy_cust_category;
    @BindView(R.id.tv_filter_cancel)
    TextView tv_filter_cancel;
    @BindView(R.id.tv_filter_submit)
    TextView tv_filter_submit;
    @BindView(R.id.tv_filter_close)
    TextView tv_filter_close;
    /**
     * Selected category keys joined by StringUtils.listToString; copied into mParam.category only
     * when the filter is submitted, so closing or cancelling the drawer leaves the query
     * unchanged.
     */
    private String mTempCustCategory = null;
    /**
     * 时间选择器
     */
    TimePickerView tpvTime;
    private String mTitleName = "渗透率详情";
    private String[] mScreenOrientation = {"横屏", "竖屏"};
    /**
     * False on start, so initData's setPortrait call forces landscape before the page has loaded.
     */
    private Boolean mIsportrait = false;

    private ACache mAcache;
    private MyWebViewClient mWebViewClient; //webview
    private MyWebChromeClient mWebChromeClient; // webview
    private JavaScriptExtension mJavaScriptExtension;
    private String mUrl;
    private WebSettings setting;

    /**
     * Query sent to the page's search function; every control mutates this one object, so sort,
     * month and filters accumulate.
     */
    private TableBean.Param mParam = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_c_permeability_detail);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Reports an analytics event carrying userId and departmentName when the screen is
        // destroyed.
        super.onDestroy();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", map);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        //title
        tv_title.setText(mTitleName);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // This text is replaced straight away by setPortrait below, which picks the label from the
        // current orientation.
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the button fills the bar's height and is
        // as wide as its text.
        layoutParams.height = -1;
        layoutParams.width = -2;
        tv_right.setLayoutParams(layoutParams);
        setPortrait(mIsportrait);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
        }
        // Department and month come from the cache rather than the intent, so the previous screen
        // must have stored them under these keys.
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");

        mParam = new TableBean.Param();
        // Sort "0" matches the default key of the sort popup, whose keys are the array indices as
        // strings.
        mParam.sort = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.departmentId = mDepartmentId;
        mParam.dateTime = mDateTime;
        mParam.custMode = true;
        // The picker needs mDateTime to preselect a month, so it is built after the cache has been
        // read; the WebView is started afterwards and loads mUrl at once.
        initTimePickerView();
        initWebViewSetting();

        mCustLevelAdapter = new CustLevelAdapter(this);
        gv_cust_level.setAdapter(mCustLevelAdapter);
        // A very large limit lets the user select any number of category tags.
        tfy_cust_category.setMaxSelectCount(100000);
        // The list is still empty here; the tags appear only after the drawer fetches them and
        // this method runs again.
        setCustCategoryValue(mCustCategoryList);
    }

    /**
     * 设置客户分类的值
     */
    private void setCustCategoryValue(List<KeyValueBean> mCustCategoryList) {
        // Each redraw builds every tag in its unselected style, then switches it to the selected
        // style if its key is in mCustCategorySelect, so a redraw always reflects the current
        // selection.
        TagAdapter mTagAdapter = new TagAdapter<KeyValueBean>(mCustCategoryList) {
            @Override
            public View getView(FlowLayout parent, int position, KeyValueBean keyValueBean) {
                TextView vBusiPurpose = (TextView) LayoutInflater.from(CPermeabilityDetailActivity.this).inflate(R.layout.tv1, tfy_cust_category, false);
                vBusiPurpose.setTextColor(getResources().getColor(R.color.col_333));
                vBusiPurpose.setBackground(getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                vBusiPurpose.setText(keyValueBean.value);
                vBusiPurpose.setTag(keyValueBean.key);
                vBusiPurpose.setPadding(26, 0, 26, 0);
                for (int i = 0; i < mCustCategorySelect.size(); i++) {
                    if (keyValueBean.key.equals(mCustCategorySelect.get(i))) {
                        vBusiPurpose.setTextColor(getResources().getColor(R.color.col_355cf8));
                        vBusiPurpose.setBackground(getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        vBusiPurpose.setPadding(26, 0, 26, 0);
                    }
                }
                return vBusiPurpose;
            }
        };
        tfy_cust_category.setAdapter(mTagAdapter);
        tfy_cust_category.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The key is used as the selection id, so two tags with the same key would toggle
                // together.
                String value = mCustCategoryList.get(position).key.toString();
                // A tap toggles the key: if it is present it is removed, otherwise it is appended;
                // the joined string is rebuilt each time.
                if (mCustCategorySelect.contains(value)) {
                    for (int i = 0; i < mCustCategorySelect.size(); i++) {
                        if (mCustCategorySelect.get(i).equals(value)) {
                            mCustCategorySelect.remove(value);
                        }
                    }
                } else {
                    mCustCategorySelect.add(value);
                }
                mTempCustCategory = StringUtils.listToString(mCustCategorySelect);
                LogUtils.d(TAG, "客户类别集合=" + mTempCustCategory);
                // Redraws the tags so that getView applies the new selected state.
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });

    }

    /**
     * 初始化webview
     */
    private void initWebViewSetting() {
        int apiVersion = Build.VERSION.SDK_INT;
        setSetting();
        // JavaScript must be on, because all native controls talk to the page through
        // evaluateJavascript calls.
        wv.getSettings().setJavaScriptEnabled(true);
        // 把焦点放在webview上
        wv.requestFocusFromTouch();

        // Colour 0 is fully transparent ARGB, so the layout background shows until the page
        // paints.
        wv.setBackgroundColor(0); // 设置背景色
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // 设置监听器
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Exposes the extension object to page scripts under the name MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + mUrl);
        // If the "url" extra was missing, mUrl is still null when it is loaded here.
        wv.loadUrl(mUrl);
    }

    private void setSetting() {

        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        //web页面运行JavaScript支持弹窗
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置显示缩放控件
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        //设置此属性，可任意比例缩放。
        setting.setSupportZoom(true);
        //设置WebView是否使用预览模式加载界面。
        setting.setUseWideViewPort(true);
        //当加载的页面的容易大小只比WebView宽一点点的适合，可能会有一点偏差（就是只能显示页面一部分，需要手动缩放），设置此属性，当前的layout会自适应屏幕大小。
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // Private app directory used as the first geolocation database path.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //启用地理定位，设置定位的数据库路径
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);

        // 开启dom storage API 功能（HTML5提供的一种标准的接口，主要将键值对存储在本地，在页面加载完毕后可以通过javascript来操作这些数据）
        setting.setDomStorageEnabled(true);
        // 不允许 file:// URLs访问其它 file:// URLs
        setting.setAllowFileAccessFromFileURLs(false);
        //启用或禁用使用file协议访问来自webview智能文件系统。
        setting.setAllowFileAccess(true);
        //设置是否启用或禁用使用内容协议url访问网络浏览器。
        setting.setAllowContentAccess(true);
        // 不允许 file:// URLs 访问任何其他来源的内容
        setting.setAllowUniversalAccessFromFileURLs(false);

        // 允许使用文档存储API.
        setting.setDomStorageEnabled(true);

        // 允许js使用地理位置api.
        setting.setGeolocationEnabled(true);
        // This later call replaces the path set from dir above, so the files directory is the one
        // in effect.
        setting.setGeolocationDatabasePath(getFilesDir().getPath());

        //允许在页面加载时启用或禁用插件（即Flash）。
        setting.setPluginState(WebSettings.PluginState.ON);

        // The mixed-content constant exists only from Lollipop on, so the call is guarded by the
        // SDK version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setting.setBlockNetworkLoads(false);        //是否阻止从网络加载资源
        setting.setBlockNetworkImage(false);        //是否阻止自动加载图片
        setting.setLoadsImagesAutomatically(true);  //设置图片是否自动加载
        setting.setSavePassword(true);              //设置表单data数据是否保存帐号、密码
        setting.setSaveFormData(true);              //设置是否保存表单data数据, 和帐号、密码

        // With no cache, each load of the page is fetched from the network.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置WebView的缓存模式。
    }

    /**
     * 初始化时间选择器弹窗
     */
    private void initTimePickerView() {
        // The picker runs from January 2010 to the current month; for example, if mDateTime is
        // empty, the current month is preselected.
        Calendar startDate = DateUtil.string2Calendar("2010-01");
        Calendar endDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        Calendar selectedDate = !TextUtils.isEmpty(mDateTime) ? DateUtil.string2Calendar(mDateTime) : DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a month stores it as yyyy-MM style text, shows it on the second menu,
                // and reruns the page search with the rest of mParam unchanged.
                mDate = DateUtil.getYearMonth(date);
                tv_menu_two.setText(TypeConvertUtil.getString(mDate, "查询月份"));
                mParam.dateTime = mDate;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        }).setTitleText("时间选择")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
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
            public void onClick(View v) {
                // The picker is built in initData; the null check covers taps before that has run.
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });
        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third menu toggles the right-hand filter drawer.
                if (dl_root.isDrawerOpen(Gravity.END)) {
                    dl_root.closeDrawer(Gravity.END);
                } else {
                    dl_root.openDrawer(Gravity.END);
                }
            }
        });
        gv_cust_level.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only logs here; the adapter keeps the selected levels itself, and submit reads
                // them through getLevelIds.
                LogUtils.d(TAG, "上次选中的位置" + mCustLevelAdapter.getLastSelectedPosition());
            }
        });
        dl_root.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Lazy loading: each list is requested only while it is still empty, so later
                // openings reuse the loaded data unless a request returned nothing.
                if (mCustLevelList.isEmpty()) {
                    getMenuData(2);
                }
                if (mCustCategoryList.isEmpty()) {
                    getMenuData(1);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        tv_filter_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_root.isDrawerOpen(Gravity.END)) {
                    dl_root.closeDrawer(Gravity.END);
                }
            }
        });
        tv_filter_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_root.isDrawerOpen(Gravity.END)) {
                    dl_root.closeDrawer(Gravity.END);
                }
            }
        });
        tv_filter_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters are applied only if the drawer is open; grade comes from the adapter and
                // category from the joined tag keys, then the whole query is sent to the page.
                if (dl_root.isDrawerOpen(Gravity.END)) {
                    dl_root.closeDrawer(Gravity.END);
                    LogUtils.d(TAG, "客户类别集合=" + mTempCustCategory);

                    mParam.grade = mCustLevelAdapter.getLevelIds();
                    mParam.category = mTempCustCategory;
                    wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                }
            }
        });
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the in-page button and the title button flip the same flag, so they stay in
                // step.
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
    }

    /**
     * 横竖屏切换
     */
    private void setPortrait(boolean isPortrait) {
        // The label shows the other orientation's name: for portrait it shows entry 0 and for
        // landscape entry 1.
        if (isPortrait) {
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Asks the page to relayout its grid after the orientation request; the returned value is
        // only logged.
        rotate();
    }

    private void rotate() {
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value=" + value);
            }
        });
    }

    private void showPopupWindowMenuSort() {
        List<Object> dataList = new ArrayList<>();
        String[] strs = getResources().getStringArray(R.array.sort_c_permeability_detail);
        // Each sort option's key is its index in the string array as text, for example "0", "1"
        // and so on, which the page receives as mParam.sort.
        for (int i = 0; i < strs.length; i++) {
            KeyValueBean temp = new KeyValueBean();
            temp.key = i + "";
            temp.value = strs[i];
            dataList.add(temp);
        }
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(CPermeabilityDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2)
                .setDataList(dataList) // 设置数据源
                .setKeySelected(mKeySelectedMenuSort) // 设置默认选中 key
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean data) {
                // Remembers the choice for the next popup and reruns the search with the new sort
                // and the other filters kept.
                mKeySelectedMenuSort = data.key;
                mParam.sort = mKeySelectedMenuSort;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {
            }
        });

    }

    /**
     * 获取筛选菜单数据：1 客户类别，2 客户级别
     */
    private void getMenuData(final int type) {
        RequestParams params = new RequestParams();
        // This local shadows the page-URL field; it holds only the endpoint for this request.
        String mUrl = null;
        // Type 1 posts the type value to the category endpoint; type 2 posts an empty cstLevel to
        // the level endpoint.
        if (type == 1) {
            params.put("type", type);
            mUrl = Constants.CUSTOMERV2_QUERY_CATEGORY;
        } else if (type == 2) {
            params.put("cstLevel", "");
            mUrl = Constants.UPGRADE_MANAGER_LEVEL;
        }
        HttpUtils.post(mUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // A loading dialog covers the request; onFinish closes it.
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject json = new JSONObject(response);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String result = json.optString("result");
                    // The response must have a true "success"; otherwise its "info" text is shown
                    // as a toast and the lists stay as they were.
                    if (success) {
                        if (type == 1) {
                            Gson gson = new Gson();
                            // Categories are appended to the field list and the tag adapter is
                            // rebuilt; an empty or missing result leaves the list empty, so the
                            // next drawer opening fetches again.
                            if (result != null) {
                                List<KeyValueBean> newsList = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                                }.getType());
                                if (newsList != null && newsList.size() > 0) {
                                    for (KeyValueBean keyValue : newsList) {
                                        mCustCategoryList.add(keyValue);
                                    }
                                }
                            }
                            setCustCategoryValue(mCustCategoryList);
                        } else if (type == 2) {
                            Gson gson = new Gson();
                            if (result != null) {
                                List<LevelBean> levelList = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {
                                }.getType());
                                // LevelBean converts the parsed levels into entries for the grid
                                // adapter, which are appended and then handed to the adapter.
                                mCustLevelList.addAll(LevelBean.getKeyValueList(levelList));
                                LogUtils.d(TAG, "等级数据源==" + mCustLevelList.toString());
                                mCustLevelAdapter.setData(mCustLevelList);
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
                // Network or HTTP errors are shown to the user with the error message and the
                // status code.
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }
}
