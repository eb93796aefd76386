/*
 * Shows the brand breakdown of a fast/slow-moving item as a web page in an smtt WebView, reusing
 * the layout of the One detail screen. actionStart bundles the filters, URL, type, first-level
 * label and product name. initUI binds the views; initData then reads the extras back, sets the
 * title and a breadcrumb line, writes table code "23" to the shared ACache for type 1, and loads
 * the page. The back button only finishes the activity.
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
 * 快慢流品牌详情页
 */
public class DetailsFastAndSlowThreeActivity extends BaseActivity {
    private String url;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.wv)
    WebView wv;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private JavaScriptExtension mJavaScriptExtension;
    private MyWebChromeClient mWebChromeClient;

    String departmentId;//店铺
    String dateTime;//时间
    String productId;//产品ID
    String brandId;//品牌Id
    String customSort;
    /**
     * The 1 == type check in initData unboxes this, so the starting intent needs a type extra.
     */
    Integer type;
    /**
     * itemLabel and productName feed only the breadcrumb in tv_desc.
     */
    String itemLabel;
    String productName;
    private ACache mAcache;

    /**
     * Takes the same extras as the One screen plus itemLabel and productName. type goes through
     * putInt, so passing null throws here.
     */
    public static void actionStart(Context context, String depId, String dTime, String pId, String bId, String url, Integer type, String itemLabel, String productName) {
        Intent intent = new Intent(context, DetailsFastAndSlowThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", depId);
        bundle.putString("dateTime", dTime);
        bundle.putString("productId", pId);
        bundle.putString("brandId", bId);
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putString("itemLabel", itemLabel);
        bundle.putString("productName", productName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // Inflates the One screen's layout, which is why this class's binding looks up the same
        // four ids.
        setContentView(R.layout.ac_details_fast_slow_one);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Missing keys leave the matching fields null. A null label or product name then appears
        // as the text null in the breadcrumb, through string concatenation.
        Bundle extras = getIntent().getExtras();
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
            }//一级标签名称
            if (extras.containsKey("productName")) {
                productName = extras.getString("productName");
            }//产品名称
        }
        mAcache = ACache.get(DetailsFastAndSlowThreeActivity.this);
        // Only type 1 sets anything. It sets the title, a breadcrumb such as "A > B > 品牌分" for
        // label A and product B, and tempTableType "23". Any other type leaves the title and the
        // cache unchanged, yet tv_desc is still made visible below.
        if (1 == type) {
            tv_title.setText("快慢流详情");
            tv_desc.setText(itemLabel + " > " + productName + " > 品牌分");
            mAcache.put("tempTableType", "23");
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_desc.setVisibility(View.VISIBLE);
        initWebViewSetting();
    }

    @Override
    protected void initListener() {
        // Closes without touching ACache, so the keys set here and by earlier screens stay as they
        // were.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebViewSetting() {
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        //透明背景
        wv.setBackgroundColor(0);
        //滚动条覆盖在内容外侧
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The clients and the MobileFunction bridge are attached before loadUrl, so the first load
        // already uses them.
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        //Javascript接口
        mJavaScriptExtension = new JavaScriptExtension(this);

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    private void setSetting() {
        // All options go through the setting field and are applied before initWebViewSetting calls
        // loadUrl.
        setting = wv.getSettings();

        // 设置允许JS弹窗
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true); //是否可以缩放,默认true

        setting.setUseWideViewPort(true);     //设置此属性，可任意比例缩放
        setting.setLoadWithOverviewMode(true);  //设置此属性，可任意比例缩放
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // dir is a private app folder named database. It is used only for the first geolocation
        // path.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 开启定位
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);

        //显示H5页面(本地)
        //允许webview对文件的操作
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);

        // Overrides the geolocation path set from dir, so getFilesDir() is the path in effect.
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());

        // 支持插件
        setting.setPluginState(WebSettings.PluginState.ON);
        //设置混合模式：兼容模式，仅允许图片等被动混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //允许网络请求
        setting.setBlockNetworkLoads(false);
        //允许加载网络图片
        setting.setBlockNetworkImage(false);
        //支持自动加载图片
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);

        setting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
/**缓存模式：<br>
            * 1. LOAD_CACHE_ELSE_NETWORK 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
            * 2.  LOAD_NO_CACHE 不适用缓存，只从网络获取数据
            * 3.  LOAD_DEFAULT  根据cache-control决定是否从网络上取数据
            * 4.  LOAD_CACHE_ONLY 不使用网络，只读取本地缓存数据*/
    }

}
