/*
 * Shows the analysis detail for one regional store composite-score message. The caller passes a
 * message id and a page URL. The screen posts the id to the server and fills its message views
 * from the parsed reply, while a WebView loads the URL on its own. initUI binds the views,
 * initData sets the header, reads the extras and starts both the request and the page load, and
 * initListener only wires the back button. The reply is kept in turnoverDaysBean and drawn by
 * refreshUI, and a LoadingLayout shows the request state as No_Network, Loading, Success or Error.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ReceivableTurnoverDaysBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域门店综合评分 分析详情
 */
public class ZhScoureDeatilActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jsry)
    TextView tv_jsry;
    @BindView(R.id.tv_fsyy)
    TextView tv_fsyy;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.tv_table_name)
    TextView tv_table_name;
    @BindView(R.id.ly_top_right)
    LinearLayout ly_top_right;

    /**
     * Filled from the launch extras. messageId is the only request parameter and url is what the
     * WebView loads; each stays null when its extra is absent.
     */
    private String messageId;
    private String url;

    /**
     * Holds the last parsed reply, of which only the analysisMessage part is read here. An empty
     * result on a later success keeps the previous value.
     */
    ReceivableTurnoverDaysBean turnoverDaysBean;

    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private WebSettings setting;


    /**
     * 启动当前类
     */
    public static void actionStart(Context context, String messageId, String url) {
        // The two keys written here must match the ones initData reads, or the value arrives as
        // null.
        Intent intent = new Intent(context, ZhScoureDeatilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_business_score);
        // Binding must follow setContentView because the lookups search the inflated layout, which
        // here also carries tv_table, tv_table_name and ly_top_right.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("messageId")) {
                messageId = extras.getString("messageId");
            }
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
        }
        // INVISIBLE hides the top-right group but keeps its space in the layout, so the
        // surrounding views do not shift.
        ly_top_right.setVisibility(View.INVISIBLE);
        tv_table.setText("区域门店综合评分清单");
        // The extras are read above, so both the request and the page load see the passed values;
        // neither waits for the other.
        getData();
        initWebViewSetting();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void refreshUI() {
        // A missing reply and a reply without analysisMessage both stop here, so no view is
        // touched and the screen keeps its layout text.
        if (turnoverDaysBean == null) {
            return;
        }
        if (turnoverDaysBean.analysisMessage == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.name, ""));
        StringBuffer buffer = new StringBuffer();
        // Types "1" and "2" map to the two labels. Any other value, including null, leaves the
        // buffer empty and clears tv_type.
        if ("1".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            buffer.append("系统发送");
        } else if ("2".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            buffer.append("用户预设");
        }
        tv_type.setText(buffer.toString());
        tv_time.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.reason, ""));
    }

    private void getData() {
        // Without a network the request is skipped and the layout shows No_Network.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        // Only messageId is posted. The callbacks below update ll_loading and the views directly.
        HttpUtils.post(this, Constants.ANASYS_ZH_SCOURE_DEATIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is shown as soon as a reply arrives, before parsing. If the body is not
                // valid JSON, the exception is only logged, so the layout stays in Success and the
                // views are unchanged.
                ll_loading.setStatus(LoadingLayout.Success);
                String content = new String(responseBody);
                try {
                    JSONObject result = new JSONObject(content);
                    boolean success = result.optBoolean("success");
                    String info = result.optString("info");
                    // optString returns an empty string when "result" is absent, and the object's
                    // JSON text when it holds an object; Gson then maps that text onto the bean.
                    String data = result.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            turnoverDaysBean = gson.fromJson(data.trim(), ReceivableTurnoverDaysBean.class);
                        }
                        // refreshUI runs even when result was empty. It then redraws from any bean
                        // parsed earlier, or returns at once if there is none.
                        refreshUI();
                    } else {
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The error's message is both logged and shown as a toast before the layout
                // switches to Error.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    /**
     * 初始化WebView设置
     */
    private void initWebViewSetting() {
        // Settings are applied before the clients, the bridge and loadUrl, so the first page load
        // already uses them.
        setSetting();
        // 使页面获得焦点，防止点击无响应
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Recommended settings
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Scripts in the loaded page reach JavaScriptExtension under the global name
        // MobileFunction, which requires the JavaScript setting enabled just above.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        // Load the website
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    /**
     * 设置webview参数
     */
    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true); //让WEBVIEW支持JS
        setting.setJavaScriptCanOpenWindowsAutomatically(true);  //让JS可以自动打开windows
        setting.setBuiltInZoomControls(true); //设置是否支持缩放
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE); //设置默认缩放比例
        setting.setSupportZoom(true); //支持缩放
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染等级
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);//开启缓存
        // This app-private directory is used as the geolocation database path below, until a later
        // call sets that path to the files directory instead.
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置地理位置
        setting.setGeolocationEnabled(true);
        //设置地理位置数据库文件路径
        setting.setGeolocationDatabasePath(cacheDirPath);
        //设置是否支持domStorage
        setting.setDomStorageEnabled(true);

        setting.setAllowFileAccessFromFileURLs(false);
        //设置是否允许访问文件
        setting.setAllowFileAccess(true);
        //设置是否允许WebView使用内容URL访问Content Provider的内容
        setting.setAllowContentAccess(true);
        //设置是否允许通过file的URL方式跨域加载JavaScript
        setting.setAllowUniversalAccessFromFileURLs(false);
        //设置是否可以用DomStorage类来保存数据
        setting.setDomStorageEnabled(true);

        //设置是否支持地理信息的要求参数
        setting.setGeolocationEnabled(true);
        //设置使用数据库来存储地理位置信息的应用程序的数据库路径
        setting.setGeolocationDatabasePath(getFilesDir().getPath());

        setting.setPluginState(WebSettings.PluginState.ON); //启用插件
        // The mixed-content mode is applied only on API 21 and later, the level where Android
        // added mixed-content modes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //关闭对网络数据的拦截
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        //自动加载图片
        setting.setLoadsImagesAutomatically(true);

        setting.setSavePassword(true);
        setting.setSaveFormData(true);

        // Pages are always fetched from the network rather than from cache, even though database
        // and app cache storage are enabled above.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // userId and departmentName are inherited from BaseActivity. This screen reports the same
        // AnalysisDetailsTotal event name as the store-operation detail screen, each time it is
        // destroyed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "AnalysisDetailsTotal", map);
    }
}
