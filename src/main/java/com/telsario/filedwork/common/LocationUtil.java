package com.telsario.filedwork.common;

/**
 * The last location the home screen's continuous location gave, for the screens that need
 * where the user is.
 */
public class LocationUtil {

    public interface LocationCallBack {
        double getLongitude();

        double getLatitude();

        String getAddressDetail();

        /** When the location was taken, in milliseconds. */
        long getDateTime();
    }

    private static final LocationUtil INSTANCE = new LocationUtil();

    private volatile LocationCallBack callBack;

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    /** The last location, or null before the first one. */
    public LocationCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }
}
