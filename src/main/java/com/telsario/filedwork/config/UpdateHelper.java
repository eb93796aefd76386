/*
 * Fetches the update descriptor from Constants.APP_UPDATE, turns a successful JSON reply into a
 * Version and hands it to an OnVersionChecked callback, which can forward it to showNewVersion or
 * showNewVersion2. Both of those act only when the reported version_code is higher than the
 * installed one. showNewVersion2 offers an immediate download in a system AlertDialog, while
 * showNewVersion shows a custom layout whose update button opens a download page in
 * WebViewActivity. The download paths save the APK as temp.apk in external storage, keep it only
 * if its package name and signatures match the running app, and then launch the installer. The
 * custom dialog lives in the static field dialog and is rebuilt only when the caller's Context
 * changes.
 */
package com.telsario.filedwork.config;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public class UpdateHelper {
    public final static String TAG = "UpdateHelper";

    //新版本的回调接口
    public interface OnVersionChecked {
        /**
         * Called only when the reply has success "true", a non-empty result and a parseable
         * versionCode; network errors, HTTP failures and parse errors produce no call, so the
         * caller gets no negative signal.
         */
        void onNewVersion(Version newVersion);
    }

    //新版本的model
    public static class Version {
        private String version;
        /**
         * Compared against the installed app's version code to decide whether any dialog appears;
         * version is only the display name.
         */
        private int version_code;//数字版本
        private String url;
        private String description;
        /**
         * When true, both dialogs become non-cancellable, and showNewVersion2 swaps its cancel
         * button for one that exits the process.
         */
        private boolean isForce;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isForce() {
            return isForce;
        }

        public void setForce(boolean force) {
            isForce = force;
        }

    }

    /**
     * 检查新版本
     */
    public static void checkUpdate(final OnVersionChecked c, final Context mContext) {
        SystemUtil.readAssetsByName(mContext, "updateTest.json", "UTF-8");
        String url = Constants.APP_UPDATE;
        Log.i(TAG, "checkUpdate()------>url = " + url);
        // With no network the user gets a toast and the method returns before any request, so the
        // callback is never invoked.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(mContext, mContext.getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String responseResult = new String(response);
                Log.i(TAG, "checkUpdate()------>onSuccess()------>responseResult = " + responseResult);
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);

                    String success = jsonObject.optString("success");
                    jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    // optString returns an empty string for a missing key, so a reply without
                    // "success" fails this check. result is read with optString and parsed again,
                    // so the server may send it either as a nested object or as a string holding
                    // JSON.
                    if (success.equals("true") && !TextUtils.isEmpty(result)) {
                        Version newVersion = new Version();
                        JSONObject resultObject = new JSONObject(result);
                        // A missing or non-numeric versionCode makes parseInt throw; the catch
                        // below swallows it and the callback is skipped. For example, "12" or the
                        // number 12 both become 12.
                        newVersion.setVersion_code(Integer.parseInt(resultObject.optString("versionCode")));
                        newVersion.setVersion(resultObject.optString("versionName"));
                        newVersion.setUrl(resultObject.optString("url"));
                        // Turns the two-character sequence backslash-n into a real line break, so
                        // "Fix A\nFix B" as sent text shows on two lines.
                        newVersion.setDescription(resultObject.optString("description").replace("\\n", "\n"));
                        // parseBoolean gives true only for "true" in any letter case; a missing
                        // key or any other text means the update is optional.
                        newVersion.setForce(Boolean.parseBoolean(resultObject.optString("forceUpdate")));
                        c.onNewVersion(newVersion);
                    }
                } catch (Exception e) {
                    // Any JSON or number error ends up here: it is logged and the callback is not
                    // called.
                    Log.e(TAG, " 请求升级异常：", e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // An HTTP failure is only logged, and the user sees nothing.
                Log.e(TAG, " 请求接口异常：", e);
            }
        });
    }

    /**
     * Shows a standard AlertDialog when the server code exceeds the installed one. For example, 12
     * against 11 shows the dialog, while 12 against 12 shows nothing. A null context or null
     * version returns silently.
     */
    public static void showNewVersion2(Context context, Version version) {
        if (context == null) {
            return;
        }

        if (version != null && version.getVersion_code() > SystemUtil.getVersionCode(context)) {
            //需要更新
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(version.getDescription());
            // A forced update cannot be dismissed with the back key.
            builder.setCancelable(!version.isForce());
            builder.setTitle("发现新版本");
            builder.setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The download runs only while external storage is mounted; otherwise the
                    // toast at the end of this branch is shown.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        FinalHttp finalHttp = new FinalHttp();
                        // The file name is fixed, so each download overwrites the same temp.apk at
                        // the root of external storage.
                        File file = new File(Environment.getExternalStorageDirectory(), "temp.apk");
                        // The progress dialog cannot be cancelled, so it stays until the success
                        // or failure callback dismisses it.
                        final ProgressDialog pd = new ProgressDialog(context);
                        pd.setCancelable(false);
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pd.setMessage("更新中...");
                        pd.show();
                        finalHttp.download(version.url, file.getAbsolutePath(), new AjaxCallBack<File>() {

                            @Override
                            public void onLoading(long count, long current) {

                                //下载时回调此方法
                                int progress = (int) (current * 100 / count);
                                pd.setProgress(progress);

                                super.onLoading(count, current);
                            }

                            @Override
                            public void onSuccess(File t) {
                                //下载成功时回调此方法
                                if (hasSameSignature(context, t)) {
                                    install(t, context);
                                } else {
                                    t.delete();
                                    Toast.makeText(context, "安装包校验失败", Toast.LENGTH_SHORT).show();
                                }
                                pd.dismiss();

                                super.onSuccess(t);
                            }

                            @Override
                            public void onFailure(Throwable t, int errorNo, String strMsg) {
                                pd.dismiss();
                                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                                super.onFailure(t, errorNo, strMsg);
                            }

                        });

                    } else {
                        Toast.makeText(context, "请检查您的SD卡", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // For a forced update the only choices are upgrading or ending the process with
            // System.exit(0).
            if (version.isForce()) {
                builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        System.exit(0);
                    }
                });
            } else {
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
            builder.create().show();
        }
    }

    private static CustomDialog mDialog;
    /**
     * Reused across calls made with the same Context, and created again for a different one.
     */
    static Dialog dialog;

    /**
     * 通知新版本
     */
    public static void showNewVersion(final Context context, final Version version) {
        if (context == null) {
            return;
        }
        if (version != null && version.getVersion_code() > SystemUtil.getVersionCode(context)) {
            //需要更新
            isUpgrade(context, version);
        }
    }

    private static void isUpgrade(final Context mContext, final Version version) {
        // Dialog wraps the Context it is given, so getBaseContext is the Context passed when the
        // dialog was created. An identity mismatch, such as a different Activity, builds a new
        // Dialog; the same Context reuses the old one.
        if (dialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != mContext) {
            dialog = new Dialog(mContext, R.style.mAlertDialogStyle);
        }
        // A fresh layout is inflated on every call and set as the content, so a reused dialog gets
        // new views and new listeners.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update_nnew, null);
        //设置背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 按空白处不能取消
        dialog.setCanceledOnTouchOutside(false);
        // 设置布局
        dialog.setContentView(view);

        // The window width below is set after show(), and the description, buttons and cancel
        // rules are filled in while the dialog is already visible.
        dialog.show();

        // 获取屏幕宽度
        WindowManager wm = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        display.getHeight();

        Window dialogWindow = dialog.getWindow();
        // The dialog takes three quarters of the screen width; for example, 1080 pixels gives 810.
        dialogWindow.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvDesc = view.findViewById(R.id.tv_desc);
        ImageView btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnUpdate = view.findViewById(R.id.btn_update);

        tvDesc.setText(version.getDescription());
        // Lets a long release note scroll inside the text view instead of stretching the dialog.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button does not download anything itself: it opens a fixed download page in
                // WebViewActivity through the "url" extra and leaves the dialog open.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://downloads.example/employee/download/download.html");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the shared static dialog, which is the instance shown by this call.
                dialog.dismiss();
            }
        });

        // A forced update can be closed neither by the back key nor by the close icon, which is
        // hidden.
        dialog.setCancelable(!version.isForce());
        if (version.isForce()) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 开始更新
     *
     * @param mContext
     * @param version
     * @param dialog
     */
    private static void upDate(Context mContext, final Version version, Dialog dialog) {
        // An optional update closes its dialog before downloading; a forced one stays visible
        // behind the progress dialog.
        if (!version.isForce()) {
            dialog.dismiss();
        }
        // Before Android 6.0 storage permissions are granted at install time, so the download
        // starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            upgrade(mContext, version);
        } else {
            // 申请的权限判断，已经申请过了直接使用，没有申请先申请。
            Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                @Override
                public void onGranted() {
                    // Runs after both storage permissions are granted, and still requires an SD
                    // card as reported by CropUtils.hasSdcard.
                    if (CropUtils.hasSdcard()) {
                        upgrade(mContext, version);
                    } else {
                        Toast.makeText(mContext, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                    }
                }

                // A denial is ignored, so no download starts and the user gets no message.
                @Override
                public void onDenied(List<String> permissions) {
                }
            });
        }
    }

    /**
     * Same download, verify and install flow as the positive button in showNewVersion2, reading
     * the URL through getUrl.
     */
    private static void upgrade(final Context context, Version version) {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FinalHttp finalHttp = new FinalHttp();
            File file = new File(Environment.getExternalStorageDirectory(), "temp.apk");
            final ProgressDialog pd = new ProgressDialog(context);
            pd.setCancelable(false);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMessage("更新中,请稍后....");
            pd.show();
            finalHttp.download(version.getUrl(), file.getAbsolutePath(), new AjaxCallBack<File>() {

                @Override
                public void onLoading(long count, long current) {

                    //下载时回调此方法
                    int progress = (int) (current * 100 / count);
                    pd.setProgress(progress);

                    super.onLoading(count, current);
                }

                @Override
                public void onSuccess(File t) {
                    //下载成功时回调此方法
                    if (hasSameSignature(context, t)) {
                        install(t, context);
                    } else {
                        t.delete();
                        Toast.makeText(context, "安装包校验失败", Toast.LENGTH_SHORT).show();
                    }
                    // The progress dialog is dismissed after the install intent is sent or the
                    // file is deleted, on both outcomes.
                    pd.dismiss();

                    super.onSuccess(t);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    pd.dismiss();
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    super.onFailure(t, errorNo, strMsg);
                }

            });

        } else {
            Toast.makeText(context, "请检查您的SD卡", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 安装包与当前应用的包名及签名是否一致
     */
    private static boolean hasSameSignature(Context context, File apk) {
        // Reads the downloaded archive's package name and signatures without installing it.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A null result means the archive could not be parsed. The archive also needs at least
            // one signature and the running app's package name, or it is rejected.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two Signature arrays element by element in order, and
            // Signature.equals compares the raw certificate bytes, so the result is true only for
            // identical lists.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to look up the app's own package also counts as a mismatch.
            return false;
        }
    }

    /**
     * 引导用户开启安装位置来源权限
     */
    private static void startInstallPermissionSettingActivity(Context context) {
        // Opens the system screen where the user allows this app to install unknown apps. NEW_TASK
        // lets it start from a non-Activity Context.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 安装应用
     */
    public static void install(File f, Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上安装方法
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.telsario.filedwork", f);
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(fileUri, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Gives the installer temporary read access to the content URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //获取文件访问权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 the app needs permission to request package installs. When it
                // is missing, the permission is requested with request code 6, which requires
                // mContext to be an Activity. The install intent below is still sent right away.
                boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                if (!b) {
                    //没有未知安装权限
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                            6);
                }
            }
            // The intent is started only if some activity can handle it; otherwise nothing
            // happens.
            if (mContext.getPackageManager().queryIntentActivities(install, 0).size() > 0) {
                mContext.startActivity(install);
            }
        } else {
            //7.0以下安装方法
            Intent i = new Intent();
            // Before Android 7.0 the installer can be given the file URI directly.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setDataAndType(Uri.fromFile(f),
                    "application/vnd.android.package-archive");
            mContext.startActivity(i);
        }
    }
}
