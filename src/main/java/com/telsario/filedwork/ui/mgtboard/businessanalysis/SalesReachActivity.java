/*
 * Shows a sales-target analysis detail screen: a header of figures filled from a server request,
 * plus a web page loaded into a WebView. actionStart stores messageId and url in intent extras,
 * and initData reads them back. initData then posts messageId to the detail endpoint and loads
 * url, and the two run independently of each other. A successful reply's "result" JSON is parsed
 * with Gson into turnoverDaysBean, which refreshUI renders. The LoadingLayout shows the request's
 * state, and its reload action calls getData again. initUI must bind the views before initData and
 * initListener run, because both use the bound fields.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

/**
 * Suppresses the lint warning for turning on JavaScript in the WebView below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class SalesReachActivity extends BaseActivity {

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
    @BindView(R.id.tv_table_name)
    TextView tv_table_name;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ly_top_right)
    LinearLayout ly_top_right;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Both stay null when the intent carries no extras or lacks the key, since initData sets them
     * only when the key is present.
     */
    private String messageId;
    private String url;

    /**
     * The bundle keys "messageId" and "url" must match the keys that initData checks for.
     */
    public static void actionStart(Context context,String messageId,String url) {
        Intent intent = new Intent(context, SalesReachActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId",messageId);
        bundle.putString("url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_business_score);
        // Must come after setContentView; binding before the layout is set would find none of the
        // required views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");
        // getExtras() returns null for an intent started without extras, which is why the null
        // check guards both reads.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("messageId")) {
                messageId = bundle.getString("messageId");
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
        }
        tv_table_name.setText("业务员销售目标完成情况（由低到高）");
        // getData only queues an asynchronous request, so the WebView setup and page load that
        // follow do not wait for the header data.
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
        // The reload listener is how the screen recovers after No_Network or Error: it runs the
        // whole request again.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    /**
     * Returns early while no reply has been parsed yet. After a success whose result is empty, it
     * redraws from whatever bean an earlier reply left.
     */
    private void refreshUI() {
        if (turnoverDaysBean == null) return;

        StringBuffer sb = new StringBuffer();
        // An empty value or the literal string "null" from the server counts as zero. For example,
        // "85.3" is shown as-is, and the "%" is passed as a separate piece with its own size (20
        // for the number, 14 for the sign).
        if (!TextUtils.isEmpty(turnoverDaysBean.sales_reach_beici) && !"null".equalsIgnoreCase(turnoverDaysBean.sales_reach_beici)) {
            sb.append(turnoverDaysBean.sales_reach_beici);
        } else {
            sb.append("0");
        }
        SpannableStringBuilder topStrBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount1), sb.toString(), getResources().getColor(R.color.col_fd7822), 20, "%", getResources().getColor(R.color.col_fd7822), 14);
        tv_top.setText(topStrBuilder);

        StringBuffer bottomSB = new StringBuffer();
        // Here the "%" is appended into the same text, and the last-month label is passed as the
        // first piece. A value "72" becomes "72%", and a missing or "null" value becomes "0%".
        if (!TextUtils.isEmpty(turnoverDaysBean.sales_reach_last) && !"null".equalsIgnoreCase(turnoverDaysBean.sales_reach_last)) {
            bottomSB.append(turnoverDaysBean.sales_reach_last);
            bottomSB.append("%");
        } else {
            bottomSB.append("0%");
        }

        SpannableStringBuilder bottomStrBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount), "上月：", getResources().getColor(R.color.col_fd7822), 12, bottomSB.toString(), getResources().getColor(R.color.col_fd7822), 13);
        tv_bottom.setText(bottomStrBuilder);

        // Without analysisMessage, only the two figures are updated; the name, type, time,
        // recipient and reason views keep their earlier text.
        if (turnoverDaysBean.analysisMessage == null) return;

        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.name, ""));
        StringBuffer stringBuffer = new StringBuffer();
        // Type "1" and type "2" each map to their own label. Any other value, including null,
        // leaves the type view blank, because "1".equalsIgnoreCase(null) is false.
        if ("1".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            stringBuffer.append("系统发送");
        } else if ("2".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            stringBuffer.append("用户预设");
        }
        tv_type.setText(stringBuffer.toString());
        tv_time.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.reason, ""));
    }

    private void getData() {
        // With no network, no request is sent at all; the layout shows its no-network state until
        // the user reloads.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        // The request type is always 0 from this screen; only messageId varies.
        params.put("type", 0);

        HttpUtils.post(this, Constants.ANASYS_SALE_REACH_DETAIL, params, new AsyncHttpResponseHandler() {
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
                // The layout is set to Success before the body is parsed. A server-side failure
                // then switches it to Error, but a JSONException leaves it at Success without
                // redrawing.
                ll_loading.setStatus(LoadingLayout.Success);
                // Decodes the body with the platform's default charset.
                String result = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optBoolean yields false when "success" is absent, so a reply without it
                    // takes the failure branch, and optString gives "" for a missing "info".
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    if (success) {
                        // An empty result keeps the previous bean, yet refreshUI still runs and
                        // redraws from it.
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            turnoverDaysBean = gson.fromJson(data.trim(), ReceivableTurnoverDaysBean.class);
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    /**
     * Written only by the success handler and read only by refreshUI, both on the response
     * callback path.
     */
    ReceivableTurnoverDaysBean turnoverDaysBean;

    @BindView(R.id.wv)
    WebView wv;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;

    /**
     * setSetting applies most options first; the lines after it add the clients and the bridge.
     * addJavascriptInterface must run before loadUrl so the page sees the "MobileFunction" object
     * when it loads.
     */
    private void initWebViewSetting() {
        setSetting();
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true); // 与JS交互
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(0); // 背景透明
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条覆盖显示在内容外侧
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Page scripts reach mJavaScriptExtension under the global name "MobileFunction", so
        // renaming it changes the name the web page must call.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    /*
     * 设置WebView的setting
     */
    @SuppressLint("NewApi")
    private void setSetting() {
        // Several options are set twice below. The later call wins: the geolocation database path
        // ends up as the files directory, not the "database" dir read on the line before.
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);//能够和js交互
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//能够和js打开新的窗口
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(com.tencent.smtt.sdk.WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
        // Mixed-content mode only exists from API 21. The compatibility mode lets an HTTPS page
        // load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // With no-cache mode, every load goes to the network, even though the app cache is enabled
        // above.
        setting.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        // The analytics event is sent after the superclass teardown. userId and departmentName are
        // inherited fields, since this class does not declare them.
        super.onDestroy();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "AnalysisDetailsTotal", map);
    }
}
