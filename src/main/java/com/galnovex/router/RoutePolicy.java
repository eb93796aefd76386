/*
 * Strategy that performs the jump for a Route; NATIVE is the shared fallback.
 */
package com.galnovex.router;

import android.content.Context;

/**
 * 路由跳转策略
 */
public interface RoutePolicy {

    RoutePolicy NATIVE = new NativeRoutePolicy();

    void navigate(Context context, Route route, int requestCode);

}
