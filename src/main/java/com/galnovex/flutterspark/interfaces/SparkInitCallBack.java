/*
 * Notified with the engine once Boost starts it, after the plugin is added.
 */
package com.galnovex.flutterspark.interfaces;

import io.flutter.embedding.engine.FlutterEngine;

public interface SparkInitCallBack {
    void onStart(FlutterEngine engine);
}
