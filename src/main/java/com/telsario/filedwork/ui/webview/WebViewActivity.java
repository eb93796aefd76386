/*
 * Shows an H5 page in a com.tencent.smtt WebView and links it to native screens. Callers start it
 * with an actionStart overload that passes a title, a URL and optional flags. initData reads those
 * extras, builds and configures the WebView, registers a JavaScriptExtension as "MobileFunction"
 * and loads the URL. Page requests arrive through the H5InvokeNativeListener and
 * OnSelectCalendarListener callbacks and open native screens or pickers. Their results come back
 * in onActivityResult or as bus events, and each is passed to the page by evaluating a named
 * JavaScript function with a JSON argument. The hardware back key, onBackPressed and the title-bar
 * button all go through goBack, which the page can take over with getBackClickParam.
 */
package com.telsario.filedwork.ui.webview;

import android.Manifest.permission;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.TimeStrBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.event.WebViewClickEvent;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.interfaces.OnSelectCalendarListener;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.route.MapAddress;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderListActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.LoadingDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.router.NCZRouter;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the WebView and serves as the listener for both the JavaScript bridge and the
 * calendar requests.
 */
public class WebViewActivity extends BaseActivity implements JavaScriptExtension.H5InvokeNativeListener, OnSelectCalendarListener {

    protected WebView mWeb;

    public String mUrl;

    private String mTitle;
    /**
     * Pending file-input callbacks. They are copied from the chrome client in onActivityResult,
     * and each is cleared after its single delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Chooser and camera request codes that onActivityResult matches to decide how to fill the
     * pending upload callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10001;
    private static final int FILE_CAMERA_RESULT_CODE = 10000;
    /**
     * Read from the chrome client after a camera capture returns. It is used only when the result
     * intent carries no data URI.
     */
    private String cameraFielPath;

    private JavaScriptExtension mJavaScriptExtension;

    private LoadingDialog loadingDialog;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;

    private MyWebViewDownLoadListener mMyWebViewDownLoadListener;

