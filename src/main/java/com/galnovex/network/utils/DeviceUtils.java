package com.galnovex.network.utils;

import android.provider.Settings;

import com.galnovex.network.NczNetWork;

/**
 * The device's id as the network library sends it (dev-id header).
 */
public class DeviceUtils {

    /**
     * The Android id of the device for NczNetWork's application; "" when the system has none.
     */
    public static String getUniqueDeviceId() {
        String id = Settings.Secure.getString(NczNetWork.mApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
