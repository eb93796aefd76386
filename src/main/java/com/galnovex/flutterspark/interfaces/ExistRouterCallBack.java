/*
 * Receives whether a route exists and whether it is on top.
 */
package com.galnovex.flutterspark.interfaces;

public interface ExistRouterCallBack {
    void result(boolean isExisting, boolean isTop);
}
