package com.telsario.filedwork.common;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identity as the server records it.
 */
public class DeviceUtil {

    /** The Android id, or "" when the device has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
