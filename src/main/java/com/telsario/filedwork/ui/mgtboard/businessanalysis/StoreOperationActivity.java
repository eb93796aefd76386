/*
 * Shows an analysis detail screen: a native header with this month's and last month's scores and
 * message details, above a WebView that loads a page given by the caller. actionStart packs
 * messageId, employeeId and url into the intent, and initData reads them back, sends the detail
 * request and then configures and loads the WebView. The POST response is parsed into
 * turnoverDaysBean, which refreshUI reads to fill the text views. LoadingLayout tracks the request
 * state, and its reload action repeats the request. When the screen is destroyed, an analytics
 * event is recorded.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ReceivableTurnoverDaysBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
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

public class StoreOperationActivity extends BaseActivity {
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.wv)
    WebView wv;

    // header
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    // top
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    // center
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jsry)
    TextView tv_jsry;
    @BindView(R.id.tv_fsyy)
    TextView tv_fsyy;
    /**
     * Holds the last successfully parsed detail. It stays null until a response arrives with a
     * non-empty result, and refreshUI does nothing while it is null.
     */
    ReceivableTurnoverDaysBean turnoverDaysBean;
    private String messageId;
    private String employeeId;
    private ACache mAcache;
    /**
     * Page address passed to wv.loadUrl, taken unchanged from the intent extras.
     */
    private String url;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private WebSettings setting;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_store_operation);
        // Views must be bound here, before initData or initListener touch any annotated field, or
        // those fields are still null.
        ButterKnife.bind(this);
    }

    /**
     * Entry point for other screens. Each value is stored under the same key that initData later
     * checks with containsKey.
     */
    public static void actionStart(Context context, String messageId, String employeeId, String url) {
        Intent intent = new Intent(context, StoreOperationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putString("employeeId", employeeId);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        // Extras are missing when the activity is started without actionStart, and then the three
        // fields stay null.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey("messageId")) {
                messageId = mBundle.getString("messageId");
            }
            if (mBundle.containsKey("employeeId")) {
                employeeId = mBundle.getString("employeeId");
            }
            if (mBundle.containsKey("url")) {
                url = mBundle.getString("url");
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");

        // The request and the page load are independent. refreshUI only touches the native views,
        // so the order of these two calls does not affect the page.
        getData();
        initWebViewSetting();
    }

    /**
     * Fills the native views from turnoverDaysBean. Scores arrive as strings, and an empty value
     * or the literal text null in any letter case is shown as 0.
     */
    private void refreshUI() {
        if (turnoverDaysBean == null) {
            return;
        }

        // top
        StringBuffer sb1 = new StringBuffer();
        // Example: monthScore "92" gives tv_top the label resource followed by 92 at size 20 and 分
        // at size 13, both in col_fd7822. monthScore "NULL" shows 0 instead.
        if (!TextUtils.isEmpty(turnoverDaysBean.monthScore) && !"null".equalsIgnoreCase(turnoverDaysBean.monthScore)) {
            sb1.append(turnoverDaysBean.monthScore);
        } else {
            sb1.append("0");
        }
        SpannableStringBuilder spannableStringBuilder2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount1), sb1.toString(),
                getResources().getColor(R.color.col_fd7822), 20, "分", getResources().getColor(R.color.col_fd7822), 13);
        tv_top.setText(spannableStringBuilder2);
        //bottom

        StringBuffer sb2 = new StringBuffer();
        if (!TextUtils.isEmpty(turnoverDaysBean.LastmonthScore) && !"null".equalsIgnoreCase(turnoverDaysBean.LastmonthScore)) {
            sb2.append(turnoverDaysBean.LastmonthScore);
        } else {
            sb2.append("0");
        }
        // Here the first styled text is the fixed prefix 上月： at size 12. The second is the score
        // with 分 appended, such as 87分, at size 13.
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount), "上月：", getResources().getColor(R.color.col_fd7822), 12,
                sb2.append("分").toString(),

                getResources().getColor(R.color.col_fd7822), 13);
        tv_bottom.setText(spannableStringBuilder);

        // 消息
        if (turnoverDaysBean.message == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.message.name, ""));
        StringBuffer sb3 = new StringBuffer();
        // Only type 1 and type 2 map to labels. Any other value, including null, leaves tv_type
        // empty.
        if ("1".equalsIgnoreCase(turnoverDaysBean.message.type)) {
            sb3.append("系统发送");
        } else if ("2".equalsIgnoreCase(turnoverDaysBean.message.type)) {
            sb3.append("用户预设");
        }
        tv_type.setText(sb3.toString());
        tv_time.setText(TypeConvertUtil.getString(turnoverDaysBean.message.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(turnoverDaysBean.message.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(turnoverDaysBean.message.reason, ""));
    }


    /**
     * Posts messageId and employeeId to the summary detail endpoint and drives LoadingLayout:
     * Loading on start, Success on any HTTP success, and Error when the server's success flag is
     * false or the transport fails.
     */
    private void getData() {

        // With no network the request is never sent. The No_Network state offers reload, which
        // calls this method again.
        if(!CommonUtils.isNetworkAvailable()){
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        params.put("employeeId", employeeId);

        HttpUtils.post(this, Constants.ANASYS_SUMMARY_DETAIL_PG, params, new AsyncHttpResponseHandler() {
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
                ll_loading.setStatus(LoadingLayout.Success);
                String str = new String(responseBody);

                try {
                    JSONObject object = new JSONObject(str);
                    // The body is an envelope with a success flag, an info message used on
                    // failure, and a result holding the detail as a JSON string that Gson maps
                    // onto ReceivableTurnoverDaysBean.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        // An empty result keeps the previous bean. A reload that returns nothing
                        // still shows the earlier data, or shows nothing on the first load.
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            turnoverDaysBean = gson.fromJson(result.trim(), ReceivableTurnoverDaysBean.class);
                        }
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                // The exception message is both logged and shown to the user, and the Error state
                // lets them retry through reload.
                LogUtils.d(TAG, e.getMessage());
                showToast(e.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);

            }
        });

    }

    @Override
    protected void initListener() {
        // The left header label acts as a back button and closes the screen.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reload repeats the same request with the same messageId and employeeId.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }


    /*****************************************
     * web setting*
     ***************************************/
    private void initWebViewSetting() {
        // Settings are applied first so that they are in place before the clients are attached and
        // loadUrl runs.
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        // Colour 0 is fully transparent, so the layout behind the WebView shows through until the
        // page paints.
        wv.setBackgroundColor(0);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条在WebView外侧覆盖显示
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Page scripts reach JavaScriptExtension through the global name MobileFunction, so the
        // loaded page must use exactly that name.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    /*****************************************
     * WebView 参数设置*
     ***************************************/
    private void setSetting() {
        // Keeps the settings object in a field, and the lines below change it directly.
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);// 是否具备支持js
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true); // webview是否可以缩放，true 显示
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);       //是否支持用户缩放页面
        setting.setUseWideViewPort(true);   //是否需要扩大视图
        setting.setLoadWithOverviewMode(true);  //此属性用来设置WebView视图是否以概览模式加载网页，即缩放网页以适合屏幕宽度
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染优先级
        setting.setDatabaseEnabled(true);//此属性用来设置是否启用数据库API
        setting.setAppCacheEnabled(true);//此属性用来设置是否启用HTML5 AppCache API
        // getDir with mode 0 (private) creates the app's private database directory if it does not
        // exist and returns it.
        String cacheDirPath = getApplicationContext().getDir("database", 0).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(cacheDirPath);//数据库的文件路径
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);//是否允许访问本地文件
        setting.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);                                             //是否localstorage
        setting.setGeolocationEnabled(true);                                              //是否允许定位
        // This second assignment replaces the path set from cacheDirPath above, so geolocation
        // data ends up under the files directory.
        setting.setGeolocationDatabasePath(getFilesDir().getPath());                              //设置定位的数据库路径
        setting.setPluginState(WebSettings.PluginState.ON);                                 //是否允许插件
        // The mixed content mode call exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式，仅允许图片等被动混合内容
        }
        setting.setBlockNetworkLoads(false);                                           //是否屏蔽网络数据加载
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true); // 是否加载图片资源，默认值 true
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // Every page load goes to the network rather than to the WebView cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the AnalysisDetailsTotal event with userId and departmentName whenever the
        // screen is destroyed, including after the back label calls finish.
        HashMap<String,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("departmentName",departmentName);
        MobclickAgent.onEventObject(this,"AnalysisDetailsTotal",map);
    }
}
