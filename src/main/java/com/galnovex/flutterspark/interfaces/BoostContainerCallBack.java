/*
 * Receives the Flutter container list reply as a string.
 */
package com.galnovex.flutterspark.interfaces;

public interface BoostContainerCallBack {
    void result(String value);
}
