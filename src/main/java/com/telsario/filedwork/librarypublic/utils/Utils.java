/*
 * Short pass-throughs for a resource colour, dp to pixels, and the screen width, which is the
 * first value from DensityUtil.getDeviceInfo.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.common.DensityUtil;

/**
 * Colours and sizes.
 */
public class Utils {

    public static int getColor(Context context, int colorRes) {
        // ContextCompat resolves the colour against the context's theme on every API level.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtil.getDeviceInfo(context)[0];
    }
}
