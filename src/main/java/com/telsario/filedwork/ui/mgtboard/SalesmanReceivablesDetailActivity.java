/*
 * Shows a salesperson receivables report as a web page inside a WebView, with native controls for
 * sorting, picking a month and switching screen orientation. initData reads the page URL from the
 * intent and the department and month from ACache. It then builds one TableBean.Param and loads
 * the page. The sort popup and the month picker each change that shared Param and pass it as JSON
 * to the page's search() function. Each orientation toggle requests the new orientation and then
 * calls the page's resetgrid(). The click handlers rely on initData having built mParam and
 * tpvTime.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SalesmanReceivablesDetailActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.tv_table_name)
    TextView tv_table_name;
    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * Key of the highlighted sort entry. It matches the index strings built in
     * showPopupWindowMenuSort, so "0" is the first entry of the sort array.
     */
    private String mKeySelectedMenuSort = "0";                 // 初始化选中哪个item
    private PopupWindowMenu mPopupWindowSort = null;
    private String mTitileName = "业务员应收详情";
    public static final String TAG = "SalesmanReceivablesDetailActivity";
    private String mUrl;
    /**
     * Label for the right title button: element 0 is shown while portrait and element 1 while
     * landscape, so the button names the orientation a tap switches to.
     */
    private String[] mScreenOrientation = {"横屏", "竖屏"};
    /**
     * Starts false, so the setPortrait call in initData requests landscape before the page loads.
     */
    private Boolean mIsportrait = false;              // 是否竖屏
    private ACache mAcache;
    /**
     * The single request object sent to the page's search(); sort and month changes edit it in
     * place, so each search carries both current filters.
     */
    private TableBean.Param mParam = null;
    private String mDepartmentId;
    private String mDate;
    private String mDateTime;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private WebSettings setting;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_saleman_receivables_detail);
        ButterKnife.bind(this);
    }

    /**
     * Reports an analytics event when the screen closes, carrying the userId and departmentName
     * values as event attributes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", params);

    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_title.setText(mTitileName);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // This label is replaced right away by setPortrait, which sets the text from the current
        // orientation.
        tv_right.setText(mScreenOrientation[0]);

        // Turns the right title view into a text-only button that fills the bar's height, with
        // 30px of right padding and the app colour.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        setPortrait(mIsportrait);
        // mUrl stays null when the intent carries no "url" extra.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
        }
        // Department and month are read from values already stored in ACache under these keys;
        // getAsString gives null for a missing key.
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");
        // Defaults sent with every search: sort key "0", page 1, 20 rows, plus the cached
        // department and month.
        mParam = new TableBean.Param();
        mParam.sortType = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.storeId = mDepartmentId;
        mParam.datetime = mDateTime;
        // mParam must exist before the picker is built, because its select callback writes
        // mParam.datetime.
        initTimePickerView();
        initWebViewSetting();
    }

    /**
     * Applies the settings, attaches the clients and the JS bridge, and only then loads the URL,
     * so the page starts with all of them in place.
     */
    private void initWebViewSetting() {
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Exposes mJavaScriptExtension to the page's scripts under the global name MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        LogUtils.e(TAG, "url = " + mUrl);
        wv.loadUrl(mUrl);

    }

    /**
     * Collects the WebView settings: JavaScript, zoom, wide viewport, DOM and database storage,
     * geolocation, file and content access, and mixed content.
     */
    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);// 设置webview推荐使用的窗口。使用html的viewport标签或者use wide viewport设置
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //启用数据库存储
        setting.setDatabaseEnabled(true);
        //启用或禁用应用缓存
        setting.setAppCacheEnabled(true);
        String appCachePath = this.getApplicationContext().getDir("database", MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(appCachePath);

        setting.setDomStorageEnabled(true);//开启DOM storage API 功能
        setting.setAllowFileAccessFromFileURLs(false); //不允许file URL中的JavaScript访问其他文件
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);  // 允许访问 content URL
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);//启用地理定位
        // This later call replaces the geolocation path set from appCachePath above, so the files
        // directory is the one in effect.
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //兼容模式，仅允许图片等被动混合内容
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);// 保存表单数据
        // LOAD_NO_CACHE makes each load fetch the page from the network rather than from the
        // cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Built once in initTimePickerView; a click on the second menu only shows it.
     */
    TimePickerView tpvTime;

    private void initTimePickerView() {

        // Months can be picked from 2010-01 up to the current month.
        Calendar startDate = DateUtil.string2Calendar("2010-01");
        Calendar endDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));

        Calendar selectedDate;
        // The picker opens on the cached month when one exists; otherwise it opens on the current
        // month.
        if (!TextUtils.isEmpty(mDateTime)) {
            selectedDate = DateUtil.string2Calendar(mDateTime);
        } else {
            selectedDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        }

        // The type array enables only the year and month wheels. On selection, the month goes into
        // the menu label and into mParam, and the page re-runs its search with the current sort
        // key unchanged.
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                mDate = DateUtil.getYearMonth(date);
                tv_menu_two.setText(TypeConvertUtil.getString(mDate, "查询月份"));
                mParam.datetime = mDate;
                // Gson serialises mParam, so the page's search() receives an object literal with
                // sortType, pageNo, pageSize, storeId and datetime.
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        }).setTitleText("时间选择").setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false}).build();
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
            public void onClick(View view) {
                // Guards against a click before initTimePickerView has created the picker.
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });

        // Both the horizontal text and the right title button flip the same flag, so either one
        // toggles the orientation.
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
    }

    /**
     * Builds a new popup on each click. Entries come from a string array and are keyed by their
     * index, so the entry at position 2 gets key "2".
     */
    private void showPopupWindowMenuSort() {
        List<Object> menuList = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.sort_store_saleman_receivablesdetail);
        for (int i = 0; i < stringArray.length; i++) {
            KeyValueBean mKeyValueBean = new KeyValueBean();
            mKeyValueBean.key = "" + i;
            mKeyValueBean.value = stringArray[i];
            menuList.add(mKeyValueBean);
        }

        // The popup spans the full width and half the screen height, opens below ll_root_menu and
        // is given tv_menu_one and iv_menu_one, with the stored key marked as selected.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ScreenUtil.getScreenHeight(this) / 2).setDataList(menuList).setKeySelected(mKeySelectedMenuSort).setTvMenu(tv_menu_one).setIvArrow(iv_menu_one).builder().showAsDropDown(ll_root_menu);

        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {

                // Remembering the key lets the next popup highlight it. Changing sortType keeps
                // the chosen month and re-runs the page's search.
                mKeySelectedMenuSort = keyValueBean.key;
                mParam.sortType = mKeySelectedMenuSort;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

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
     * 改变屏幕方向
     *
     * @param isportrait true 竖屏  false 横屏
     */
    private void setPortrait(boolean isportrait) {


        // Requests the orientation and then sets the label to name the other orientation, so the
        // true branch shows element 0.
        if (isportrait) {
            tv_right.setText(mScreenOrientation[0]);
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            tv_right.setText(mScreenOrientation[1]);
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The page is asked to redo its grid after each orientation request.
        rotate();
    }

    /**
     * Runs the page's resetgrid() and only logs the value that the script returns.
     */
    private void rotate() {
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String s) {
                LogUtils.d(TAG, "value=" + s);
            }
        });
    }
}
