package com.telsario.filedwork.common;

import com.galnovex.flutterspark.FlutterSpark;
import com.galnovex.flutterspark.interfaces.EventListener;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;

/**
 * The native listeners of the events that Flutter pages send: a change of the messages (refresh,
 * or a new unread count under "count") goes on to the app's event bus, where the home menu
 * updates its message badge.
 */
public class FlutterEventListenerManager {

    public static final String COMMUNICATION_REFRESH = "communicationRefresh";
    public static final String COMMUNICATION_NUM_REFRESH = "communicationNumRefresh";

    private static final EventListener LISTENER = (eventName, eventParam) -> {
        if (COMMUNICATION_NUM_REFRESH.equals(eventName)) {
            Object count = eventParam == null ? null : eventParam.get("count");
            EventBusUtil.sendEvent(new Event<>(EventCode.COMMUNICATION_NUM_REFRESH,
                    count instanceof Number ? ((Number) count).intValue() : 0));
        } else {
            EventBusUtil.sendEvent(new Event<>(EventCode.COMMUNICATION_REFRESH, 1));
        }
    };

    /** Registers the listeners; calling it again changes nothing. */
    public static void init() {
        FlutterSpark.instance().addEventListener(COMMUNICATION_REFRESH, LISTENER);
        FlutterSpark.instance().addEventListener(COMMUNICATION_NUM_REFRESH, LISTENER);
    }
}
