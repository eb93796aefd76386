/*
 * Called for each native event dispatched under its registered name.
 */
package com.galnovex.flutterspark.interfaces;

import java.util.Map;

public interface EventListener {
    void onEvent(String eventName, Map<String, Object> eventParam);
}
