package com.telsario.filedwork.common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The installed app's version, the device's address and a map coordinate conversion.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version code as text, as it is stored. */
    public static String getVersionCode(Context context) {
        return String.valueOf(SystemUtil.getVersionCode(context));
    }

    /** The first IPv4 address of the device that is not a loopback one, or "" without one. */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            LogUtils.e("AppUtils", e.toString());
        }
        return "";
    }

    /**
     * A point in Amap's coordinates (GCJ-02) in Baidu's (BD-09), as {latitude, longitude}.
     */
    public static double[] gd2bd(String latitude, String longitude) {
        double x = Double.parseDouble(longitude);
        double y = Double.parseDouble(latitude);
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
