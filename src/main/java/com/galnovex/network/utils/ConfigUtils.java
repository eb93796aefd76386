package com.galnovex.network.utils;

import android.content.Context;

/**
 * The network library's saved settings (shared preferences "config").
 */
public class ConfigUtils {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
