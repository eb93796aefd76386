/*
 * Shows a salesperson performance report inside an X5 WebView and lets the user re-sort it, pick a
 * month, and switch between portrait and landscape. initUI inflates and binds the views. initData
 * reads the page URL from the launching intent and a department id and month from ACache, fills a
 * TableBean.Param, then builds the month picker and the WebView. initListener wires the menu and
 * toolbar clicks. mParam is the single shared query state: each sort or month change mutates it
 * and passes it, serialized by Gson, to the page's search() function, so the page always receives
 * both the latest sort and the latest month.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：业务员业绩详情
 */

public class SalesmanAchievementDetailActivity extends BaseActivity {

    /**
     * These fields are filled by the view binding class when ButterKnife.bind runs in initUI; any
     * code touching them must run after that.
     */
    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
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
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * The client objects are created once per activity in initWebViewSetting and take this
     * activity as their context.
     */
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private WebSettings setting;
    /**
     * Comes only from the launching intent's "url" extra; it is the page every later JavaScript
     * call talks to.
     */
    private String mUrl;
    private ACache mAcache;
    /**
     * Both values come from cache keys written elsewhere; either may be absent, and the picker
     * falls back to the current month when the month is empty.
     */
    private String mDepartmentId;
    private String mDateTime;
    /**
     * Built in initTimePickerView; the month menu click checks it for null before showing it.
     */
    TimePickerView tpvTime;

    /**
     * Displayed in tv_title by initData.
     */
    private String mTitileName = "业务员业绩详情";//标题
    /**
     * "0" equals the key of the first sort entry built in showPopupWindowMenuSort, so the first
     * option starts selected.
     */
    private String mKeySelectedMenuSort = "0";//当前选中的排序
    private PopupWindowMenu mPopupWindowSort = null;//排序弹框
    /**
     * Index 0 is shown while portrait is requested and index 1 while landscape is requested;
     * setPortrait picks between them.
     */
    private String[] mScreenOrientation = {"横屏", "竖屏"};
    /**
     * Starting false means initData's call to setPortrait requests landscape and shows label index
     * 1.
     */
    private Boolean mIsportrait = false;
    /**
     * Set only by the picker callback, which also copies it into mParam.datetime.
     */
    private String mDate;//查询的时间
    /**
     * Created in initData; the sort and month callbacks dereference it, so they rely on initData
     * having run first.
     */
    private TableBean.Param mParam = null;

    @Override
    protected void initUI() {
        // Binding must follow setContentView, since the lookups search the inflated window.
        setContentView(R.layout.ac_saleman_achievement_detail);
        ButterKnife.bind(this);
    }

    //销毁的时候发送用户访问功能总和
    @Override
    protected void onDestroy() {
        // The event id is "custProductSalesmanDetailTotal", and its map carries userId and
        // departmentName, fields from the base class.
        super.onDestroy();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", map);
    }

    @Override
    protected void initData() {
        //缓存获取
        mAcache = ACache.get(this);
        // ACache.get is given the activity as its context; the title text comes from mTitileName.
        tv_title.setText(mTitileName);
        //返回按钮
        tv_left.setVisibility(View.VISIBLE);
        //横竖屏切换按钮
        tv_right.setVisibility(View.VISIBLE);
        // This text is overwritten at once by setPortrait below, which picks the label for the
        // current orientation flag.
        tv_right.setText(mScreenOrientation[0]);
        // Passing four nulls removes every compound drawable, leaving the button as text only.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        ViewGroup.LayoutParams lps = tv_right.getLayoutParams();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the button fills the toolbar height and is
        // as wide as its text.
        lps.height = -1;
        lps.width = -2;
        tv_right.setLayoutParams(lps);
        //设置横竖屏
        setPortrait(mIsportrait);

        //获取网站跳转过来的url
        Bundle bundle = getIntent().getExtras();
        // Only the "url" extra is read; without it mUrl keeps its default.
        if (bundle != null && bundle.containsKey("url")) {
            mUrl = bundle.getString("url");
        }
        //获取首页添加的缓存
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        // "tempTableDate" supplies the initial query month and the picker's preselected month.
        mDateTime = mAcache.getAsString("tempTableDate");

        //排序搜索条件
        mParam = new TableBean.Param();
        // Page number and size are fixed here and never changed; only sortType and datetime change
        // later, through the sort and month callbacks.
        mParam.sortType = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        // The cached department id is sent to the page as storeId.
        mParam.storeId = mDepartmentId;
        mParam.datetime = mDateTime;

        //时间选择器
        initTimePickerView();
        //初始化webview
        initWebViewSetting();
    }

