// Stand-in for flutter_boost's page container (an activity or a fragment showing a Flutter page).
package com.idlefish.flutterboost.containers;

import android.app.Activity;

import java.util.Map;

public interface FlutterViewContainer {
    String getUniqueId();

    Activity getContextActivity();

    void finishContainer(Map<String, Object> result);
}
