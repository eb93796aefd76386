/*
 * Wraps FlutterBoost as a process-wide singleton. setup registers an activity tracker, installs a
 * Boost delegate that hands native pushes and non-Flutter pops to the host's FlutterSparkDelegate,
 * and adds the channel plugin to the engine once Boost starts it. Flutter page pops are resolved
 * through Boost containers, and a pop-until request finishes tracked activities from the top of
 * the stack down to the target page. The remaining public methods forward to the single
 * FlutterSparkPlugin, so they only take effect after setup has run and the engine has started.
 */
package com.galnovex.flutterspark;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterContainerManager;
import com.idlefish.flutterboost.containers.FlutterViewContainer;
import com.galnovex.flutterspark.interfaces.BoostContainerCallBack;
import com.galnovex.flutterspark.interfaces.EventListener;
import com.galnovex.flutterspark.interfaces.ExistRouterCallBack;
import com.galnovex.flutterspark.interfaces.FlutterSparkDelegate;
import com.galnovex.flutterspark.interfaces.ISparkCallBack;
import com.galnovex.flutterspark.interfaces.SparkInitCallBack;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class FlutterSpark {

    /**
     * Created lazily by instance(); the constructor is private, so instance() is the only way to
     * obtain it.
     */
    private static FlutterSpark sInstance;
    private static final String TAG = "FlutterSpark";
    public static ISparkCallBack mSparkCallBack;
    /**
     * Static list of live activities in creation order: appended in onActivityCreated and removed
     * in onActivityDestroyed. The pop-until walk treats the last element as the top of the stack.
     */
    private static LinkedList<Activity> activityLinkedList = new LinkedList<>();
    /**
     * Substring that marks a page name as a Flutter page. popRoute tests it with contains, so with
     * the default value "/x/flutter/home" also counts as a Flutter page.
     */
    private String flutterPageRoute = "/flutter/";
    private FlutterSpark() {
    }

    /**
     * Returns this so it can be chained after instance(). popRoute reads the field on every pop,
     * so a change applies to later pops.
     */
    public FlutterSpark setFlutterPageRoute(String flutterPageRoute) {
        this.flutterPageRoute = flutterPageRoute;
        return this;
    }

    /**
     * Checks twice, once outside and once inside the class lock, so concurrent first callers still
     * end up with one shared instance.
     */
    public static FlutterSpark instance() {
        if (sInstance == null) {
            synchronized (FlutterSpark.class) {
                if (sInstance == null) {
                    sInstance = new FlutterSpark();
                }
            }
        }
        return sInstance;
    }

    public Activity currentActivity() {
        return FlutterBoost.instance().currentActivity();
    }

    /**
     * Called only from setup, before Boost is set up, so activities created afterwards are
     * tracked.
     */
    private void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityLinkedList.add(activity);
            }
            @Override public void onActivityStarted(Activity activity) {
                Log.d(TAG, "onActivityStarted: " + activity.getLocalClassName());
            }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            @Override public void onActivityDestroyed(Activity activity) {
                activityLinkedList.remove(activity);
            }
        });
    }

    /**
     * The one plugin behind every channel method below. It is added to the engine in onStart,
     * which attaches its channel.
     */
    private FlutterSparkPlugin mPlugin = new FlutterSparkPlugin();

    public void setup(
            Application application,
            FlutterSparkDelegate delegate,
            SparkInitCallBack callback
    ) {
        registerActivityLifecycleCallbacks(application);
        FlutterBoostDelegate boostDelegate = new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                delegate.pushNativeRoute(options.pageName(), options.arguments(), options.requestCode());
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                delegate.pushFlutterRoute(options.pageName(), options.uniqueId(), options.arguments());
            }

            @Override
            public boolean popRoute(FlutterBoostRouteOptions options) {
                String pageName = options.pageName();
                String uniqueId = options.uniqueId();
                Map<String, Object> arguments = options.arguments();
                // Any page whose name lacks the Flutter marker is popped by the host delegate.
                // Every path through this method returns true.
                if (!pageName.contains(flutterPageRoute)) {
                    delegate.popRoute(options.pageName(), options.uniqueId(), options.arguments());
                } else {
                    // Without a uniqueId the Boost container cannot be looked up, so the pop is
                    // dropped after logging.
                    if (TextUtils.isEmpty(uniqueId)) {
                        Log.e(TAG, "uniqueId为空");
                        return true;
                    }
                    FlutterViewContainer container =
                            FlutterContainerManager.instance().findContainerById(uniqueId);
                    Activity contextActivity = container.getContextActivity();
                    if (contextActivity instanceof FlutterBoostActivity) {
                        // The "_spark_pop_until" key switches from closing one container to
                        // closing every activity above the target.
                        if (arguments!=null&&arguments.containsKey("_spark_pop_until")) {
                            // 退多页：关闭目标页面之上的所有页面
                            boolean contains = activityLinkedList.contains(contextActivity);
                            // If the target's activity is no longer tracked, there is no position
                            // to stop at, so nothing is finished.
                            if(!contains){
                                Log.e(TAG, "页面堆栈中不存在目标页面");
                                return true;
                            }
                            // Walks from the top down to index 1, so index 0 is never finished.
                            // Example: with [Main, A(id x), B, C] and uniqueId x, i=3 finishes C,
                            // i=2 finishes B, and i=1 reaches A and returns.
                            for (int i = activityLinkedList.size()-1; i >0 ; i--) {
                                Activity activity = activityLinkedList.get(i);
                                if(activity instanceof FlutterBoostActivity){
                                   String itemUniqueId = ((FlutterBoostActivity) activity).getUniqueId();
                                    if(itemUniqueId.equals(uniqueId)){
                                        return true;
                                    }
                                }
                                Intent intent = new Intent();
                                // The arguments are copied into a HashMap because the Map
                                // interface is not Serializable and putExtra needs a Serializable.
                                // Each finished activity gets RESULT_OK with this extra.
                                intent.putExtra("ActivityResult", new HashMap<>(arguments));
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            }
                            return true;
                        }
                        // Without the pop-until key, only the target container is closed, and it
                        // receives the arguments.
                        container.finishContainer(arguments);
                    } else {
                        container.finishContainer(arguments);
                    }
                }
                return true;
            }
        };
        FlutterBoost.Callback callback1 = new FlutterBoost.Callback() {
            @Override
            public void onStart(FlutterEngine engine) {
                engine.getPlugins().add(mPlugin);
                callback.onStart(engine);

            }
        };
        // Boost is set up last, so the delegate and start callback already exist when Boost first
        // calls them.
        FlutterBoost.instance().setup(application, boostDelegate, callback1);
    }

    public void popUntil(String pageName, Map<String, Object> arguments) {
        mPlugin.popUntil(pageName, arguments);
    }

    public void existingWithRouterPage(String pageName, ExistRouterCallBack callBack) {
        mPlugin.existingWithRouterPage(pageName, callBack);
    }

    public void getBoostContainers(BoostContainerCallBack callBack) {
        mPlugin.getBoostContainers(callBack);
    }

    /**
     * 发送事件
     * @param eventName 事件名称
     * @param eventParam 事件参数
     */
    public void sendEvent(String eventName, Map<String, Object> eventParam) {
        mPlugin.sendEvent(eventName, eventParam);
    }

    /**
     * 添加事件监听
     * @param eventName 事件名
     * @param eventListener 事件监听
     */
    public void addEventListener(String eventName, EventListener eventListener) {
        mPlugin.addEventListener(eventName, eventListener);
    }

    /**
     * 移除事件监听
     * @param eventName 事件名
     * @param eventListener 事件监听
     */
    public void removeEventListener(String eventName, EventListener eventListener) {
        mPlugin.removeEventListener(eventName, eventListener);
    }
}
