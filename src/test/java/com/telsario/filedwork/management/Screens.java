package com.telsario.filedwork.management;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telsario.filedwork.host.AppHost;

import org.robolectric.Robolectric;

/** The management tests' sign-in, their caller and their check of what a screen shows. */
final class Screens {

    private Screens() {
    }


    /** A plain screen to start the area's screens from, as their callers do. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen shows the text once the backend's answer has come (a few settles at most). */
    static void assertShows(Activity screen, String text) {
        for (int i = 0; i < 15 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        assertTrue(text + " not in " + AppHost.texts(screen), AppHost.texts(screen).contains(text));
    }
}
