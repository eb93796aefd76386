package com.telsario.filedwork.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telsario.filedwork.common.NCZRouterUtil;
import com.telsario.filedwork.widget.LoadingDialog;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web pages' client: app pages (czsm://page...) open through the router, tel: links in
 * the dialer, the rest in the web view; the loading dialog, if one is given, shows while a page
 * loads.
 */
public class MyWebViewClient extends WebViewClient {

    private final Activity mActivity;
    private LoadingDialog mLoadingDialog;
    /** Whether the page handles the back button itself (set by the screen, see getBackClickParam). */
    private Boolean mControlBack = false;

    public MyWebViewClient(Activity activity) {
        mActivity = activity;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        mLoadingDialog = loadingDialog;
    }

    public void setControlBack(Boolean controlBack) {
        mControlBack = controlBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("czsm://page")) {
            NCZRouterUtil.skipNoParamsPage(Uri.decode(url));
            return true;
        }
        if (url.startsWith("tel:")) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mLoadingDialog != null && !mActivity.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
