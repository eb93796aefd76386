/*
 * Default policy: launches the route's postcard with the Activity and request code when given an
 * Activity, and otherwise adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.galnovex.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class NativeRoutePolicy implements RoutePolicy {

    @Override
    public void navigate(Context context, Route route, int requestCode) {
        if(context instanceof Activity) {
            route.postCard().navigation((Activity) context, requestCode);
        } else {
            route.postCard().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }

}
