package com.telsario.filedwork.common;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location service is on.
 */
public class GpsUtil {

    /** True when GPS or network location is enabled. */
    public static boolean isOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
