/*
 * Robolectric tests drive the app's start through the AppHost harness: where the splash sends a
 * user, how the login form refuses bad input, and what a completed sign-in stores and shows. Each
 * test begins from AppHost.backend() in setUp. The signIn helper only fills and submits the form.
 * Tests then call passSlideCheck, or open the slide page themselves, to finish the sign-in.
 * Results are read from the started intents, the latest toast, the ACache entries and the home's
 * views.
 */
package com.telsario.filedwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.mylhyl.acp.AcpActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.librarypublic.constant.H5UrlConstant;
import com.telsario.filedwork.login.view.SecurityValidationActivity;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The program's start: the splash, the sign-in against the backend stand-in, the home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /**
     * Stops after the submit click, before any slide check, and returns the login screen so
     * callers can check its toasts and whether it is finishing.
     */
    private static LoginActivity signIn(String account, String password) {
        LoginActivity login = AppHost.open(LoginActivity.class);
        AppHost.type(login, R.id.et_account, account);
        AppHost.type(login, R.id.et_pwd, password);
        AppHost.click(login, R.id.btn_submit);
        return login;
    }

    @Test
    public void splashOpensLoginWhenSignedOut() {
        // Permissions are granted first, so the splash goes straight on. Without them, as the next
        // test shows, it first starts an AcpActivity.
        AppHost.grantPermissions();
        AppHost.open(SplashActivity.class);
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensLoginWhenPhoneStateIsDenied() {
        AppHost.open(SplashActivity.class);
        // The started permission screen is handed a denial of READ_PHONE_STATE. The splash must
        // still go on to the login.
        AcpActivity ask = (AcpActivity) AppHost.follow();
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void demoAccountReachesTheHome() {
        LoginActivity login = signIn("demo", "demo123");
        // Submitting alone signs nobody in. Only after the slide check does the cache hold the
        // demo account's userId "10001".
        AppHost.passSlideCheck(login);
        assertEquals("10001", ACache.get(AppHost.app()).getAsString("userId"));
        Activity home = AppHost.follow();
        assertTrue(home instanceof MenuActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signedInAccountIsSignedInAgainOnTheNextStart() {
        LoginActivity login = signIn("manager", "manager123");
        AppHost.passSlideCheck(login);
        // Opening the home completes the first run's sign-in. A second splash then skips the login
        // and opens MenuActivity with the manager's userId "10002".
        AppHost.follow();
        AppHost.grantPermissions();
        AppHost.open(SplashActivity.class);
        assertTrue(AppHost.follow() instanceof MenuActivity);
        assertEquals("10002", ACache.get(AppHost.app()).getAsString("userId"));
    }

    @Test
    public void emptyAccountIsRefused() {
        // An account of spaces only counts as empty. The toast appears before any slide check.
        LoginActivity login = signIn("  ", "demo123");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // Null here means the slide-check screen was never started for a result.
        assertEquals(null, shadowOf(login).getNextStartedActivityForResult());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = signIn("demo", "wrong123");
        AppHost.passSlideCheck(login);
        // The slide check passes, but the password is still refused and the login screen stays
        // open.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void slidePageHandsWhatItGivesBackToTheLogin() {
        LoginActivity login = signIn("demo", "demo123");
        SecurityValidationActivity slide = AppHost.openSlideCheck(login);
        assertEquals(H5UrlConstant.getH5SliderUrl() + "?codeType=login",
                shadowOf((WebView) slide.findViewById(R.id.wv)).getLastLoadedUrl());
        // Handing back "timeout" closes the slide page. It shows that text after the toast's
        // prefix and leaves the login open, so a second submit and slide check still reach the
        // home.
        AppHost.slide(login, slide, "timeout");
        assertTrue(slide.isFinishing());
        assertEquals("安全效验异常timeout", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        AppHost.click(login, R.id.btn_submit);
        AppHost.passSlideCheck(login);
        assertTrue(AppHost.follow() instanceof MenuActivity);
    }

    @Test
    public void workbenchAccountReachesTheHomesItsFlagsOpen() {
        LoginActivity login = signIn("workbench", "workbench123");
        AppHost.passSlideCheck(login);
        Activity home = AppHost.follow();
        assertTrue(home instanceof MenuActivity);
        List<String> pages = new ArrayList<>();
        // Gathers the url argument of each Flutter page the home holds. containsAll leaves room
        // for other pages besides the three expected.
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof FlutterBoostFragment) {
                pages.add(page.requireArguments().getString("url"));
            }
        }
        assertTrue(pages.toString(), pages.containsAll(Arrays.asList("czsm://page/flutter/home/index",
                "czsm://page/flutter/home/visualization", "czsm://page/flutter/home/inventory")));
        // For the workbench account, the visualization tab shows, the ll_home view is hidden, and
        // the cached teamVisibleAuth flag is true.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rb_visualization).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_home).getVisibility());
        assertTrue(ACache.get(AppHost.app()).getAsBoolean("teamVisibleAuth"));
    }
}
