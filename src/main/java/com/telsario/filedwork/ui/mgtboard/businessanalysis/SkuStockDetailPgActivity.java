/*
 * Shows the detail page for one stock-SKU analysis message. The launcher passes a message id and a
 * page URL; the activity posts the id to the server, parses the JSON reply into a
 * ReceivableTurnoverDaysBean, and writes this month's and last month's SKU counts plus the message
 * metadata into text views. Alongside that request it configures the embedded WebView and loads
 * the given URL in it. The LoadingLayout reflects the request state, and its reload action reruns
 * the same request. An analytics event is sent when the activity is destroyed.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class SkuStockDetailPgActivity extends BaseActivity {

    /**
     * Bundle keys shared by actionStart, which writes them, and initData, which reads them back;
     * changing one side alone leaves the fields null.
     */
    private static final String PARAM_MESSAGEID = "messageId";
    private static final String PARAM_URL = "url";

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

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

    @BindView(R.id.tv_table_name)
    TextView tv_table_name;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.ly_top_right)
    LinearLayout ly_top_right;

    @BindView(R.id.wv)
    WebView wv;

    /**
     * Both stay null if the launching intent lacks the matching extra, and are then used unchanged
     * by getData and initWebViewSetting.
     */
    private String messageId;
    private String url;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;

    /**
     * Entry point for callers: both values travel as intent extras, and a null argument is stored
     * under its key, so initData reads null back rather than skipping it.
     */
    public static void actionStart(Context context, String messageId, String url) {
        Intent intent = new Intent(context, SkuStockDetailPgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_MESSAGEID, messageId);
        bundle.putString(PARAM_URL, url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout; every later method assumes the fields are set.
        setContentView(R.layout.ac_mgboard_business_score);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("分析详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PARAM_MESSAGEID)) {
                messageId = bundle.getString(PARAM_MESSAGEID);
            }
            if (bundle.containsKey(PARAM_URL)) {
                url = bundle.getString(PARAM_URL);
            }
        }
        ly_top_right.setVisibility(View.VISIBLE);
        tv_table.setText("同区域门店库存SKU数列表");
        tv_table_name.setText("库存SKU数");
        // The request is asynchronous, so the WebView setup below runs before any response
        // arrives; refreshUI fills the text views later from the callback.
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
        // Reload reuses getData unchanged, so it repeats the network check and posts the same
        // messageId.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    /**
     * Holds the most recent parsed reply; it stays null until a successful response with a
     * non-empty result, and a later reply with an empty result keeps the previous value.
     */
    ReceivableTurnoverDaysBean turnoverDaysBean;

    private void refreshUI() {
        // Nothing is drawn until a reply has been parsed, so the views keep their layout text.
        if (turnoverDaysBean == null) {
            return;
        }
        StringBuffer strBuffer = new StringBuffer();
        // A missing count, or the literal text null from the server, is shown as 0; for example a
        // value of 37 is shown as 37, and null as 0.
        if (TextUtils.isEmpty(turnoverDaysBean.month_stock_sku_count) || "null".equalsIgnoreCase(turnoverDaysBean.month_stock_sku_count)) {
            strBuffer.append("0");
        } else {
            strBuffer.append(turnoverDaysBean.month_stock_sku_count);
        }

        // The call passes the prefix string resource, then the count in the accent colour at size
        // 20, then the unit in the same colour at size 13.
        SpannableStringBuilder ssbText1 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount1), strBuffer.toString(), getResources().getColor(R.color.col_fd7822), 20, "个", getResources().getColor(R.color.col_fd7822), 13);
        tv_top.setText(ssbText1);

        StringBuffer strBuffer2 = new StringBuffer();
        if (TextUtils.isEmpty(turnoverDaysBean.last_stock_sku_count) || "null".equalsIgnoreCase(turnoverDaysBean.last_stock_sku_count)) {
            strBuffer2.append("0");
        } else {
            strBuffer2.append(turnoverDaysBean.last_stock_sku_count);
        }
        // Here the unit is appended to the number itself, so the second segment already carries
        // it, unlike the first line where the unit is a separate segment.
        strBuffer2.append("个");
        SpannableStringBuilder ssbText2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount), "上月：", getResources().getColor(R.color.col_fd7822), 12, strBuffer2.toString(), getResources().getColor(R.color.col_fd7822), 13);
        tv_bottom.setText(ssbText2);

        // Without message metadata the two count lines are still updated, but the name, type, time
        // and the other two metadata views keep whatever text they had.
        if (turnoverDaysBean.analysisMessage == null) {
            return;
        }
        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.name, ""));
        StringBuffer sBuffer = new StringBuffer();
        // Type 1 and type 2 map to two fixed labels; any other value, including null, yields an
        // empty string and clears the view.
        if ("1".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            sBuffer.append("系统发送");
        } else if ("2".equalsIgnoreCase(turnoverDaysBean.analysisMessage.type)) {
            sBuffer.append("用户预设");
        }
        tv_type.setText(sBuffer.toString());
        tv_time.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.createTime, ""));
        tv_jsry.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.receiveUser, ""));
        tv_fsyy.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.reason, ""));
    }

    private void getData() {
        // When offline, the loading layout switches to its no-network state and no request is
        // made; its reload action can retry later.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        HttpUtils.post(SkuStockDetailPgActivity.this, Constants.ANASYS_SKU_STOCK_BETAILPG, params, new AsyncHttpResponseHandler() {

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
                // The Success state is set before parsing, so a reply that fails to parse leaves
                // the page in Success with no data drawn, since the catch only logs.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                try {
                    JSONObject object = new JSONObject(result);
                    // The reply envelope carries success, info and result; the opt methods return
                    // false or an empty string when a key is absent, so a reply without success is
                    // handled as a failure and shows info.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result_data = object.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result_data)) {
                            Gson gson = new Gson();
                            // The result value, read as text, is trimmed and parsed by Gson into
                            // the bean, replacing any earlier reply.
                            turnoverDaysBean = gson.fromJson(result_data.trim(), ReceivableTurnoverDaysBean.class);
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

    private void initWebViewSetting() {
        // The shared settings are applied first; JavaScript is then enabled again on the same
        // settings object.
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true); // 启用JS脚本
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);

        // Page scripts can call the JavaScriptExtension methods through a global object named
        // MobileFunction; the two clients and the extension are all built with this activity as
        // their context.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    private void setSetting() {
        // Several options are set twice below and the later call wins; for example, the
        // geolocation database path ends up as the files directory rather than the database
        // directory.
        setting = wv.getSettings();
        // Java语言支持javascript
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否支持缩放
        setting.setBuiltInZoomControls(true);
        // 设置初始大小
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // 支持缩放
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // 提高渲染优先级
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 开启数据库
        setting.setDatabaseEnabled(true);
        // 启用缓存
        setting.setAppCacheEnabled(true);
        // 地理位置数据库路径
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 地理位置定位
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(cacheDirPath);
        // 启动DOM storage API功能
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);

        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(this.getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        // The mixed-content constant only exists from API 21, hence the version check; the value
        // is taken from the platform WebSettings class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // LOAD_NO_CACHE makes each page load fetch from the network rather than the cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 友盟统计:分析详情
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event records the user id and department name inherited from the base class under
        // one event name.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "AnalysisDetailsTotal", params);
    }

}
