package com.telsario.filedwork.management;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;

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

    /** The regional manager's 管理看板, opened from the home's app centre. */
    static Activity board() {
        signInManager();
        Activity home = AppHost.open(MenuActivity.class);
        // the home page's link to the app centre, as its script calls it
        script(home).jumpToCommonView("{\"type\": \"1\"}");
        Activity apps = AppHost.follow();
        assertShows(apps, "管理看板");
        tapRow(apps.findViewById(R.id.rv), "管理看板");
        return AppHost.follow();
    }

    /** The screen that the board's menu of this name opens. */
    static Activity fromBoard(String menu) {
        Activity board = board();
        assertShows(board, menu);
        tapRow(board.findViewById(R.id.gv_function), menu);
        return AppHost.follow();
    }

    /** What the page in the screen's web view calls on the app (its MobileFunction). */
    static JavaScriptExtension script(Activity screen) {
        com.tencent.smtt.sdk.WebView x5 = screen.findViewById(R.id.wv);
        return (JavaScriptExtension) shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("MobileFunction");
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

    /** The row of the screen's list (a list view's or a recycler's) that shows this text, once shown. */
    static View row(Activity screen, String text) {
        assertShows(screen, text);
        View row = AppHost.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof AdapterView) && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
