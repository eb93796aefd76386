/*
 * Keeps the newest created or resumed activity in one static field, which getCurrentActivity reads
 * from anywhere; destroying that same activity clears the field, while destroying any other
 * activity leaves it alone.
 */
package com.telsario.filedwork.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities (registered by the application) to give the one in front.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly, so this field alone does not keep an activity from being collected; it starts
     * empty, so reads return null before any callback.
     */
    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    /** The activity last resumed, or null when none is alive. */
    public static Activity getCurrentActivity() {
        return sCurrent.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sCurrent = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sCurrent = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so a late destroy of an older activity after a newer one resumed
        // keeps the newer one.
        if (sCurrent.get() == activity) {
            sCurrent = new WeakReference<>(null);
        }
    }
}
