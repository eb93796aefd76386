package com.telsario.filedwork.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of an activity's window.
 */
public class SystemBarTintManager {

    private final Context context;
    private boolean statusBarTintEnabled;

    public SystemBarTintManager(Context context) {
        this.context = context;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
    }

    /** The colour resource for the status bar, once tinting is enabled. */
    public void setStatusBarTintResource(int colorRes) {
        if (statusBarTintEnabled && context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, colorRes));
        }
    }
}
