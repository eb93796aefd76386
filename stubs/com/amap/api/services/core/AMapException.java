// Stand-in for the AMap search SDK's exception and its result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_PARAMS = 1901;

    public AMapException(String message) {
        super(message);
    }
}
