// Stand-in for a Flutter plugin and what it is given when attached to an engine.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * This binding gives only the context, engine and messenger, while Flutter's binding also
     * offers texture, platform-view and asset access.
     */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine flutterEngine;

        FlutterPluginBinding(Context applicationContext, FlutterEngine flutterEngine) {
            this.applicationContext = applicationContext;
            this.flutterEngine = flutterEngine;
        }

        public Context getApplicationContext() { return applicationContext; }
        public FlutterEngine getFlutterEngine() { return flutterEngine; }
        public BinaryMessenger getBinaryMessenger() { return flutterEngine.getDartExecutor(); }
    }
}
