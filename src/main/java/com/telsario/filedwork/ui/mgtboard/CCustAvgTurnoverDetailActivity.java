/*
 * Shows a detail page in a WebView, loaded from the intent's "url" extra, and drives it with three
 * dropdown filters and an orientation toggle. initData reads a department id and date from ACache
 * and builds the shared TableBean.Param query. It then configures the WebView and loads the page.
 * Each filter choice writes one field of that query and calls the page's JavaScript search() with
 * the whole query as JSON, while an orientation switch calls resetgrid(). Level and category
 * options are fetched from the server the first time their menu is opened, with an "all" entry put
 * first, and the menu opens once they arrive.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客均成交额详情页
 */
public class CCustAvgTurnoverDetailActivity extends BaseActivity {

    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.wv)
    com.tencent.smtt.sdk.WebView wv;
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
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    /**
     * Kept from setSetting; it is the same object that wv.getSettings() returns elsewhere.
     */
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private ACache mAcache;
    /**
     * mUrl stays null if the intent has no extras or no "url" key.
     */
    private String mUrl, mDepartmentId, mDateTime;
    /**
     * Sort starts at "0" to match the initial mParam.sort; the level and category keys stay null
     * until the user picks an option.
     */
    private String mKeySelectedMenuSort = "0", mKeySelectedMenuLevel, mKeySelectedMenuCategory;
    private PopupWindowMenu mPopupWindowSort = null, mPopupWindowCategory = null, mPopupWindowLevel = null;
    /**
     * An empty list means the options have not been fetched yet, so the menu click fetches instead
     * of opening the popup.
     */
    List<Object> mCategoryKVList = new ArrayList<>();
    List<Object> mLevelKVList = new ArrayList<>();
    /**
     * This id comes from the easeui library's R class rather than the app's own R.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Title shown in tv_title.
     */
    private String mTitileName = "客均成交额详情";
    /**
     * Index 0 is the landscape label and index 1 the portrait label; setPortrait shows the one for
     * the orientation a tap would switch to.
     */
    private String[] mScreenOrientation = new String[]{"横屏", "竖屏"};
    /**
     * Starts false, so the screen is first requested in landscape.
     */
    private Boolean mIsportrait = false;  //是否为竖屏
    /**
     * One query object shared by all three menus; each choice changes a single field and the whole
     * object is resent, so earlier choices carry over.
     */
    private TableBean.Param mParam = null;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, or the @BindView lookups find no views.
        setContentView(R.layout.ac_c_custavg_turnover_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Analytics event sent on every destroy, carrying the userId and departmentName values.
        HashMap<String, Object> event = new HashMap<>();
        event.put("userId", userId);
        event.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", event);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);

        tv_title.setText(mTitileName);

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // Overwritten immediately by setPortrait below.
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));

        // Stretches the right-hand label to the full height of its parent, with width fitted to
        // its text.
        ViewGroup.LayoutParams params = tv_right.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(params);

        // With mIsportrait false this requests landscape and sets tv_right to
        // mScreenOrientation[1].
        setPortrait(mIsportrait);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
        }

        // Department and date for the query come from the cache under these two keys, not from the
        // intent.
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");

        // Initial query: sort "0", page 1 of 20 rows, custMode true; category and grade are left
        // unset until a menu choice sets them.
        mParam = new TableBean.Param();
        mParam.sort = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.departmentId = mDepartmentId;
        mParam.dateTime = mDateTime;
        mParam.custMode = true;

        initWebViewSetting();
    }

    /**
     * Settings, clients and the JS interface are all in place before loadUrl, so the page can use
     * MobileFunction from its first load.
     */
    private void initWebViewSetting() {
        setSetting();
        // 设置WebView属性，能够执行Javascript脚本
        wv.getSettings().setJavaScriptEnabled(true);
        // 设置获取Html页面焦点
        wv.requestFocusFromTouch();
        //去掉WebView背景色
        wv.setBackgroundColor(0);
        //滚动条覆盖显示在内容区域外侧
        wv.setScrollBarStyle(com.tencent.smtt.sdk.WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Both clients receive this activity.
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);

        mJavaScriptExtension = new JavaScriptExtension(this);

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);

        //向页面注入名为MobileFunction的JS接口对象
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");

        // 加载详情Html页面
        Log.i(TAG, "url = " + mUrl);
        // Loads mUrl as read in initData.
        wv.loadUrl(mUrl);
    }

    /**
     * Some options are set twice here; the later call is the one in effect.
     */
    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);  //设置支持JavaScript脚本
        setting.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口
        setting.setBuiltInZoomControls(true); // 设置显示缩放按钮
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        setting.setSupportZoom(true);      //支持缩放
        setting.setUseWideViewPort(true); // 支持viewport
        setting.setLoadWithOverviewMode(true);  //自适应屏幕
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // getDir creates the private "database" directory if needed and returns it; this path is
        // used for geolocation only until it is replaced below.
        String appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true); //允许使用地理位置
        setting.setGeolocationDatabasePath(appCachePath);
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setDomStorageEnabled(true); //设置是否开启DOM存储 API权限，默认false，未开启
        setting.setGeolocationEnabled(true); //设置是否允许WebView使用定位服务，默认true
        // Replaces the geolocation path set earlier, so the files directory is the one in effect.
        setting.setGeolocationDatabasePath(getFilesDir().getPath()); //设置定位的数据库路径
        setting.setPluginState(WebSettings.PluginState.ON); // 启用插件

        // setMixedContentMode is only called on Lollipop and later, using the android.webkit
        // constant value.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setting.setBlockNetworkLoads(false); //不禁止从网络加载资源
        setting.setBlockNetworkImage(false);//设置是否从网络加载图片，默认false
        setting.setLoadsImagesAutomatically(true);//自动加载图片
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // No cache is used, so each load of the page comes from the network.
        setting.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE); // 不使用缓存
    }

    @Override
    protected void initListener() {
        // The left label and the system back button both end in back().
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort options are local resources, so this menu opens without a fetch.
                showPopupWindowMenuSort();
            }
        });

        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First click fetches levels (type 2) and opens the menu when they arrive; later
                // clicks open it straight away.
                if (mLevelKVList.isEmpty()) {
                    getMenuData(2);
                } else {
                    showPopupWindowMenuLevel();
                }
            }
        });

        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lazy fetch for categories (type 1).
                if (mCategoryKVList.isEmpty()) {
                    getMenuData(1);
                } else {
                    showPopupWindowMenuCategory();
                }
            }
        });

        // tv_horizontal and tv_right toggle the same flag, so either one flips the orientation.
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void onBackPressed() {
        // Routes the system back button to the same close as tv_left.
        back();
    }

    /**
     * 返回：关闭当前页面
     */
    private void back() {
        finish();
    }

    /**
     * 横竖屏切换
     *
     * @param isportrait true 为竖屏
     */
    private void setPortrait(boolean isportrait) {
        // true requests portrait and labels tv_right with the landscape text; false does the
        // reverse.
        if (isportrait) {
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The grid is told to relayout right after the new orientation is requested.
        rotate();
    }

    /**
     * 横竖屏切换，网格重新适应屏幕大小
     */
    private void rotate() {
        // The page's resetgrid() result is only logged.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value=" + value);
            }
        });
    }

    /**
     * 显示排序菜单
     */
    private void showPopupWindowMenuSort() {
        // The list is rebuilt on every open; each key is the entry's index as a string, so the
        // third entry in the array gets key "2".
        List<Object> mList = new ArrayList<>();
        String[] arraySort = getResources().getStringArray(R.array.sort_c_keycustloss_detail);
        for (int i = 0; i < arraySort.length; i++) {
            KeyValueBean kv = new KeyValueBean();
            kv.key = i + "";
            kv.value = arraySort[i];
            mList.add(kv);
        }

        // A new popup is built on each open, half the screen height tall, anchored below the menu
        // bar, with the current sort key preselected.
        mPopupWindowSort = new PopupWindowMenu
                .Builder()
                .setContext(CCustAvgTurnoverDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(CCustAvgTurnoverDetailActivity.this) / 2)
                .setDataList(mList)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean kv) {
                // Stores the key so the next open preselects it, and copies it into the shared
                // query.
                mKeySelectedMenuSort = kv.key;
                mParam.sort = mKeySelectedMenuSort;
                // Gson leaves out null fields by default, so category and grade are absent from
                // the JSON until chosen.
                wv.evaluateJavascript("search(" + (new Gson()).toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * 产品类别
     */
    private void showPopupWindowMenuCategory() {
        // Shows the fetched category list, including the "all" entry with key "-1".
        mPopupWindowCategory = new PopupWindowMenu
                .Builder()
                .setContext(CCustAvgTurnoverDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(CCustAvgTurnoverDetailActivity.this) / 2)
                .setDataList(mCategoryKVList)
                .setKeySelected(mKeySelectedMenuCategory)
                .setTvMenu(tv_menu_three)
                .setIvArrow(iv_menu_three)
                .builder()
                .showAsDropDown(ll_root_menu);

        mPopupWindowCategory.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {

            @Override
            public void onPopItemClick(int position, KeyValueBean kv) {
                // Selecting "all" sends category "-1".
                mKeySelectedMenuCategory = kv.key;
                mParam.category = mKeySelectedMenuCategory;
                wv.evaluateJavascript("search(" + (new Gson()).toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * 显示客户等级
     */
    private void showPopupWindowMenuLevel() {
        // Shows the fetched level list, whose "all" entry has key "0".
        mPopupWindowLevel = new PopupWindowMenu
                .Builder()
                .setContext(CCustAvgTurnoverDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(CCustAvgTurnoverDetailActivity.this) / 2)
                .setDataList(mLevelKVList)
                .setKeySelected(mKeySelectedMenuLevel)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowLevel.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean kv) {
                // The key here is the level's id, copied into key when the list was loaded.
                mKeySelectedMenuLevel = kv.key;
                mParam.grade = mKeySelectedMenuLevel;
                wv.evaluateJavascript("search(" + (new Gson()).toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * type 1 posts type=1 to the category endpoint; type 2 posts an empty cstLevel to the level
     * endpoint.
     */
    private void getMenuData(final int type) {
        RequestParams params = new RequestParams();
        String url = null;
        if (type == 1) {  //产品类别
            params.put("type", type);
            url = Constants.CUSTOMERV2_QUERY_CATEGORY;
        } else if (type == 2) { //客户等级
            params.put("cstLevel", "");
            url = Constants.UPGRADE_MANAGER_LEVEL;
        }

        // onStart shows a loading dialog and onFinish closes it, whether the request succeeds or
        // fails.
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Decodes the body with the platform default charset.
                String result = new String(bytes);
                LogUtils.d(TAG, result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Response fields: success flag, info message, and result holding the option
                    // list as JSON.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // optString returns an empty string, not null, for a missing key; Gson then
                    // parses "" to null, the list loop is skipped and the menu opens with only the
                    // "all" entry.
                    String data = jsonObject.optString("result");
                    if (success) {
                        if (type == 1) { //产品类别
                            // Cleared first so a repeated fetch does not duplicate entries.
                            mCategoryKVList.clear();

                            KeyValueBean kv = new KeyValueBean();
                            // Category "all" uses key "-1", while level "all" below uses "0".
                            kv.key = "-1";
                            kv.value = "全部";
                            mCategoryKVList.add(kv);

                            Gson gson = new Gson();
                            if (null != data) {
                                List<KeyValueBean> mList = gson.fromJson(data, new TypeToken<ArrayList<KeyValueBean>>() {}.getType());
                                if ((null != mList) && (mList.size() > 0)) {
                                    for (KeyValueBean bean : mList) {
                                        mCategoryKVList.add(bean);
                                    }
                                }

                                // Opens the menu as soon as the list is filled, so the first click
                                // ends with the menu shown.
                                showPopupWindowMenuCategory();
                            }
                        } else if (type == 2) {
                            // Cleared first so a repeated fetch does not duplicate entries.
                            mLevelKVList.clear();

                            KeyValueBean kv = new KeyValueBean();
                            kv.key = "0";
                            kv.value = "全部";
                            mLevelKVList.add(kv);

                            Gson gson = new Gson();
                            if (null != data) {
                                List<KeyValueBean> levelList = gson.fromJson(data, new TypeToken<ArrayList<KeyValueBean>>() {}.getType());
                                if ((null != levelList) && (levelList.size() > 0)) {
                                    for (KeyValueBean bean : levelList) {
                                        // Level items are keyed by their id, so a level choice
                                        // sends that id as grade.
                                        bean.key = bean.id;
                                        mLevelKVList.add(bean);
                                    }
                                }

                                showPopupWindowMenuLevel();
                            }
                        }
                    } else {
                        // On success=false the list stays empty, so the next click fetches again.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged; no menu is shown and the list may be left
                    // with only the "all" entry.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // Shows the error message and the status code, for example "timeout:0".
                showToast(throwable.getMessage() + ":" + i);
            }
        });
    }
}
