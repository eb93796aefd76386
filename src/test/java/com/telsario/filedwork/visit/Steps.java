package com.telsario.filedwork.visit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.home.AppCenterActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the visit, project and training tests do on their screens: tap what shows a text (a list
 * row as a finger does), a dialog or a drop-down menu shows, tick a row's box, hand a screen's
 * result back to its opener,
 * open an entry of the app centre, call a web page's bridge.
 */
public final class Steps {

    private Steps() {
    }

    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text within the list row that shows the row's text. */
    public static void tap(Activity screen, String row, String text) {
        tap(row(screen, row), text);
    }

    private static View row(Activity screen, String text) {
        View view = AppHost.find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Ticks the check box (by its id) of the row that shows the text. */
    public static void tick(Activity screen, String row, int box) {
        View view = AppHost.find(screen.getWindow().getDecorView(), row);
        assertNotNull(row, view);
        while (view.findViewById(box) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(box).performClick();
        AppHost.settle();
    }

    /** Taps what the dialog showing shows (an action sheet's item, a picker's button). */
    public static void dialog(String item) {
        AppHost.settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    private static void tap(View root, String text) {
        View view = AppHost.find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        }
        AppHost.settle();
    }

    /** Taps the item of the drop-down menu showing (the list of the latest popup window). */
    public static void menu(String item) {
        tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), item);
    }

    /** Opens the screen the opener asked for a result, as the app starts it. */
    public static Activity next() {
        Activity screen = AppHost.follow();
        assertNotNull("no screen started", screen);
        return screen;
    }

    /** Hands the screen's result back to the screen that asked for it. */
    public static void handBack(Activity opener, Activity screen) {
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle();
    }

    /** The app centre (the home page opens it), its entry tapped in the group: the screen opened. */
    public static Activity appCentre(String group, String entry) {
        Activity centre = AppHost.open(AppCenterActivity.class);
        tap(find(row(centre, group), AdapterView.class), entry);
        return next();
    }

    /** What a web page's script calls in the app. */
    public static JavaScriptExtension bridge(Activity page) {
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        return (JavaScriptExtension) shadowOf(web).getJavascriptInterface("MobileFunction");
    }

    /** The first view of the type within the view. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a part of a screen shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
