// Stand-in for the DoraemonKit debugging panel: there is no floating panel here; install keeps the
// tools (those of the app's last start: kits() lists them as the panel shows them, to be tapped),
// runs each one's start-up step and follows which activity is in front.
package com.didichuxing.doraemonkit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didichuxing.doraemonkit.kit.AbstractKit;

import java.util.ArrayList;
import java.util.List;

public class DoraemonKit {
    private static final List<AbstractKit> KITS = new ArrayList<>();
    private static Activity current;

    public static void install(Application app, List<AbstractKit> kits) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { current = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }
        });
        KITS.clear();
        KITS.addAll(kits);
        for (AbstractKit kit : kits) {
            kit.onAppInit(app);
        }
    }

    public static List<AbstractKit> kits() {
        return KITS;
    }

    public static Activity currentActivity() {
        return current;
    }
}
