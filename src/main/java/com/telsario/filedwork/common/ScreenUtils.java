/*
 * Returns the display height in pixels, read from the display metrics of the context's resources.
 */
package com.telsario.filedwork.common;

import android.content.Context;

/**
 * The screen size.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
