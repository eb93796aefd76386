/*
 * Shows one analysis message about salespeople's gross-profit target attainment, with a native
 * summary above an embedded web page. actionStart packs the message id and page URL into intent
 * extras, and initData reads them back. initData then sets fixed header text, posts the id to the
 * analysis detail endpoint, and loads the URL into the WebView. A successful response is parsed
 * into turnoverDaysBean, which refreshUI renders as percentage lines and message details. The
 * LoadingLayout shows loading, error and no-network states, and its reload action repeats the
 * request.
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
 * 业务员毛利目标达成情况
 */
public class GrossProfitAchievedActivity extends BaseActivity {

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * 返回键
     */
    @BindView(2131298766)
    TextView tv_left;

    /**
     * 标题
     */
    @BindView(2131299160)
    TextView tv_title;

    @BindView(R.id.wv)
    WebView wv;

    /**
     * Both are set only from the launch extras. Either stays null when its key is absent. getData
     * reads messageId and initWebViewSetting reads url.
     */
    private String messageId, url;

    /**
     * The values travel as string extras under "messageId" and "url", the keys initData checks, so
     * renaming a key on only one side leaves the field null.
     */
    public static void actionStart(Context context, String messageId, String url) {
        Intent intent = new Intent(context, GrossProfitAchievedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_mgboard_gross_profit);

        // Binding looks views up in the layout set just above, so it must follow setContentView;
        // every @BindView field is null until then.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("messageId")) {
                messageId = bundle.getString("messageId");
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
        }
        // Relies on initUI having bound the views, since tv_table_name is used directly here.
        tv_table_name.setText("业务员毛利目标完成情况（由低到高）");
        tv_left.setVisibility(View.VISIBLE);
        //设置标题
        tv_title.setText("分析详情");
        // The request is asynchronous, so the native summary and the web page set up below load
        // side by side.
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
        // Reload repeats only the native request; the web page is not reloaded.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    /**
     * Holds the last parsed response. A success reply with an empty result leaves it unchanged, so
     * refreshUI redraws the earlier data, or returns at once if nothing was ever loaded.
     */
    ReceivableTurnoverDaysBean turnoverDaysBean;
    @BindView(R.id.tv_name)
    TextView tv_name;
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

    /**
     * Draws the current attainment in tv_top and last month's in tv_bottom, then the message name,
     * source type, time, receiver and reason.
     */
    private void refreshUI() {
        if (turnoverDaysBean == null) return;
        StringBuffer topTurnoverDays = new StringBuffer();
        // An empty value and the literal text "null" both render as 0. For example,
        // gross_reach_beici "null" shows "0" with the separate "%" piece after it.
        if (TextUtils.isEmpty(turnoverDaysBean.gross_reach_beici) || "null".equalsIgnoreCase(turnoverDaysBean.gross_reach_beici)) {
            topTurnoverDays.append("0");
        } else
            topTurnoverDays.append(turnoverDaysBean.gross_reach_beici);

        // The number and the "%" sign are passed as separate pieces, each with its own colour and
        // size argument (20 and 14).
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.
                getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount1), topTurnoverDays.toString(), getResources().getColor(R.color.col_fd7822), 20, "%", getResources().getColor(R.color.col_fd7822), 14);
        tv_top.setText(spannableStringBuilder);
        StringBuffer bottomTurnoverDays = new StringBuffer();
        // Here the percent sign goes into the text itself, so "85" becomes "85%" and a missing
        // value becomes "0%".
        if (TextUtils.isEmpty(turnoverDaysBean.gross_reach_last) || "null".equalsIgnoreCase(turnoverDaysBean.gross_reach_last)) {
            bottomTurnoverDays.append("0%");
        } else
            bottomTurnoverDays.append(turnoverDaysBean.gross_reach_last).append("%");

        SpannableStringBuilder spannableStringBuilder4 = SpannableStringBuilderUtil.
                getSpannableStringBuilder2(getResources().getString(R.string.order_details_totalamount), "上月：", getResources().getColor(R.color.col_fd7822), 12, bottomTurnoverDays.toString(), getResources().getColor(R.color.col_fd7822), 13);
        tv_bottom.setText(spannableStringBuilder4);

        // The two summary lines are drawn even without analysisMessage; only the rows below depend
        // on it, and without it they keep their previous text.
        if (turnoverDaysBean.analysisMessage == null) return;
        tv_name.setText(TypeConvertUtil.getString(turnoverDaysBean.analysisMessage.name, ""));
        StringBuffer stringBuffer = new StringBuffer();
        // Type "1" shows as sent by the system and "2" as preset by the user; any other value
        // leaves tv_type empty.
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

    /**
     * Posts messageId with type 1. With no network it shows the no-network state and sends
     * nothing, so the reload action is the way to retry.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        params.put("type", 1);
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
                // Any HTTP success first switches to Success; only the body's own success flag
                // below can turn it to Error.
                ll_loading.setStatus(LoadingLayout.Success);
                String str = new String(responseBody);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(str);
                    // The reply carries a "success" flag, an "info" message shown on failure, and
                    // a "result" holding the bean as JSON. optString gives "" for a missing
                    // result, which skips parsing.
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (isSuccess) {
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

            // Covers transport and HTTP-status failures: the message is logged and shown, and the
            // layout moves to Error, from which reload calls getData again.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;

    /**
     * Applies the settings, attaches the view and chrome clients, and exposes JavaScriptExtension
     * to page script as "MobileFunction". These are all in place before loadUrl, so the first page
     * load already sees them.
     */
    private void initWebViewSetting() {
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(0);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + url);
        wv.loadUrl(url);
    }

    /**
     * Keeps the WebSettings object in the setting field and configures script, zoom, viewport,
     * storage, location, file access and caching.
     */
    private void setSetting() {

        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);

        // 使用内置缩放控件
        setting.setBuiltInZoomControls(true);
        // 默认缩放密度
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        // 支持缩放
        setting.setSupportZoom(true);
        // 支持viewport
        setting.setUseWideViewPort(true);

        // 自适应屏幕
        setting.setLoadWithOverviewMode(true);

        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // getDir returns the app-private "database" directory, creating it if needed.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 启用地理定位
        setting.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        setting.setGeolocationDatabasePath(dir);
        // 启用DOM存储
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets a secure page load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 允许网络加载
        setting.setBlockNetworkLoads(false);
        // 允许加载网络图片
        setting.setBlockNetworkImage(false);
        // 自动加载图片
        setting.setLoadsImagesAutomatically(true);
        // 自动存储密码
        setting.setSavePassword(true);
        // 尝试保存表单数据
        setting.setSaveFormData(true);
        // 不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * userId and departmentName are not declared in this class and come from BaseActivity. They
     * are sent as attributes of the "AnalysisDetailsTotal" event when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(GrossProfitAchievedActivity.this, "AnalysisDetailsTotal", map);

    }

}
