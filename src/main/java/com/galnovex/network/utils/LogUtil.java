package com.galnovex.network.utils;

import android.util.Log;

/**
 * Log lines of the network library, under one tag unless the caller names another.
 */
public class LogUtil {

    private static final String TAG = "NczNetWork";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
