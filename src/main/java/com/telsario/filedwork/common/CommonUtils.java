package com.telsario.filedwork.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telsario.filedwork.TelsaRioApplication;

/**
 * Network state, screen size, image options and notice dialogs.
 */
public class CommonUtils {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) TelsaRioApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The type of the connected network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE...), or -1 without one. */
    public static int getConnectedType() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Image options showing defaultImage while loading, for no address and on failure; cache: kept in memory and on disk. */
    public static DisplayImageOptions options(boolean cache, int defaultImage) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .build();
    }

    /** A notice with one confirming button; cancelable: whether back and outside touches close it too. */
    public static void oneBtnDialog(Context context, String message, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showDialog2(String message, Context context, boolean cancelable) {
        oneBtnDialog(context, message, cancelable);
    }

    public static void showDialog3(String message, Context context) {
        oneBtnDialog(context, message, true);
    }
}
