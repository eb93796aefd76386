package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;
import android.content.res.Resources;

import com.telsario.filedwork.common.ScreenUtils;

/**
 * Sizes for popups: dp at the screen's density, and the screen height.
 */
public class UIUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
