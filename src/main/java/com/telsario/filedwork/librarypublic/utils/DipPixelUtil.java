/*
 * Converts dp to pixels at the given context's density by passing the value to DensityUtil.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;

import com.telsario.filedwork.common.DensityUtil;

/**
 * Density-independent pixels to pixels.
 */
public class DipPixelUtil {

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
