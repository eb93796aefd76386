package com.telsario.filedwork.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.telsario.filedwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start command (see README): starts the program on its host the way a launcher does, against
 * the backend stand-in, signs in with -Daccount and -Dpassword (the stand-in's demo account unless
 * given) and prints each screen it reaches with what it shows. Not a test: surefire runs it only
 * when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class RunProgram {

    @Test
    public void run() {
        AppHost.backend();
        AppHost.grantPermissions();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppHost.app().getPackageName());
        List<ResolveInfo> found = AppHost.app().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(AppHost.app(), found.get(0).activityInfo.name);
        Activity screen = show(AppHost.open(activityClass(launch), launch));
        for (Activity next = AppHost.follow(); next != null; next = AppHost.follow()) {
            screen = show(next);
        }
        if (screen.findViewById(R.id.et_account) != null) {
            AppHost.type(screen, R.id.et_account, System.getProperty("account", "demo"));
            AppHost.type(screen, R.id.et_pwd, System.getProperty("password", "demo123"));
            AppHost.click(screen, R.id.btn_submit);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (Shadows.shadowOf(screen).peekNextStartedActivityForResult() == null) {
                return;
            }
            AppHost.passSlideCheck(screen);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (Activity next = AppHost.follow(); next != null; next = AppHost.follow()) {
                show(next);
            }
        }
    }

    private static Activity show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("   " + text);
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
