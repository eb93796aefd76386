/*
 * Shows the detail page for fast/slow-moving goods or for stale goods inside a TBS WebView.
 * actionStart packs the caller's arguments into intent extras. initData reads back each extra that
 * is present, sets the title, the breadcrumb text and a cached table-type value according to type,
 * and then calls initWebViewSetting. initWebViewSetting applies the WebView settings, attaches the
 * clients and the JavaScript bridge, and loads url last. initData writes to the bound views, so it
 * relies on initUI having bound them first.
 */
package com.telsario.filedwork.ui.mgtboard.fastandslow;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 经营看板 - 经销存 - 快慢流数据 - 详情
 */
public class DetailsFastAndSlowTwoActivity extends BaseActivity {

    /**
     * The four ids and dates below are filled from intent extras in initData and stay null when
     * their key is absent.
     */
    String departmentId;
    String dateTime;
    String productId;
    String brandId;
    private String url;
    String itemLabel;
    String productName;
    String customSort;

    /**
     * Unboxed in initData's branch: 1 selects fast/slow details and any other value selects
     * stale-goods details.
     */
    Integer type;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * Holds the same settings object that wv.getSettings() returns, once setSetting has run.
     */
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    /**
     * Per-context cache that receives the tempTableType entry written in initData.
     */
    private ACache mAcache;

    /**
     * @param departmentId 选择部门
     * @param dateTime     选择的日期
     * @param type         类型 = 1 快慢流详情 其他 呆滞品详情
     */
    public static void actionStart(Context mContext, String departmentId, String dateTime, String productId,
            String brandId, String url, Integer type, String itemLabel, String productName) {
        // Each argument is stored under a key with its own name, and initData reads those same
        // keys. type must be non-null because putInt takes a primitive int.
        Intent intent = new Intent(mContext, DetailsFastAndSlowTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", departmentId);
        bundle.putString("dateTime", dateTime);
        bundle.putString("productId", productId);
        bundle.putString("brandId", brandId);
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putString("itemLabel", itemLabel);
        bundle.putString("productName", productName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_details_fast_slow_one);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // A field is assigned only when its key exists, so a missing extra leaves that field at
        // its previous value, which is null for a fresh activity.
        if (extras != null) {
            if (extras.containsKey("departmentId")) {
                departmentId = extras.getString("departmentId");
            }
            if (extras.containsKey("dateTime")) {
                dateTime = extras.getString("dateTime");
            }
            if (extras.containsKey("productId")) {
                productId = extras.getString("productId");
            }
            if (extras.containsKey("brandId")) {
                brandId = extras.getString("brandId");
            }
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
            if (extras.containsKey("itemLabel")) {
                itemLabel = extras.getString("itemLabel");
            }
            if (extras.containsKey("productName")) {
                productName = extras.getString("productName");
            }
        }

        mAcache = ACache.get(DetailsFastAndSlowTwoActivity.this);
        // With type 1 and itemLabel "A", the title becomes "快慢流详情", the description "A > 品类分布",
        // and "22" is cached. With type 2, the stale-goods texts are used and "32" is cached.
        if (type == 1) {
            this.tv_title.setText("快慢流详情");
            tv_desc.setText(itemLabel + " > 品类分布");
            mAcache.put("tempTableType", "22");//快慢流详情
        } else {
            //呆滞品
            this.tv_title.setText("呆滞品详情");
            tv_desc.setText(itemLabel + " > 品牌分布");
            mAcache.put("tempTableType", "32");//呆滞品详情
        }
        // Reveals the back control and the breadcrumb line, so both show only after their text has
        // been set.
        tv_left.setVisibility(View.VISIBLE);
        tv_desc.setVisibility(View.VISIBLE);

        // Called last, so the page begins loading only after the title and the cache entry are in
        // place.
        initWebViewSetting();
    }

    @Override
    protected void initListener() {
        //点击关闭
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化TBS显示控件（使用TBS内核加载页面）
     **/
    private void initWebViewSetting() {
        // Applies the bulk of the settings first. The lines after it then adjust the same settings
        // object.
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch(); // 支持获取手势焦点
        wv.setBackgroundColor(0); // 设置背景色
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); // 滚动条风格，滚动条直接覆盖在网页上

        // Each helper receives this activity as its context.
        mWebViewClient = new MyWebViewClient(DetailsFastAndSlowTwoActivity.this);//WebView客户端类
        mWebChromeClient = new MyWebChromeClient(DetailsFastAndSlowTwoActivity.this);//浏览器客户端类
        mJavaScriptExtension = new JavaScriptExtension(DetailsFastAndSlowTwoActivity.this);// 调用JS接口类

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);

        // Page scripts can call the bridge's exposed methods through the global name
        // MobileFunction. It is registered before loadUrl so the name exists when the page loads.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");// 添加JS接口

        //加载需要显示的网页
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }


    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        setting.setSupportZoom(true);// 支持缩放
        setting.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        setting.setDatabaseEnabled(true);//开启数据库存储
        setting.setAppCacheEnabled(true); // 开启Application H5 Caches 功能
        // The later setGeolocationDatabasePath call replaces this directory, because the last call
        // to a setter is the one that takes effect.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();     //获取webview缓存数据库的位置
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);   //启用地理定位
        setting.setGeolocationDatabasePath(dir);
        setting.setDomStorageEnabled(true);


        setting.setAllowFileAccessFromFileURLs(false);//不允许File域下的JavaScript访问其他文件

        setting.setAllowFileAccess(true);//启用WebView访问文件数据
        setting.setAllowContentAccess(true);//允许WebView使用ContentProvider访问内容数据
        setting.setAllowUniversalAccessFromFileURLs(false);//设置在File Url下，是否允许JavaScript访问数据

        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);

        // 解决https 无法加载http链接的网页图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式，仅允许图片等被动混合内容
        }

        setting.setBlockNetworkLoads(false);   //不阻止网络加载
        setting.setBlockNetworkImage(false);   //是否阻止网络图像
        setting.setLoadsImagesAutomatically(true);  //是否自动加载图像

        setting.setSavePassword(true);   // 保存密码
        setting.setSaveFormData(true);   //保存表单数据

        // Even with database and app cache enabled, each load fetches from the network instead of
        // using cached copies.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
    }
}
