/*
 * Shows a home screen whose body is a web page chosen by the server. It posts the stored user id
 * to the menu endpoint, parses the JSON reply into a MenuHomeBean, loads that bean's url into the
 * embedded WebView, and shows or hides the scan and add buttons from the menu codes returned.
 * Pull-to-refresh repeats the request. The response handler writes mMenuHomeBean and secondList,
 * and the click listeners read them. The fragment also listens for local home refreshes and
 * forwards each refresh type into the page's JavaScript refresh function.
 */
package com.telsario.filedwork.home.view.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.MenuHomeBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.ui.base.SupermanBaseFragment;
import com.telsario.filedwork.ui.visit.AddVisitEntranceActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.telsario.filedwork.ui.work.order.OrderCaptureActivity;
import com.telsario.filedwork.widget.LoadingDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As OnHomeLocalRefreshListener, refresh(type) is the entry point for refreshes requested from
 * outside this fragment.
 */
public class MenuHomeFragment extends SupermanBaseFragment implements HomeLocalRefresh.OnHomeLocalRefreshListener {
    /**
     * Stays null until a successful reply carries a result; refreshUI does nothing while it is
     * null.
     */
    private MenuHomeBean mMenuHomeBean = null;
    public MaterialDialog mMaterialDialog;

    @BindView(R.id.tv_home_title)
    TextView tv_home_title;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty, so tapping add before any reply opens the visit entrance with an empty list.
     * It is later replaced by the add menu entry's own secondList, which can be null, hence the
     * null check in the add listener.
     */
    private List<MenuBean> secondList = new ArrayList<>();
    /**
     * Read once in initData with an empty-string default and sent as employeeId in every menu
     * request.
     */
    private String userId;

    public static MenuHomeFragment getInstance() {
        return new MenuHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adjusts the toolbar for the status bar when the activity draws under it.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_menu_home;
    }

    @Override
    protected void initData() {
        // Registering here lets HomeLocalRefresh call refresh(type) on this fragment.
        HomeLocalRefresh.getInstance(getContext()).setOnHomeLocalRefreshListener(this);
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebViewClient = new MyWebViewClient(getActivity());
        mWebChromeClient = new MyWebChromeClient(getActivity(), false);
        mJavaScriptExtension = new JavaScriptExtension(getActivity());
        mWebViewClient.setLoadingDialog(loadingDialog);
        mWebChromeClient.setLoadingDialog(loadingDialog);
        mWebChromeClient.setTv_title(tv_home_title);
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Page scripts reach the JavaScriptExtension object under the global name MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");

        // Must be read before getData, because the request body uses it.
        userId = SPUtils.getStringData(getActivity(), "userId", "");
        getData(true);
    }

