/*
 * Bridges page events from the TBS web view to the hosting Activity. Setters supply the optional
 * title view, loading dialog and window manager after construction, and each callback that uses
 * one of them checks it for null first. Both file-chooser callbacks keep their page callback and
 * route through chooseFile, which starts an activity for a result. The host's onActivityResult
 * then has to fetch the pending callback through getUploadMessage or getUploadMessageAboveL, and
 * for camera shots read the photo from getCameraFielPath. Full-screen video is a view added to the
 * given window manager and removed again when the page hides it.
 */
package com.telsario.filedwork.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telsario.filedwork.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * The app's web pages' chrome client: the page's title goes to the screen's title (unless the
 * screen names its own), the loading dialog closes when the page is loaded, a file input opens the
 * camera (FILE_CAMERA_RESULT_CODE) or the file picker (FILE_CHOOSER_RESULT_CODE), whose result the
 * screen hands back (getUploadMessage...), and a full-screen video covers the window.
 */
public class MyWebChromeClient extends WebChromeClient {

    /**
     * Request codes passed to startActivityForResult; the host compares its onActivityResult
     * requestCode against them to tell a camera shot from a picked file.
     */
    public static final int FILE_CAMERA_RESULT_CODE = 10000;
    public static final int FILE_CHOOSER_RESULT_CODE = 10001;

    /**
     * chooseFile uses it to start activities and to find the cache dir, so file inputs need a
     * client built with one of the constructors that take an Activity.
     */
    private Activity mActivity;
    /**
     * True by default; false keeps onReceivedTitle from touching the title view at all.
     */
    private boolean mShowTitle = true;
    private TextView tv_title;
    /**
     * A fixed title; when it is non-empty it replaces every page title.
     */
    private String mTitleName;
    private LoadingDialog mLoadingDialog;
    private WindowManager mWindowManager;
    /**
     * The full-screen view currently added to the window, or null; while it is set, a second
     * onShowCustomView is declined until onHideCustomView clears it.
     */
    private View mCustomView;
    /**
     * Callback of the single-Uri chooser (openFileChooser), kept until the host answers it with
     * the activity result.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback of onShowFileChooser, which takes an array of Uris.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Path of the file the camera was asked to write; set only on the camera branch of chooseFile,
     * so after a picker request it still holds the last camera path.
     */
    private String cameraFielPath;

    public MyWebChromeClient() {
    }

    public MyWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param showTitle whether the page's title is shown in the title view
     */
    public MyWebChromeClient(Activity activity, boolean showTitle) {
        mActivity = activity;
        mShowTitle = showTitle;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public void setTitleName(String titleName) {
        mTitleName = titleName;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        mLoadingDialog = loadingDialog;
    }

    public void setWindowManager(WindowManager windowManager) {
        mWindowManager = windowManager;
    }

    public ValueCallback<Uri> getUploadMessage() {
        return uploadMessage;
    }

    public ValueCallback<Uri[]> getUploadMessageAboveL() {
        return uploadMessageAboveL;
    }

    public String getCameraFielPath() {
        return cameraFielPath;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // With mTitleName "Orders" the view shows "Orders" for every page; with it null or empty,
        // a page titled "Home" shows "Home".
        if (tv_title != null && mShowTitle) {
            tv_title.setText(TextUtils.isEmpty(mTitleName) ? title : mTitleName);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, and only the final 100 closes the dialog.
        if (newProgress == 100 && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        // Any non-empty capture attribute counts as a capture request, whatever its value.
        chooseFile(acceptType, !TextUtils.isEmpty(capture));
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        uploadMessageAboveL = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        chooseFile(acceptTypes.length > 0 ? acceptTypes[0] : "", fileChooserParams.isCaptureEnabled());
        return true;
    }

    /**
     * A capture input for images opens the camera, its photo kept at cameraFielPath; any other
     * opens the picker for the accepted type.
     */
    private void chooseFile(String acceptType, boolean capture) {
        String type = TextUtils.isEmpty(acceptType) ? "*/*" : acceptType;
        if (capture && type.startsWith("image")) {
            // The timestamp name gives each shot its own file in the external cache dir.
            File photo = new File(mActivity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            cameraFielPath = photo.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(mActivity, mActivity.getPackageName(), photo));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(intent, FILE_CAMERA_RESULT_CODE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits the choices to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            mActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER_RESULT_CODE);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Without a window manager, or while a view is already shown, the request is declined at
        // once by telling the callback the view is hidden.
        if (mWindowManager == null || mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        // TYPE_APPLICATION adds the video as an ordinary app window over the activity, and
        // FLAG_FULLSCREEN hides the status bar while it is shown.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION);
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        mWindowManager.addView(view, params);
    }

    @Override
    public void onHideCustomView() {
        // mCustomView is only set after mWindowManager was found non-null, so a window manager is
        // present for the removal.
        if (mCustomView != null) {
            mWindowManager.removeView(mCustomView);
            mCustomView = null;
        }
    }
}
