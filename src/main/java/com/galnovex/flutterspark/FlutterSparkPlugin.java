/*
 * Bridges native code and Flutter over one MethodChannel. Outbound calls request pop-until, ask
 * whether a route exists, fetch the container list and send events. Inbound "_spark_native_event"
 * calls are dispatched to the listeners registered for that event name. The channel exists only
 * after onAttachedToEngine, so every outbound method does nothing before the plugin is added to an
 * engine. Listeners can be registered before then, because the map is created on the first add.
 */
package com.galnovex.flutterspark;

import android.util.Log;

import com.galnovex.flutterspark.interfaces.BoostContainerCallBack;
import com.galnovex.flutterspark.interfaces.EventListener;
import com.galnovex.flutterspark.interfaces.ExistRouterCallBack;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FlutterSparkPlugin implements FlutterPlugin {

    private static final String CHANNEL_NAME = "com.galnovex.flutterspark/core";

    /**
     * Null until onAttachedToEngine; each outbound method checks it first.
     */
    private MethodChannel mChannel;

    /**
     * Listeners keyed by event name. Each set is a HashSet, so adding the same listener twice
     * keeps one entry.
     */
    private HashMap<String, Set<EventListener>> mListenerMap;

    public void popUntil(String pageName, Map<String, Object> arguments) {
        if (mChannel != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageName", pageName);
            // The arguments are merged after pageName, so an argument named "pageName" replaces
            // it. Example: pageName "/a" with arguments {pageName: "/b"} sends "/b".
            if (arguments != null && !arguments.isEmpty()) {
                map.putAll(arguments);
            }
            mChannel.invokeMethod("kz.popUntil", map);
        }
    }

    public void existingWithRouterPage(String pageName, ExistRouterCallBack existRouterCallBack) {
        if (mChannel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageName", pageName);
            mChannel.invokeMethod("kz.existingRouter", params, new MethodChannel.Result() {
                @Override
                public void success(Object o) {
                    // The reply is expected to be a map with Boolean "isExisting" and "isStockTop"
                    // entries, which become the callback's isExisting and isTop. On error or
                    // notImplemented the callback is never called.
                    HashMap hashMap = (HashMap) o;
                    if (existRouterCallBack != null) {
                        existRouterCallBack.result((Boolean) hashMap.get("isExisting"), (Boolean) hashMap.get("isStockTop"));
                    }

                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                }

                @Override
                public void notImplemented() {
                }
            });

        }
    }

    public void getBoostContainers(BoostContainerCallBack boostContainerCallBack) {
        if (mChannel != null) {
            mChannel.invokeMethod("kz.getBoostContainers", null, new MethodChannel.Result() {
                @Override
                public void success(Object o) {
                    if (boostContainerCallBack != null) {
                        // The callback receives the reply's toString form, not a structured value.
                        // Errors are only logged.
                        boostContainerCallBack.result(o.toString());
                    }
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    Log.e("getBoostContainers", errorCode+":"+errorMessage);
                }

                @Override
                public void notImplemented() {

                }
            });
        }
    }

    /**
     * 发送事件
     * @param eventName 事件名称
     * @param eventParam 事件参数
     */
    public void sendEvent(String eventName, Map<String, Object> eventParam) {
        if (mChannel != null) {
            // The event is wrapped under "_eventName" and "_eventParam"; the inbound handler reads
            // the same keys from native events.
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("_eventName", eventName);
            eventMap.put("_eventParam", eventParam);
            mChannel.invokeMethod("_spark_flutter_event", eventMap);
        }
    }

    /**
     * 添加事件监听
     * @param eventName 事件名
     * @param eventListener 事件监听
     */
    public void addEventListener(String eventName, EventListener eventListener) {
        // The map is created before the null-listener check, so even an ignored null call leaves
        // an empty map.
        if (mListenerMap == null) {
            mListenerMap = new HashMap<>();
        }
        if (eventListener == null) {
            return;
        }
        if (!mListenerMap.containsKey(eventName)) {
            mListenerMap.put(eventName, new HashSet<EventListener>());
        }
        mListenerMap.get(eventName).add(eventListener);
    }

    /**
     * 移除事件监听
     * @param eventName 事件名
     * @param eventListener 事件监听
     */
    public void removeEventListener(String eventName, EventListener eventListener) {
        if (mListenerMap != null && mListenerMap.containsKey(eventName)) {
            // The event's set is kept even when it becomes empty, so the key remains in the map.
            mListenerMap.get(eventName).remove(eventListener);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        mChannel = new MethodChannel(
                flutterPluginBinding.getBinaryMessenger(),
                CHANNEL_NAME
        );
        mChannel.setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        // This is the only method the handler acts on; other method names are
                        // ignored.
                        if (call.method.equals("_spark_native_event")) {
                            String eventName = call.argument("_eventName");
                            Map<String, Object> eventParam = call.argument("_eventParam");
                            if (mListenerMap != null && mListenerMap.containsKey(eventName)) {
                                // Listeners are called on the thread delivering channel messages;
                                // a copy of the set is iterated, so onEvent may remove listeners.
                                for (EventListener listener : new HashSet<>(mListenerMap.get(eventName))) {
                                    listener.onEvent(eventName, eventParam);
                                }
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {

    }

}
