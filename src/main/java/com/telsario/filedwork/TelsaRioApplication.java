package com.telsario.filedwork;

import android.app.Application;
import android.content.Context;

import com.telsario.filedwork.common.ActivityStackManager;

/**
 * The app; it keeps itself for the code that needs the application context without a caller's
 * context (network checks, sounds, the Flutter plugin), and follows the activity in front.
 */
public class TelsaRioApplication extends Application {

    private static TelsaRioApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityStackManager());
    }

    public static TelsaRioApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
