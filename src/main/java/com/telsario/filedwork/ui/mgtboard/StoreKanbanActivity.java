/*
 * Shows a department dashboard screen: a web page in an embedded WebView on top, with the follow
 * status and the first page of three comments for the department below it, all fetched over HTTP.
 * initData reads the launch extras and stores the department in ACache. It then sends the
 * follow-status and comment requests, builds the month picker, and finally configures and loads
 * the page. The page and the activity talk both ways: the page calls the JavaScriptExtension
 * registered as MobileFunction to open the month picker or report its content height, and the
 * activity pushes the picked month and follow changes back into the page. The follow button reads
 * mIsFocus, which holds the follow state, to choose between following and unfollowing.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EvaluationBean;
import com.telsario.filedwork.bean.TimeStrBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnResizeHeightListener;
import com.telsario.filedwork.interfaces.OnSelectCalendarListener;
import com.telsario.filedwork.ui.adapter.EvaluationExpandableListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.scoreweight.IndexInterpretationActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店看板
 */

public class StoreKanbanActivity extends BaseActivity implements OnSelectCalendarListener, OnResizeHeightListener,
        EvaluationExpandableListAdapter.OnEvaluationListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_all_evaluation)
    TextView tv_all_evaluation;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_focus_who)
    TextView tv_focus_who;
    @BindView(R.id.tv_go_evaluation)
    TextView tv_go_evaluation;
    @BindView(R.id.expandlv_evaluation)
    MyExpandableListView expandlv_evaluation;
    /**
     * getData switches this layout between its success and empty states. When the comment adapter
     * ends up with no groups, the layout is hidden and ll_empty is shown in its place.
     */
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Opened in initData. It supplies the logged-in userId and receives the department id and name
     * under temporary keys.
     */
    private ACache mAcache;
    private JavaScriptExtension mJavaScriptExtension;// 与js交互的接口
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;

    /**
     * Every comment ever fetched is appended here, and the whole list is then handed to the
     * adapter with setData. The group indexes used by the expand loop and the like updates refer
     * to positions in this list.
     */
    private List<EvaluationBean> mEvaluationList = new ArrayList<>();
    private EvaluationExpandableListAdapter mEvaluationExpandableListAdapter;

    private String userId;
    private int mSelectPosition = 0;// 请求链接携带关注项位置
    private String mUrl = null;// 请求链接
    private String mTitle = "门店看板";
    private String mDepartmentId;//部门id
    private String mDepartmentName;//部门名
    /**
     * Only changes when the launch bundle contains the hiddenFocusButton key. Without that key the
     * follow button keeps whatever visibility the layout gives it.
     */
    private Boolean mHiddenFocusButton = false;//是否隐藏关注按钮
    /**
     * Mirrors the server's isFollow flag for the current user and department. The follow button
     * reads it to choose between addFocusData and cancelFocusData, and both of those flip it on
     * success before getFocusData reloads it from the server.
     */
    private boolean mIsFocus = false;
    /**
     * Built once in initTimePickerView. selectCalendar only shows it, and it is null until
     * initData has run that method.
     */
    TimePickerView tpvTime;
    /**
     * Year-month text produced by DateUtil.getYearMonth. It is set to the current month in
     * initData, replaced by a non-empty date from the page, and replaced again when the user picks
     * a month.
     */
    private String mDate;
    /**
     * Only the page supplies this, through selectCalendar, so it stays null until the page
     * provides a non-empty value. It is echoed back unchanged inside the JSON sent to
     * returnCalendar.
     */
    private String mTimeType;
    private WebSettings setting;

    /**
     * These keys must match the literal strings that actionStart writes into the bundle. Renaming
     * either side alone makes initData silently keep its defaults.
     */
    private static final String POSITION = "position";
    private static final String URL = "url";
    private static final String DEPARTMENT_ID = "departmentId";
    private static final String DEPARTMENT_NAME = "departmentName";
    private static final String HIDDEN_FOCUS_BTN = "hiddenFocusButton";

    /**
     * Starts the screen with everything it needs: selectPosition is handed to the page bridge, url
     * is the page to load, and the department id drives every request. hiddenFocusButton is
     * auto-unboxed by putBoolean.
     */
    public static void actionStart(Context context, int selectPosition, String url, String departmentId, String departmentName, Boolean hiddenFocusButton) {
        Intent intent = new Intent(context, StoreKanbanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", selectPosition);
        bundle.putString("url", url);
        bundle.putString("departmentId", departmentId);
        bundle.putString("departmentName", departmentName);
        bundle.putBoolean("hiddenFocusButton", hiddenFocusButton);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_store_kanban);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the title bar, then applies the bundle values, each only when its key is present, so
     * a missing key keeps the field default (position 0, url null). After that it sends the two
     * network requests, builds the picker, and configures and loads the WebView, in that order.
     */
    @Override
    protected void initData() {
        tv_title.setText(mTitle);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 28, 0);
        tv_right.setTextColor(this.getResources().getColor(R.color.col_5677fb));
        tv_right.setText("指标解读");
        // Stretches the right-hand button to the full bar height and to the width of its text
        // after its drawables have been removed.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(POSITION)) {
                mSelectPosition = extras.getInt(POSITION, 0);
            }
            if (extras.containsKey(URL)) {
                mUrl = extras.getString(URL);
            }
            if (extras.containsKey(DEPARTMENT_ID)) {
                mDepartmentId = extras.getString(DEPARTMENT_ID);
            }
            if (extras.containsKey(DEPARTMENT_NAME)) {
                mDepartmentName = extras.getString(DEPARTMENT_NAME);
            }
            if (extras.containsKey(HIDDEN_FOCUS_BTN)) {
                mHiddenFocusButton = extras.getBoolean(HIDDEN_FOCUS_BTN, false);
                if (mHiddenFocusButton) {
                    tv_focus.setVisibility(View.GONE);
                } else {
                    tv_focus.setVisibility(View.VISIBLE);
                }
            }
        }

        // Must run before initTimePickerView, which reads mDate to choose the month shown first.
        mDate = DateUtil.getYearMonth(new Date());// 当前年月

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        // Stored even when the extras lacked these keys, in which case null values are passed to
        // ACache.
        mAcache.put("tempDepartmentId", mDepartmentId);
        mAcache.put("tempDepartmentName", mDepartmentName);

        // Reply and second-level praise buttons are hidden and the "more" row is turned off, so
        // this screen only offers praise on top-level comments and navigation to the full list.
        mEvaluationExpandableListAdapter = new EvaluationExpandableListAdapter(this);
        mEvaluationExpandableListAdapter.setHideReplyButton(true);
        mEvaluationExpandableListAdapter.setHideTwoPraiseButton(true);
        mEvaluationExpandableListAdapter.setMoreDataShow(false);
        mEvaluationExpandableListAdapter.setOnEvaluationListener(this);
        expandlv_evaluation.setAdapter(mEvaluationExpandableListAdapter);// 设置二级评论到数据适配器中
        // getFocusData and getData both return at once with a toast when there is no network.
        // Otherwise their results arrive later through the async handlers.
        expandlv_evaluation.setGroupIndicator(null);// 设置一级评论不自带展开图标，手动添加

        getFocusData();//获取关注相关数据
        getData(true);
        // The picker is created before the page is loaded, so a calendar request from the page
        // always finds tpvTime built.
        initTimePickerView();
        initWebViewSetting();
    }

    /**
     * Every path into the comment list opens AllEvaluationActivity with type "1" and the
     * department as relationId. Only groupPosition and the isShowDialog flag differ between them.
     */
    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(IndexInterpretationActivity.class);
            }
        });

        tv_all_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");// pctype 1 部门 2 员工
                bundle.putInt("groupPosition", 0);
                bundle.putString("relationId", mDepartmentId);
                openActivity(AllEvaluationActivity.class, bundle);
            }
        });

        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mIsFocus holds the last known follow state, so a second tap before a request
                // returns sends the same action again.
                if (mIsFocus) {// 取消关注
                    cancelFocusData();
                } else {// 添加关注
                    addFocusData();
                }
            }
        });

        tv_go_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");// pctype 1 部门 2 员工
                bundle.putInt("groupPosition", 0);
                bundle.putString("relationId", mDepartmentId);
                // This is the only entry point that asks AllEvaluationActivity to open its compose
                // dialog straight away.
                bundle.putBoolean("isShowDialog", true);// 是否弹出发布评论的弹窗
                openActivity(AllEvaluationActivity.class, bundle);
            }
        });

        // Returning true consumes the tap, so the list never collapses a group by itself. This
        // keeps the all-expanded state that getData sets up.
        expandlv_evaluation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");// pctype 1 部门 2 员工
                bundle.putInt("groupPosition", groupPosition);
                bundle.putString("relationId", mDepartmentId);
                openActivity(AllEvaluationActivity.class, bundle);
                return true;
            }
        });

        // Tapping a reply also opens the full list at its parent comment's groupPosition.
        // childPosition is not passed on.
        expandlv_evaluation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");// pctype 1 部门 2 员工
                bundle.putInt("groupPosition", groupPosition);
                bundle.putString("relationId", mDepartmentId);
                openActivity(AllEvaluationActivity.class, bundle);
                return true;
            }
        });
    }

    /**
     * Settings, clients and the JavaScript bridge are all attached before loadUrl. Because of
     * this, the page can call MobileFunction from its first script and is never shown without the
     * custom clients.
     */
    private void initWebViewSetting() {
        setSetting();//设置支持js
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(0);//去掉webView刷新时出现的灰色
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//设置滚动条风格
        mWebViewClient = new MyWebViewClient(this);//设置webViewClient
        mWebChromeClient = new MyWebChromeClient(this);//设置webChromeClient
        mJavaScriptExtension = new JavaScriptExtension(this);//javascriptInterface, with which Android can communicate to JavaScript
        mJavaScriptExtension.setOnSelectCalendarListener(this);
        // Passes the launch position through to the page's side of the bridge.
        mJavaScriptExtension.setSelectedFocusPosition(mSelectPosition);
        mJavaScriptExtension.setOnResizeHeightListener(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // The page calls selectCalendar and getHtmlHeight on this activity through the name
        // MobileFunction, because the extension's listeners were set to this.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + mUrl);
        // mUrl comes only from the launch bundle and is loaded as given, with no default page.
        wv.loadUrl(mUrl);// 加载URL

    }

    /**
     * Applies the WebView settings once, before the first load. When a setting is written twice,
     * the later call decides it.
     */
    private void setSetting() {
        setting = wv.getSettings();
        //设置支持js
        setting.setJavaScriptEnabled(true);
        //可以支持弹出窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //可以支持图片放大缩小
        setting.setBuiltInZoomControls(true);
        // Built-in zoom controls are switched on, but setSupportZoom(false) below turns zooming
        // off, so the page stays at its laid-out scale.
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        //不支持缩放
        setting.setSupportZoom(false);
        //设置网页自适应屏幕宽度
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setVerticalScrollBarEnabled(false);
        wv.setVerticalScrollbarOverlay(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setHorizontalScrollbarOverlay(false);

        //设置加载的优先级
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置启用数据库
        setting.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        setting.setAppCacheEnabled(true);
        //设置数据库缓存路径
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //设置加载的优先级
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置启用地理定位
        setting.setGeolocationEnabled(true);
        //设置定位的数据库路径
        setting.setGeolocationDatabasePath(dir);
        //开启 DOM storage.
        setting.setDomStorageEnabled(true);

        // File URLs may not read other file URLs or other origins, while file and content access
        // in general remain allowed.
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setPluginsEnabled(true);

        //开启DOM storage
        setting.setDomStorageEnabled(true);

        setting.setGeolocationEnabled(true);
        // This call replaces the database-directory path set above, so the app's files directory
        // is the geolocation path that takes effect.
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        // Mixed-content mode only exists from Lollipop on. Earlier releases skip it and keep their
        // own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：https 页面中仅允许图片等被动的 http 内容
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        //不阻止网络资源加载
        setting.setBlockNetworkLoads(false);
        // Together with the cache mode set below, the page and its images are fetched from the
        // network on every load rather than from cache.
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        //自动保存密码
        setting.setSavePassword(true);
        //设置自动保存表单数据
        setting.setSaveFormData(true);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Back press and the left title button both go through back(), so both simply finish the
     * screen.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
    }

    /**
     * The picker offers only year and month, from 2010-01 through the current month. Because it is
     * built once, a month selected later outside this range cannot be set.
     */
    private void initTimePickerView() {
        Calendar startDate = DateUtil.string2Calendar("2010-01");
        Calendar endDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        Calendar selectedDate = null;
        // mDate is normally already set by initData, so the current-month fallback only applies if
        // it is empty.
        if (!TextUtils.isEmpty(mDate)) {//当前时间
            selectedDate = DateUtil.string2Calendar(mDate);
        } else {
            selectedDate = DateUtil.string2Calendar(DateUtil.getYearMonth(new Date()));
        }
        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Sends the chosen month to the page by calling its global returnCalendar function
                // with the TimeStrBean JSON as the argument. The timeType passed through is the
                // one the page last sent.
                mDate = DateUtil.getYearMonth(date);
                Gson gson = new Gson();
                String json = gson.toJson(new TimeStrBean(mDate, mTimeType));
                wv.evaluateJavascript("returnCalendar(" + json + ")", null);
            }
        }).setTitleText("时间选择")
                .setDate(selectedDate)//当前显示的时间
                .setRangDate(startDate, endDate)//时间的最小范围
                .setType(new boolean[]{true, true, false, false, false, false})// 分别对应年月日时分秒，只显示年月
                .build();
    }

    /**
     * 选择日期
     */
    @Override
    public void selectCalendar(String date, String timeType) {
        // An empty date or timeType leaves the previous value in place. The picker's starting
        // month, however, was fixed when it was built.
        if (!TextUtils.isEmpty(date)) {
            mDate = date;
        }
        if (!TextUtils.isEmpty(timeType)) {
            mTimeType = timeType;
        }
        // Bridge callbacks can come in on a thread other than the UI thread. Showing the dialog is
        // therefore posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });
    }

    /**
     * The page reports its content height, and the WebView is resized to fit it so the comment
     * section sits below without the page scrolling inside. For example, height 640 at density 3.0
     * gives 1920 px, at full screen width.
     */
    @Override
    public void getHtmlHeight(final float height) {
        LogUtils.d(TAG, "height=" + height);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the WebView's layout params with LinearLayout ones, using the screen
                // width in pixels and the height converted from density-independent units.
                wv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });

    }

    /**
     * 根据值，设置关注、没关注图标
     *
     * @param foc
     */
    private void focusCust(boolean foc) {
        // setCompoundDrawables uses the bounds already on the drawable, so each icon gets its
        // intrinsic size first; without it the icon would not show. The icon goes in the top slot,
        // above the text.
        if (foc) {// 已关注
            Drawable drawable = getResources().getDrawable(R.drawable.ic_focus_light);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_focus.setCompoundDrawables(null, drawable, null, null);
            tv_focus.setTextColor(getResources().getColor(R.color.col_app));
        } else {// 未关注
            Drawable drawable = getResources().getDrawable(R.drawable.ic_focus_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_focus.setCompoundDrawables(null, drawable, null, null);
            tv_focus.setTextColor(getResources().getColor(R.color.col_999));
        }
    }

    /**
     * 数据请求-获取关注数量和人及是否访问用户关注
     */
    private void getFocusData() {
        // Reads the follow count, the follower names and whether the current user follows the
        // department. On success it overwrites mIsFocus with the server's value and restyles the
        // button.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "1");// pctype 1 部门 2 员工
        requestParams.put("relationId", mDepartmentId);
        HttpUtils.post(this, Constants.COMMENT_FOLLOWUSER, requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Decodes the body with the platform default charset. A JSONException here or in
                // parsing is only logged, so the follow views keep their old content.
                String szResult = new String(bytes);
                LogUtils.d(TAG, szResult);

                try {
                    JSONObject object = new JSONObject(szResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        // The server nests the payload as JSON inside result, so it is parsed a
                        // second time. A missing isFollow counts as not followed.
                        JSONObject object1 = new JSONObject(result);
                        mIsFocus = object1.optBoolean("isFollow", false);
                        String followUserCount = object1.optString("followUserCount");// 关注数量
                        String followUser = object1.optString("followUser");// 关注的人

                        tv_focus_num.setText(String.format(getResources().getString(R.string.evaluation_focus_user_count), followUserCount));
                        tv_focus_who.setText(followUser);
                        focusCust(mIsFocus);

                        // With followUserCount "" or "0", both the count and the names are hidden.
                        // With "5", the formatted count and the name list are shown.
                        if (TextUtils.isEmpty(followUserCount) || "0".equalsIgnoreCase(followUserCount)) {
                            tv_focus_num.setVisibility(View.GONE);
                            tv_focus_who.setVisibility(View.GONE);
                        } else {
                            tv_focus_num.setVisibility(View.VISIBLE);
                            tv_focus_who.setVisibility(View.VISIBLE);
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
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 数据请求-添加关注
     */
    private void addFocusData() {
        // Follows the department for userId. On success it sets mIsFocus to true at once, then
        // calls getFocusData to refresh the count and names, which also overwrites the flag with
        // the server's value.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        requestParams.put("departmentId", mDepartmentId);
        HttpUtils.post(this, Constants.MGTBOARD_ADDFOLLOW_DEPARTMENT, requestParams, new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String szResult = new String(bytes);
                LogUtils.d(TAG, szResult);

                try {
                    JSONObject object = new JSONObject(szResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    if (success) {
                        mIsFocus = true;
                        // 设置关注按钮样式
                        focusCust(mIsFocus);
                        // 重新查询关注用户信息
                        getFocusData();
                        // js回调关注信息
                        JSONObject object2 = new JSONObject();
                        object2.put("status", mIsFocus);
                        String json = object2.toString();
                        // Tells the page the new state as {"status":true} so its own follow
                        // display can change without a reload.
                        mJavaScriptExtension.focusClick(json);
                        showToast(info);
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
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 数据请求-取消关注
     */
    private void cancelFocusData() {
        // Unfollows the department for userId. The department id is sent under the "ids"
        // parameter, not "departmentId" as in addFocusData.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        requestParams.put("ids", mDepartmentId);
        HttpUtils.post(this, Constants.MGTBOARD_UNFOLLOW_DEPARTMENT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String szResult = new String(bytes);
                LogUtils.d(TAG, szResult);

                try {
                    JSONObject object = new JSONObject(szResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    if (success) {
                        // Same sequence as addFocusData, with status false sent to the page.
                        mIsFocus = false;
                        // 设置关注按钮样式
                        focusCust(mIsFocus);
                        // 重新查询关注用户信息
                        getFocusData();
                        // js回调关注信息
                        JSONObject object2 = new JSONObject();
                        object2.put("status", mIsFocus);
                        String json = object2.toString();
                        mJavaScriptExtension.focusClick(json);
                        showToast(info);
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
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 数据请求-请求最新3条评论数据
     */
    private void getData(final boolean isRefresh) {
        // Requests page 1 with pageSize 3 of comments on the department (type "1"). With isRefresh
        // true, any rows already in the adapter are cleared before the new rows are shown.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        requestParams.put("sort", "0");
        requestParams.put("relationId", mDepartmentId);
        requestParams.put("type", "1");// pctype 1 部门 2 员工
        requestParams.put("pageNum", 1);
        requestParams.put("pageSize", 3);
        HttpUtils.post(this, Constants.GET_COMMENTS_BYPAGE, requestParams, new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // 加载成功，在UI线程中更新UI
                ll_loading.setStatus(LoadingLayout.Success);

                // The loading layout is marked successful before parsing, so a JSON error or a
                // server failure still leaves it out of its loading state.
                String szResult = new String(bytes);
                LogUtils.d(TAG, szResult);

                try {
                    JSONObject object = new JSONObject(szResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");// 返回结果json
                    if (success) {
                        // 加载下拉，清空已有的最重要3条评论数据（不需要缓存）
                        if (isRefresh) {
                            mEvaluationExpandableListAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();

                        if (!TextUtils.isEmpty(result)) {
                            JSONObject resultObject = new JSONObject(result);
                            if (!TextUtils.isEmpty(resultObject.optString("commentList"))) {
                                List<EvaluationBean> commentList = gson.fromJson(resultObject.optString("commentList"), new TypeToken<List<EvaluationBean>>() {
                                }.getType());

                                // A null or empty commentList adds nothing. The "no more" toast is
                                // only meant for loads that are not refreshes.
                                if (commentList != null && !commentList.isEmpty()) {
                                    for (EvaluationBean evaluationBean : commentList) {
                                        mEvaluationList.add(evaluationBean);
                                    }
                                } else {
                                    if (!isRefresh) {
                                        showToast("没有更多数据啦");
                                    }
                                }
                            }

                            // The whole accumulated list is handed to the adapter. setData runs
                            // whenever result is non-empty, even if commentList was missing.
                            mEvaluationExpandableListAdapter.setData(mEvaluationList);

                            // 设置一级评论全部展开
                            for (int j = 0; j < mEvaluationList.size(); j++) {
                                // Every group index up to the list size is expanded, so replies
                                // show under each comment without a tap.
                                expandlv_evaluation.expandGroup(j);
                            }
                        } else {
                            if (!isRefresh) {
                                showToast("没有更多数据");
                            }
                        }

                        // The empty check uses the adapter's group count after setData, not the
                        // size of this response.
                        if (mEvaluationExpandableListAdapter.getGroupCount() == 0) {
                            //展示加载内容为空的视图
                            ll_loading.setEmptyImage(R.drawable.ic_empty_comment);
                            ll_loading.setEmptyText("暂无评论");
                            ll_loading.setStatus(LoadingLayout.Empty);
                            ll_loading.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            ll_loading.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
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
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * level为1时，点赞评论，刷新界面；为2时，点赞回复，刷新界面
     */
    private void thumbUpData(final int level, Integer commentId, final int groupPosition, final int childPosition) {
        // level 1 praises a top-level comment and level 2 a reply. The matching adapter row is
        // only updated after the server confirms, and an analytics event is recorded each time.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("employeeId", userId);
        requestParams.put("id", commentId);
        HttpUtils.post(this, Constants.COMMENT_THUMBUP, requestParams, new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String szResult = new String(bytes);
                LogUtils.d(TAG, szResult);

                try {
                    JSONObject object = new JSONObject(szResult);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    if (success) {
                        // Any level other than 1 or 2 leaves the adapter unchanged, though the
                        // analytics event is still sent.
                        if (1 == level) {
                            mEvaluationExpandableListAdapter.updateOneLikeData(groupPosition);
                        } else if (2 == level) {
                            mEvaluationExpandableListAdapter.updateTwoLikeData(groupPosition, childPosition);
                        }

                        // 友盟事件统计
                        MobclickAgent.onEvent(StoreKanbanActivity.this, "PraisePoints");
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
                showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void addReplyData(int level, int commentId, int groupPosition, String replyText) {
    }

    @Override
    public void updateOneLikeData(int level, Integer commentId, int groupPosition) {
        // A top-level praise has no reply row, so -1 fills the childPosition slot that thumbUpData
        // ignores for level 1.
        thumbUpData(level, commentId, groupPosition, -1);
    }

    @Override
    public void updateTwoLikeData(int level, Integer commentId, int groupPosition, int childPosition) {
        thumbUpData(level, commentId, groupPosition, childPosition);
    }

    /**
     * Adapter callback that opens the full comment list at the given comment, with the same bundle
     * that a group tap uses.
     */
    @Override
    public void jumpToAllEvaluation(int groupPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");// pctype 1 部门 2 员工
        bundle.putInt("groupPosition", groupPosition);
        bundle.putString("relationId", mDepartmentId);
        openActivity(AllEvaluationActivity.class, bundle);
    }

}
