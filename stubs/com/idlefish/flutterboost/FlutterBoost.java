// Stand-in for flutter_boost: setup makes the one engine (no Dart runs here, see FlutterEngine) and
// gives it to the callback. The routing calls Dart would make arrive as method calls on the engine's
// "flutter_boost" channel (pushNativeRoute, pushFlutterRoute, popRoute; arguments pageName,
// uniqueId, arguments, requestCode) and go to the app's delegate; popRoute answers its boolean.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * flutter_boost's FlutterBoost can also open and close pages from the native side (open, close);
 * this stub only passes on what arrives on its channel.
 */
public class FlutterBoost {
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterEngine engine;
    private Activity currentActivity;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    @SuppressWarnings("unchecked")
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        engine = new FlutterEngine(application);
        new MethodChannel(engine.getDartExecutor(), "flutter_boost").setMethodCallHandler((call, result) -> {
            Number requestCode = call.argument("requestCode");
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions(call.argument("pageName"),
                    call.argument("uniqueId"), (Map<String, Object>) call.argument("arguments"),
                    requestCode == null ? 0 : requestCode.intValue());
            switch (call.method) {
                case "pushNativeRoute":
                    delegate.pushNativeRoute(options);
                    result.success(null);
                    break;
                case "pushFlutterRoute":
                    delegate.pushFlutterRoute(options);
                    result.success(null);
                    break;
                case "popRoute":
                    result.success(delegate.popRoute(options));
                    break;
                default:
                    result.notImplemented();
            }
        });
        callback.onStart(engine);
    }
}
