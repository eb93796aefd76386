/*
 * Host-app routing hooks: FlutterSpark forwards native pushes, Flutter pushes and non-Flutter pops
 * to them.
 */
package com.galnovex.flutterspark.interfaces;

import java.util.Map;

public interface FlutterSparkDelegate {
    void pushNativeRoute(String pageName, Map<String, Object> arguments, int requestCode);
    void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments);
    void popRoute(String pageName, String uniqueId, Map<String, Object> arguments);
}
