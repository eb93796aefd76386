package com.telsario.filedwork.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galnovex.flutterspark.FlutterSpark;
import com.galnovex.flutterspark.interfaces.FlutterSparkDelegate;
import com.galnovex.router.NCZRouter;
import com.galnovex.router.Route;
import com.galnovex.router.RoutePolicy;
import com.galnovex.router.Utils;
import com.galnovex.router.page.PageRoute;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterContainerManager;
import com.idlefish.flutterboost.containers.FlutterViewContainer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * How the app opens and closes pages around Flutter. A Flutter page (czsm://page/flutter/...) opens
 * in the app's container, SuperManFlutterSparkActivity, with its parameters, whether the app routes
 * to it through NCZRouter (this is the route policy of those URIs) or Dart pushes it; a native page
 * that Dart asks for goes through NCZRouter; a page that Dart pops closes its container with its
 * result.
 */
public class FlutterRouteDelegate implements FlutterSparkDelegate, RoutePolicy {

    @Override
    public void navigate(Context context, Route route, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        for (String key : route.parameters().keySet()) {
            params.put(key, route.parameters().get(key));
        }
        open(context, route.name(), null, params, requestCode);
    }

    @Override
    public void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments) {
        open(FlutterSpark.instance().currentActivity(), pageName, uniqueId, arguments, 0);
    }

    @Override
    public void pushNativeRoute(String pageName, Map<String, Object> arguments, int requestCode) {
        PageRoute route = NCZRouter.instance().build(pageName);
        if (arguments != null) {
            route.parameters().putAll(Utils.jsonToBundle(new JSONObject(arguments)));
        }
        route.navigate(FlutterSpark.instance().currentActivity(), requestCode);
    }

    @Override
    public void popRoute(String pageName, String uniqueId, Map<String, Object> arguments) {
        FlutterViewContainer container = FlutterContainerManager.instance().findContainerById(uniqueId);
        if (container != null) {
            container.finishContainer(arguments);
        }
    }

    /** From an activity the page can answer requestCode; from another context it opens in a new task. */
    private static void open(Context context, String url, String uniqueId, Map<String, Object> params, int requestCode) {
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(SuperManFlutterSparkActivity.class)
                .url(url).uniqueId(uniqueId).urlParams(params).build(context);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