    /**
     * 设置setting
     */
    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        String dir = getActivity().getApplicationContext().
                getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);

        //设置支持本地localStorage
        setting.setDomStorageEnabled(true);
        // 设置能够访问本地文件
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        // 启用地理定位
        setting.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        String dir1 = getActivity().getFilesDir().getPath();
        setting.setGeolocationDatabasePath(dir1);
        setting.setPluginState(WebSettings.PluginState.ON);
        // Guarded because setMixedContentMode only exists from Lollipop; compatibility mode lets
        // an HTTPS page load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkLoads(false);//开启网络数据
        setting.setBlockNetworkImage(false);//开启图片数据
        //自动加载图片
        setting.setLoadsImagesAutomatically(true);
        //启用保存密码功能，当页面需要密码的时候，系统询问用户是否保存密码
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // Every load goes to the network, so the page always reflects the server's current menu.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void applyPrmissions() {
        // Below Marshmallow, permissions are granted at install time, so the capture screen opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startActivity(new Intent(getActivity(), OrderCaptureActivity.class));
        } else {
            // The capture screen opens only from onGranted. A denial runs the empty onDenied, so
            // the user stays on this screen with no message.
            Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.CAMERA
                                    , Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .build()
                    , new AcpListener() {
                        @Override
                        public void onGranted() {
                            Intent intent;
                            intent = new Intent(getActivity(), OrderCaptureActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    @Override
    protected void setListener() {
        tv_scan.setOnClickListener(view -> applyPrmissions());
        tv_add.setOnClickListener(view -> {
            // Null when the add menu entry in the last reply had no secondList.
            if (secondList == null) {
                return;
            }
            AddVisitEntranceActivity.actionStart(getActivity(),secondList);
        });
        // finishRefresh runs as soon as the request is sent, not when the reply arrives, so the
        // spinner stops before the content updates.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData(true);
            refreshlayout.finishRefresh();
        });
        // Replaces the client installed in initData with a subclass that repaints the refresh
        // layout with the gradient background after each page finishes loading. The loading dialog
        // is attached again because this is a new client instance.
        mWebViewClient = new MyWebViewClient(getActivity()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLayout.setBackground(getResources().getDrawable(R.drawable.bg_home_titlegradient));
            }
        };
        mWebViewClient.setLoadingDialog(loadingDialog);
        wv.setWebViewClient(mWebViewClient);
    }

    private void refreshUI() {
        if (mMenuHomeBean == null) {
            return;
        }
        // The url comes from the bean, with the empty string passed as the fallback.
        wv.loadUrl(TypeConvertUtil.getString(mMenuHomeBean.url, ""));
        if (mMenuHomeBean != null && mMenuHomeBean.indexMenu != null) {
            List<String> menuCodes = new ArrayList<>();
            // Collects every menu code. For the entry whose code matches the add code ignoring
            // case, that entry's secondList becomes the add list; if several entries match, the
            // last one wins.
            for (int i = 0; i < mMenuHomeBean.indexMenu.size(); i++) {
                menuCodes.add(mMenuHomeBean.indexMenu.get(i).menuCode);
                if ("surperman2:index:add".equalsIgnoreCase(mMenuHomeBean.indexMenu.get(i).menuCode)) {
                    secondList = mMenuHomeBean.indexMenu.get(i).secondList;
                }
            }
            // Example: codes ["surperman2:index:scan"] make scan visible and add gone. An empty
            // indexMenu hides both buttons, while a null indexMenu leaves both as they were.
            if (menuCodes.contains("surperman2:index:scan")) {
                tv_scan.setVisibility(View.VISIBLE);
            } else {
                tv_scan.setVisibility(View.GONE);
            }
            if (menuCodes.contains("surperman2:index:add")) {
                tv_add.setVisibility(View.VISIBLE);
            } else {
                tv_add.setVisibility(View.GONE);
            }
        }

    }

    private void getData(boolean isRefresh) {
        // With no network, only a toast is shown and no request is made; the current bean and page
        // stay as they are.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(),
                    getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(getActivity(), Constants.MENU2_INDEX, params, new
                AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // The error message from the library is both logged and shown to the user
                        // as a toast.
                        LogUtils.d(TAG, error.getMessage());
                        T.showShort(getActivity(), error.getMessage());
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // Decodes the body with the platform's default charset.
                        String json = new String(responseBody);
                        LogUtils.d(TAG, json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // 是否成功
                            boolean success = jsonObject.optBoolean("success");
                            // 错误信息
                            String info = jsonObject.optString("info");
                            // optString never returns null. A JSON object under result comes back
                            // as its JSON text for Gson. A missing result comes back as "", which
                            // Gson turns into null, so mMenuHomeBean becomes null and refreshUI
                            // returns early.
                            String result = jsonObject.optString("result");
                            if (success) {
                                Gson gson = new Gson();
                                if (result != null) {
                                    mMenuHomeBean = gson.fromJson(
                                            result, MenuHomeBean.class);
                                }
                                refreshUI();
                            } else {
                                T.showShort(getActivity(), info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }
                });
    }

    @Override
    public void refresh(final int type) {
        // wv is null once the view bindings are cleared, so refreshes arriving after that are
        // ignored.
        if (wv != null) {
            // Posting queues the script call on the WebView's UI thread, whichever thread refresh
            // is called on.
            wv.post(() -> {
                try {
                    JSONObject mj = new JSONObject();
                    mj.put("type", type);
                    String strJsonObj = mj.toString();
                    LogUtils.d("HOME", strJsonObj);
                    // Example: type 2 produces javascript:refresh({"type":2}), which calls the
                    // page's global refresh function with that object.
                    wv.loadUrl("javascript:refresh(" + strJsonObj + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