    /**
     * 初始化webview
     */
    private void initWebViewSetting() {
        // The settings are applied before the clients, the bridge and the URL load below, so the
        // first page load already uses them.
        setSetting();

        //支持javascript
        wv.getSettings().setJavaScriptEnabled(true);
        //获取焦点
        wv.requestFocusFromTouch();
        // 设置背景透明
        wv.setBackgroundColor(Color.TRANSPARENT);
        // Overlay scrollbars draw over the content instead of taking space beside it.
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        //js调起本应用时的适配文件
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        // The JavaScript bridge is registered under the name MobileFunction before loadUrl, so the
        // page can call it as soon as it runs.
        Log.i(TAG, "url = " + mUrl);
        wv.loadUrl(mUrl);
    }

    /**
     * 相关设置
     */
    private void setSetting() {
        // setting keeps the settings object of wv; every call below configures that one WebView.
        setting = wv.getSettings();// 获取webView的WebSetting方法
        setting.setJavaScriptEnabled(true);// 设置运行JavaScript类型
        setting.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开窗口
        setting.setBuiltInZoomControls(true);// 设置支持缩放
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);

        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        // 设置WebSetting
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);

        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);// 打开本地DOM存储
        setting.setGeolocationEnabled(true);// 启用地理定位
        // 设置定位的数据库路径
        String dir1 = this.getFilesDir().getPath();
        setting.setGeolocationDatabasePath(dir1);

        setting.setPluginState(WebSettings.PluginState.ON);

        // setMixedContentMode needs API 21, hence the guard; the value passed is the platform
        // android.webkit constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);

        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // 缓存模式
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void initTimePickerView() {
        // The picker's range runs from a fixed start month to the current month. getYearMonth cuts
        // today down to year and month before it is parsed back into a Calendar.
        Calendar startCalendar = DateUtil.string2Calendar("2010-01");
        Calendar endCalendar = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        Calendar selectedCalendar;
        //如果从首页传来查询日期则优先使用
        if (!TextUtils.isEmpty(mDateTime)) {
            // A cached month takes priority; otherwise the picker opens on the current month.
            selectedCalendar = DateUtil.string2Calendar(mDateTime);
        } else {
            selectedCalendar = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        }
        // The callback fires on confirm and reuses mParam, so the previously chosen sort is kept
        // when the month changes.
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The selected Date is reduced to its year and month, matching the format used for
                // the range bounds.
                mDate = DateUtil.getYearMonth(date);
                tv_menu_two.setText(TypeConvertUtil.getString(mDate, "查询月份"));
                mParam.datetime = mDate;
                // Example: with sort key "1" chosen earlier, picking a month sends search() a JSON
                // object whose sortType is "1" and whose datetime is the new month. The null
                // callback discards the result.
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        })
                .setTitleText("时间选择")
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

    @Override
    protected void initListener() {
        //返回按钮
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //排序弹框
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowMenuSort();
            }
        });
        //时间选择
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers the case where initData has not built the picker yet.
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });
        //横屏竖屏切换
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button and tv_right toggle the same flag, so both always act on the current
                // state.
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
        // Mirrors the tv_horizontal listener, giving the toolbar a second way to switch
        // orientation.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
    }

    /**
     * 显示排序PopupWindow
     */
    private void showPopupWindowMenuSort() {
        //排序选项
        List<Object> list = new ArrayList<Object>();
        // Each key is the entry's index as a string ("0", "1", ...). The page receives that index
        // as sortType, so the order of the resource array defines the meaning of each sort code.
        String[] arr = getResources().getStringArray(R.array.sort_store_saleman_achievementdetail);
        for (int i = 0; i < arr.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = "" + i;
            bean.value = arr[i];
            list.add(bean);
        }
        //创建并显示排序弹框
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(list).setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one).setIvArrow(iv_menu_one)
                .builder().showAsDropDown(ll_root_menu);
        //选中排序
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int p, KeyValueBean bean) {
                // The key is remembered so that the next popup, which is rebuilt on every open,
                // highlights the same entry.
                mKeySelectedMenuSort = bean.key;
                mParam.sortType = mKeySelectedMenuSort;
                // Only sortType changes here; datetime keeps the last month picked, or the cached
                // month if none was picked.
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * 设置横屏竖屏
     *
     * @param isPortrait 是否竖屏
     */
    private void setPortrait(boolean isPortrait) {
        // true requests portrait and shows label index 0; false requests landscape and shows label
        // index 1.
        if (isPortrait) {
            //竖屏
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //横屏
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The page's grid is reset after every orientation request, including the first one made
        // from initData.
        rotate();
    }

    /**
     * 横竖屏切换
     */
    private void rotate() {
        // resetgrid()'s return value is only logged; nothing depends on it.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value=" + value);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same route as the toolbar's left button.
        back();
    }

    /**
     * 返回
     */
    private void back() {
        // finish closes the activity, which leads to onDestroy and its analytics event.
        finish();
    }
}
