package com.telsario.filedwork.management;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Signs in the regional manager (李华 of 华东大区), as LoginActivity stores the account. */
    static void signInManager() {
        AppHost.signIn("10002", "李华", "2000", "华东大区");
    }

    /** Taps the row under root that shows this text, as a finger on the row does. */
    static void tapRow(View root, String text) {
        View row = AppHost.find(root, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppHost.settle();
    }

    /** Chooses the row that shows this text in the drop-down the screen opened last. */
    static void choose(String text) {
        tapRow(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), text);
    }

    /** Taps the item of the screen's recycler list that shows this text. */
    static void tapItem(Activity screen, String text) {
        View item = AppHost.find(screen.getWindow().getDecorView(), text);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppHost.settle();
    }
}