    @BindView(R.id.root_title)
    View mRootTitle;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_left)
    TextView mTvLeft;

    TimePickerView mTpvTime;

    /**
     * Stays -1 when no "type" extra is given. Values 1 and 2 hide the close button and make the
     * last back step ask for confirmation.
     */
    private int mType = -1;

    private Boolean isControlBack = false; //H5是否控制物理返回按钮和标题左上角返回按钮
    /**
     * Set by getBackClickParam. goBack compares isReturnToHome with "1", ignoring case, to decide
     * whether to jump to the home menu.
     */
    private String isReturnToHomeJson = null;
    private String isReturnToHome = "";
    private String pageName = "";
    /**
     * Set by selectCalendar. mTimeType is sent back with every date the picker returns, and mDate
     * is replaced by each picked date.
     */
    private String mTimeType;
    private String mDate;
    private ACache mAcache;
    /**
     * Plain launch with no type, so mType stays -1. The title bar stays visible unless the URL's
     * query asks to hide it.
     */
    public static void actionStart(Context mContext, String title, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * A true hideTopBar hides the title bar no matter what the URL query says.
     */
    public static void actionStart(Context mContext, String title, String url, boolean hideTopBar) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("hideTopbar", hideTopBar);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Launch with a type. Types 1 and 2 change close and back behaviour in getBundle and goBack.
     */
    public static void actionStart(Context mContext, String title, String url, int type) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The views must be bound here because getBundle and initWebView later use mTvCancel,
        // mTvTitle and the WebView container.
        setContentView(R.layout.ac_webview);
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    private void initWebView() {
        // The WebView is built in code and added to the container instead of being inflated, so
        // onDestroy is where it is torn down.
        mWeb = new WebView(mContext);
        ViewGroup webViewContainer = (ViewGroup) findViewById(R.id.webViewContainer);
        webViewContainer.addView(mWeb);
        // The settings are applied before the clients are attached and before the URL loads, so
        // the first page load already uses them.
        setSetting();
        WebSettings webSettings = mWeb.getSettings();
        //启用Java脚本
        webSettings.setJavaScriptEnabled(true);
        mWeb.requestFocusFromTouch();
        //支持透明背景
        mWeb.setBackgroundColor(0);
        mWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
        //对WebView设置WebViewClient和WebViewChromeClient委托
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        // 设置接口回调
        mJavaScriptExtension.setH5InvokeNativeListener(this);
        mJavaScriptExtension.setOnSelectCalendarListener(this);
        // H5传入的js投递到主线程执行
        mJavaScriptExtension.setJsExecutor(js -> mHandler.post(new Runnable() {
            @Override
            public void run() {
                mWeb.evaluateJavascript(js, result -> LogUtils.d(TAG, "js executor return value=" + result));
            }
        }));
        mMyWebViewDownLoadListener = new MyWebViewDownLoadListener(this);
        // The clients receive the loading dialog, the back-control flag and the title views as
        // they are at setup time.
        mWebViewClient.setLoadingDialog(loadingDialog);
        mWebViewClient.setControlBack(isControlBack);
        mWebChromeClient.setTv_title(mTvTitle);
        mWebChromeClient.setTitleName(mTitle);
        mWebChromeClient.setLoadingDialog(loadingDialog);
        mWebChromeClient.setWindowManager(getWindowManager());
        mWeb.setWebViewClient(mWebViewClient);
        mWeb.setWebChromeClient(mWebChromeClient);
        // "MobileFunction" is the global name page scripts use to call the extension's methods.
        mWeb.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        mWeb.setDownloadListener(mMyWebViewDownLoadListener);
        // Loading comes last so the clients, the JS interface and the download listener are all in
        // place before the first callback fires.
        mWeb.loadUrl(mUrl);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Queued script runs are removed first so none reaches the WebView after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mWeb != null) {
            // Child views are removed and the WebView is destroyed before super, while the
            // activity is still valid.
            mWeb.removeAllViews();
            mWeb.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void initData() {
        // Both title buttons start visible. getBundle may hide the close button again for types 1
        // and 2, so it has to run after these lines.
        mTvLeft.setVisibility(View.VISIBLE);
        mTvCancel.setVisibility(View.VISIBLE);
        mTvTitle.setText("加载中...");
        mAcache = ACache.get(this);
        // The order matters. getBundle fills mUrl and mTitle for initWebView, and hideTopBar reads
        // mUrl, so both must come after it.
        getBundle();
        initWebView();
        initTimePickerView();
        hideTopBar();
    }


    /**
     * Reads only the keys that are present, so missing extras leave the field defaults: null URL,
     * null title and type -1.
     */
    private void getBundle() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey("url")) {
                mUrl = mBundle.getString("url");
            }
            if (mBundle.containsKey("title")) {
                mTitle = mBundle.getString("title");
            }
            if (mBundle.containsKey("type")) {
                mType = mBundle.getInt("type", -1);
                switch (mType) {
                    case 1: //内采
                    case 2: //返利
                        mTvCancel.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Sets up scripts, zoom, wide viewport, DOM storage, database storage and geolocation. Page
     * scripts loaded from file URLs may not read other files or origins. LOAD_NO_CACHE at the end
     * sends every load to the network until goBack switches to LOAD_DEFAULT.
     */
    @SuppressWarnings("unused")
    private void setSetting() {
        setting = mWeb.getSettings();
        setting.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true); // 显示放大缩小按钮
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);// 放大缩小为默认
        setting.setSupportZoom(true); // 支持放大缩小
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // getDir creates the private "database" directory if it does not exist. Its path is the
        // first geolocation database path set below.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath();
        mWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        // 定位的数据库路径
        setting.setGeolocationDatabasePath(dir);
        // localStorage
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);

        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        // This later call sets the geolocation database path to the app's files directory.
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式，仅允许图片等被动混合内容
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        // savePassword
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }


    @Override
    protected void initListener() {
        // The title-bar back button takes the same goBack path as the hardware key, and the cancel
        // button closes without any history checks.
        mTvLeft.setOnClickListener(v -> {
            goBack();
        });

        mTvCancel.setOnClickListener(v -> {
            closeActivity();
        });
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never starts.
        mWeb.setOnLongClickListener(view -> true);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // super runs first. Any exception from the bar library is printed and swallowed so a
        // rotation cannot crash the page.
        try {
            super.onConfigurationChanged(newConfig);
            // 检测屏幕的方向：纵向或横向
            if (this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                // 当前为横屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // In landscape the layout may extend under the system bars and the bars are
                // hidden, giving the page the full screen.
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
            } else if (this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                // 当前为竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // Portrait undoes the landscape flag and shows the bars again.
                ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed so the default finish never runs. goBack decides what
        // happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back rule. If the page took control and asked for home, the app jumps to the menu. Otherwise
     * it steps back through web history. At the root of history, types 1 and 2 ask for
     * confirmation and other types clear web data and close.
     */
    private void goBack() {
        // Example: after getBackClickParam receives {"isReturnToHome":"1"}, back opens
        // MenuActivity with page 0 and closes this screen, whatever the web history holds.
        if (isControlBack && "1".equalsIgnoreCase(isReturnToHome)) {
            //回到首页
            Bundle bundle = new Bundle();
            bundle.putInt("page", 0);
            openActivityAndCloseThis(MenuActivity.class, bundle);
        } else {
            if (mType == 1 || mType == 2) {
                if (mWeb.canGoBack()) {
                    // Normal caching is restored before going back, so the previous page may be
                    // served from cache instead of being fetched again under LOAD_NO_CACHE.
                    mWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    mWeb.goBack();
                } else {
                    backTipsDialog("是否要放弃在线支付？");
                }
            } else {
                if (mWeb.canGoBack()) {
                    mWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    mWeb.goBack();
                } else {
                    // Leaving plain pages clears the cache, the history and the session cookies
                    // before finishing, so the next WebViewActivity starts without this session's
                    // web data.
                    mWeb.clearCache(true);
                    mWeb.clearHistory();
                    // The sync manager instance is created before getInstance is called on it.
                    CookieSyncManager.createInstance(this);
                    CookieSyncManager.getInstance().startSync();
                    CookieManager.getInstance().removeSessionCookie();
                    closeActivity();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void closeActivity() {
        finish();
    }


    private CustomDialog mDialog;

    /**
     * The positive button is labelled cancel and only dismisses the dialog. The negative button
     * confirms and then closes the screen.
     */
    private void backTipsDialog(String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage(message);
        builder.setPositiveButton("取消", (dialog, which) -> {
            // mDialog is set to null on dismiss so the next call builds a new dialog with the
            // current message. A dialog left non-null is shown again as it is.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setNegativeButton("确认", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            if (mType == 1) { //B2B  支付返回——跳转到内采订单列表
                B2bOrderListActivity.actionStart(this, 1, "", "");
            }
            closeActivity();
        });
        // Only one dialog instance exists at a time, so repeated back presses show it again
        // instead of stacking new ones.
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    @Override
    public void showBack() { //显示返回键
        // Bridge calls can arrive off the main thread, so the visibility change is posted to the
        // UI thread.
        runOnUiThread(() -> {
            LogUtils.d(TAG, "接口回调成功-----显示返回按钮");
            mTvLeft.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void backToNative() {//返回到原生
        // Closes at once, skipping goBack's history checks and cookie clearing. finishActivity
        // behaves the same way.
        closeActivity();
    }

    @Override
    public void getBackClickParam(String json) {
        // Back control is taken before parsing, so it holds even for malformed JSON. In that case
        // isReturnToHome keeps its old value, "" at first, and goBack uses its history rules.
        // Missing keys give "" through optString. Example: {"isReturnToHome":"1","pageName":"x"}
        // makes back go home.
        isControlBack = true;
        isReturnToHomeJson = json;
        LogUtils.d(TAG, "isReturnToHomeJson=" + isReturnToHomeJson);
        try {
            JSONObject jsonObject = new JSONObject(json);
            //是否跳回首页
            isReturnToHome = jsonObject.optString("isReturnToHome");
            //跳回的具体页面
            pageName = jsonObject.optString("pageName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCarInfo() {


    }

    @Override
    public void setTitleType(int type) {

    }

    @Override
    public void isShowNavigationBlackMask(Boolean isNavigationIconDark) {

    }

    @Override
    public void finishActivity() {
        closeActivity();
    }

    @Override
    public void scan() {
        // The scanned code comes back through onActivityResult under OPEN_CAPTURE and is sent to
        // returnScanCodeResult.
        PublicRoutes.scan(this, RequestCode.OPEN_CAPTURE); //将条码信息回调给web
    }

    @Override
    public void warehouseDidSelected(String warehouseId, String warehouseName) {
        // Returns the selection to the caller and closes. The result carries plain extras for
        // native callers and a map for callers that read "_flutter_result_".
        Intent intent = new Intent();
        intent.putExtra("warehouseId", warehouseId);
        intent.putExtra("warehouseName", warehouseName);
        setResult(Activity.RESULT_OK, intent);

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("warehouseId", warehouseId);
        params.put("warehouseName", warehouseName);
        // 此处兼容原生和Flutter的返回
        intent.putExtra("_flutter_result_", params);
        closeActivity();
    }

    // 开启定位权限回调  通知H5
    @Override
    public void locationPermissionGranted() {
        // A javascript: URL runs setLocationOn in the current page without leaving it.
        mWeb.loadUrl("javascript:setLocationOn()");
    }

    @Override
    public void wareHouseSelector(String selectedWarehouseId, int regionalDataType, Integer deptTypeLimit) {
        // deptTypeLimit is added to the route only when it is not null. The picker's answer comes
        // back under WAREHOUSE_SELECT and is sent to returnWareHouseSelector.
        if (deptTypeLimit != null) {
            NCZRouter.instance()
                    .build("czsm://page/flutter/common/warehouseselector")
                    .withPageParam("selectedWarehouseId", selectedWarehouseId)
                    .withPageParam("regionalDataType", regionalDataType)
                    .withPageParam("deptTypeLimit", deptTypeLimit.intValue())
                    .navigate(this.mContext, RequestCode.WAREHOUSE_SELECT);
        } else {
            NCZRouter.instance()
                    .build("czsm://page/flutter/common/warehouseselector")
                    .withPageParam("selectedWarehouseId", selectedWarehouseId)
                    .withPageParam("regionalDataType", regionalDataType)
                    .navigate(this.mContext, RequestCode.WAREHOUSE_SELECT);
        }
    }

    @Override
    public void voiceDictation() {
        // Below API 23, permissions are granted at install time, so dictation starts at once
        // without a runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(mContext, "supermanH5", result -> {
                showToast("<M   result=" + result);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("result", result);
                    LogUtils.d(TAG, "系统<M   语音识别结果=" + result);
                    // This branch sends the result as a JSON string literal, for example
                    // returnVoiceDictation("hello"). The API 23+ branch sends an object,
                    // returnVoiceDictation({"result":"hello"}).
                    final String callbackScript = "returnVoiceDictation(" + new Gson().toJson(result) + ")";
                    mWeb.evaluateJavascript(callbackScript, value -> LogUtils.d(TAG, "value=" + value));
                } catch (JSONException e) {
                    // A JSONException from put is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            });
            voiceDictationUtils.getVoiceDictation();
        } else {
            // Asks for audio and storage permissions at run time. Dictation starts only in
            // onGranted, and a denial sends nothing back to the page.
            Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(permission.RECORD_AUDIO,
                            permission.WRITE_EXTERNAL_STORAGE,
                            permission.READ_EXTERNAL_STORAGE).build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(mContext, "supermanH5", result -> {
                                LogUtils.d(TAG, "系统>=M   语音识别结果=" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("result", result);
                                    final String callbackScript = "returnVoiceDictation(" + jsonObject.toString() + ")";
                                    mWeb.evaluateJavascript(callbackScript, value -> LogUtils.d(TAG, "value=" + value));
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            });
                            voiceDictationUtils.getVoiceDictation();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
        }
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.CLOSE_HORIZONTAL_WEBVIEW, EventCode.VOICE_SAY_FINISH,
                EventCode.ADD_SCHEME_FINISH_NOTICE_H5, EventCode.APPROVAL_CONFIRM_OPERATION, EventCode.NOTICE_H5_RETURN_FRONT_SHOP,
                EventCode.NOTICE_H5_RETURN_PROJ_GOODS, EventCode.NOTICE_GONE_BACK_OR_X};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case CLOSE_HORIZONTAL_WEBVIEW:
                WebViewClickEvent webViewClickEvent = (WebViewClickEvent) event.getData();
                // The event's url text is placed into the script as it is, so it must already be a
                // valid JavaScript argument.
                final String callbackScript = "closehpwin(" + webViewClickEvent.url + ")";
                mWeb.evaluateJavascript(callbackScript, value -> LogUtils.d(TAG, "value=" + value));
                break;
            case VOICE_SAY_FINISH:
                String result = (String) event.getData();
                VoiceResultBean voiceResultBean = new VoiceResultBean();
                voiceResultBean.setVoiceResult(result);
                Gson gson = new Gson();
                // The voice text is wrapped in a bean and serialized by Gson, so quotes inside it
                // are escaped before it reaches the script.
                String resultJson = gson.toJson(voiceResultBean);
                mWeb.evaluateJavascript("returnVoiceResult(" + resultJson + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.d(TAG, "value=" + value);
                    }
                });
                break;
            case ADD_SCHEME_FINISH_NOTICE_H5:
                mWeb.evaluateJavascript("returnProgrammeResult()", value -> LogUtils.d(TAG, "value=" + value));
                break;
            case APPROVAL_CONFIRM_OPERATION: // 调用H5缓存的函数名
                // Calls, with no arguments, the function whose name is cached in ACache under
                // "functionNameH5".
                mWeb.evaluateJavascript(mAcache.getAsString("functionNameH5") + "()", value -> LogUtils.d(TAG, "value=" + value));
                break;
            case NOTICE_H5_RETURN_FRONT_SHOP: //前端门店数据返回给网页
                String shopJson = (String) event.getData();
                // shopJson is placed into the script as it is, so the sender must supply valid
                // JSON. returnProjGoods below does the same with goodsJson.
                mWeb.evaluateJavascript("returnFrontShop(" + shopJson + ")", value -> LogUtils.d(TAG, "value=" + value));
                break;
            case NOTICE_H5_RETURN_PROJ_GOODS: //项目商品数据返回给网页
                String goodsJson = (String) event.getData();
                mWeb.evaluateJavascript("returnProjGoods(" + goodsJson + ")", value -> LogUtils.d(TAG, "value=" + value));
                break;
            case NOTICE_GONE_BACK_OR_X:
                // Hides both title buttons, leaving the hardware key as the only way back through
                // goBack.
                mTvLeft.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The switch handles picker results first. Every result then also goes through the pending
        // file-upload check below.
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case RequestCode.SEL_ADDRESS: //地图搜索 框选城市
                if (null != intent) {
                    try {
                        Bundle bundle = intent.getExtras();
                        MapAddress mapAddress = new MapAddress(bundle);
                        LogUtils.d(TAG, "选择地址=" + new Gson().toJson(mapAddress));
                        // The extras are turned into a MapAddress and sent to the page as Gson
                        // JSON. Any failure is printed and skipped.
                        mWeb.evaluateJavascript("returnMapSelector(" + new Gson().toJson(mapAddress) + ")", value -> LogUtils.d(TAG, "value=" + value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RequestCode.OPEN_CAPTURE: //扫描条码
                if (intent != null) {
                    String scanCodeResult = intent.getStringExtra("SCAN_RESULT");
                    if (!StringUtil.isEmpty(scanCodeResult)) {
                        // JSONObject.quote escapes the code into a JSON string, so "AB12" becomes
                        // returnScanCodeResult({"scanCodeResult":"AB12"}).
                        String json = "{\"scanCodeResult\":" + JSONObject.quote(scanCodeResult) + "}";
                        mWeb.evaluateJavascript("returnScanCodeResult(" + json + ")", value -> LogUtils.d(TAG, "value=" + value));
                    }
                }
                break;
            case RequestCode.WAREHOUSE_SELECT: //仓库
                // The fields default to empty strings, so the page still receives a callback, with
                // empty values, when the picker returns no intent.
                String warehouseId = "";
                String warehouseName = "";
                String warehouseType = "";
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle.containsKey("warehouseId")) {
                        warehouseId = bundle.getString("warehouseId", "");
                    }
                    if (bundle.containsKey("warehouseName")) {
                        warehouseName = bundle.getString("warehouseName", "");
                    }
                    if (bundle.containsKey("warehouseType")) {
                        warehouseType = bundle.getString("warehouseType", "");
                    }
                }
                JSONObject chooseWareHouse = new JSONObject();
                try {
                    chooseWareHouse.put("warehouseId", warehouseId);
                    chooseWareHouse.put("warehouseName", warehouseName);
                    chooseWareHouse.put("warehouseType", warehouseType);
                    mWeb.evaluateJavascript("returnWareHouseSelector(" + chooseWareHouse.toString() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "value=" + value);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case RequestCode.COMMON_SELECT_CUSTOMER:     //选择客户
                if (null != intent) {
                    try {
                        Bundle bundle = intent.getExtras();
                        //客户id
                        String cstId = "";
                        String cstName = "";
                        String nickName = "";
                        // Each customer field falls back to "" when its key or the whole bundle is
                        // missing.
                        if (bundle != null && bundle.containsKey("cstId")) {
                            cstId = bundle.getString("cstId", "");
                        }
                        if (bundle != null && bundle.containsKey("cstName")) {
                            cstName = bundle.getString("cstName", "");
                        }
                        if (bundle != null && bundle.containsKey("nickName")) {
                            nickName = bundle.getString("nickName", "");
                        }
                        JSONObject selectCustomerJson = new JSONObject();
                        selectCustomerJson.put("cstId", cstId);
                        selectCustomerJson.put("cstName", cstName);
                        selectCustomerJson.put("nickName", nickName);
                        LogUtils.d(TAG, "选择的客户=" + selectCustomerJson);
                        mWeb.evaluateJavascript("returnSelectCustomer(" + selectCustomerJson.toString() + ")", value -> LogUtils.d(TAG, "value=" + value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // The chrome client stores these callbacks when the page opens a file input. They are read
        // again on every result.
        uploadMessage = mWebChromeClient.getUploadMessage();
        uploadMessageAboveL = mWebChromeClient.getUploadMessageAboveL();
        // If no file input is waiting, nothing more needs to be done.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        // A cancelled or failed result delivers null to each pending callback and clears it, so
        // the page's file input is answered and can be opened again.
        if (resultCode != Activity.RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }
        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            Uri uri = null;
            // For a camera capture, a data URI in the intent takes priority. Otherwise the file
            // path stored by the chrome client is used if that file exists.
            if (intent != null && intent.getData() != null) {
                uri = intent.getData();
            }
            cameraFielPath = mWebChromeClient.getCameraFielPath();
            if (uri == null && hasFile(cameraFielPath)) {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            if (uploadMessageAboveL != null) {
                // If both callbacks are set, the array callback is answered.
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri result = null;
            if (intent != null) {
                result = intent.getData();
            }
            if (uploadMessageAboveL != null) {
                // The array callback can take several files, so its URIs are built in
                // onActivityResultAboveL.
                onActivityResultAboveL(intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Returns false for a missing file or any exception. A null path makes the File constructor
     * throw, which is caught here and also gives false.
     */
    public static boolean hasFile(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Builds one URI per ClipData item for a multi-select. If the intent also has a data string,
     * that single URI replaces the list: three clip items with no data string give three URIs,
     * while any data string gives one.
     */
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // results is null when no intent came back, and it is delivered as it is.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void initTimePickerView() {
        // The pickable range runs between the two bounds from DateUtil, and the picker opens on
        // today's date.
        Calendar startDate = DateUtil.getLastYearMonthFirstDay();
        Calendar endDate = DateUtil.getNextYearMonthEndDay();
        // On pick, the date is formatted and sent to returnCalendar together with the type last
        // set by selectCalendar. The six flags turn on only the year, month and day columns.
        mTpvTime = new TimePickerBuilder(this, (date, v) -> {
            mDate = DateUtil.getYearMonthDay(date);
            String timeStr = new Gson().toJson(new TimeStrBean(mDate, mTimeType));
            mWeb.evaluateJavascript("returnCalendar(" + timeStr + ")", null);
        }).setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).build();
    }


    @Override
    public void selectCalendar(String date, String timeStrType) {
        // Empty arguments keep the earlier values, so a call without a type reuses the last one.
        if (!TextUtils.isEmpty(date)) {
            mDate = date;
        }
        if (!TextUtils.isEmpty(timeStrType)) {
            mTimeType = timeStrType;
        }
        // Bridge calls may come off the main thread, so the picker is shown on the UI thread. The
        // null check covers any call made before initTimePickerView has run.
        runOnUiThread(() -> {
            if (mTpvTime != null) {
                mTpvTime.show();
            }
        });
    }

    /**
     * 根据启动参数或url参数隐藏标题栏
     */
    private void hideTopBar() {
        // Two sources can hide the bar: the launch extra and the URL query. Either one is enough.
        if (getIntent().getExtras() != null) {
            boolean hideTopBar = getIntent().getExtras().getBoolean("hideTopbar", false);
            if (hideTopBar) {
                mRootTitle.setVisibility(View.GONE);
            }
        }

        if (mUrl != null) {
            Uri uri = Uri.parse(mUrl);
            Set<String> set = uri.getQueryParameterNames();
            // getBooleanQueryParameter treats "false" and "0" as false and any other value as
            // true, so "?hideTopbar=1" hides the bar and "?hideTopbar=0" keeps it.
            if (set.contains("hideTopbar")) {
                boolean hideTopBar = uri.getBooleanQueryParameter("hideTopbar", false);
                if (hideTopBar) {
                    mRootTitle.setVisibility(View.GONE);
                }
            }
        }


    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
