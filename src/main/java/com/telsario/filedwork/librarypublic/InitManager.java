package com.telsario.filedwork.librarypublic;

import android.app.Application;

import com.telsario.filedwork.TelsaRioApplication;

/**
 * The application, for the shared library code that has no context of its own.
 */
public class InitManager {

    public static Application getApplication() {
        return TelsaRioApplication.getInstance();
    }
}
