/*
 * Drives the app's password and phone-binding screens under Robolectric against the AppHost
 * backend, one user flow per test. Each test signs in through AppHost, taps views by id or visible
 * text, and checks toasts, dialogs, cache values or the next screen that AppHost.follow returns.
 * SMS codes are read from what the backend prints: textedCode captures standard output around the
 * tap that asks for a code. The guarded-menu helpers reach PrivacyAuthenticationActivity through
 * the visit home's report row, so privacy-password tests need a signed-in account first.
 */
package com.telsario.filedwork.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.SplashActivity;
import com.telsario.filedwork.ui.my.DeviceDindingActivity;
import com.telsario.filedwork.ui.my.FingerprintSuccessActivity;
import com.telsario.filedwork.ui.my.PasswordForgotSuccessActivity;
import com.telsario.filedwork.ui.my.ResetPasswordActivity;
import com.telsario.filedwork.ui.my.ResetPrivatePasswordActivity;
import com.telsario.filedwork.ui.salesman.PrivacyAuthenticationActivity;
import com.telsario.filedwork.ui.visit.VisitHomeActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Passwords: the login password changed and forgotten, the device bound, the privacy password set, verified and forgotten. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {

    /**
     * Before each test this only starts the backend and grants permissions; unlike ShellTest it
     * signs nobody in, because each flow needs a different account or, for the forgotten-password
     * flow, none at all.
     */
    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
    }

    /** The code that the step texts the phone (the backend prints it). */
    private static String textedCode(View send) {
        // The real stream is kept so it can be put back; the capturing PrintStream autoflushes, so
        // everything printed during the click is in the buffer when it is read.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            send.performClick();
            // Settling inside the capture matters because the backend's print may come from work
            // that only runs while AppHost settles, not during performClick itself.
            AppHost.settle();
        } finally {
            // Restored in finally so a failing click cannot leave System.out redirected for the
            // rest of the run.
            System.setOut(out);
        }
        // Takes the first line of the form "SMS to <digits>: <digits>" and keeps the second
        // number; for a printed "SMS to 13800000001: 482913" group 1 is "482913".
        Matcher code = Pattern.compile("SMS to \\d+: (\\d+)").matcher(printed.toString());
        // The whole captured output is the failure message, so a missing SMS line shows what was
        // printed instead.
        assertTrue(printed.toString(), code.find());
        return code.group(1);
    }

    private static Activity signIn(String account, String password) {
        return AppHost.logIn(account, password);
    }

    private static void tapText(Activity screen, String text) {
        View view = AppHost.find(screen.getWindow().getDecorView(), text);
        // The text usually sits in a child TextView; this climbs parents until it reaches the view
        // that owns the click listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle();
    }

    /** Taps the visit home's web report, a menu behind the privacy password. */
    private static PrivacyAuthenticationActivity openGuardedMenu() {
        Activity visits = AppHost.open(VisitHomeActivity.class);
        // Tapping the report row does not open the report directly: the privacy guard comes first,
        // so the cast to PrivacyAuthenticationActivity is part of the check.
        AppHost.tapRow(visits, "拜访报表");
        return (PrivacyAuthenticationActivity) AppHost.follow();
    }

    private static Activity enter(PrivacyAuthenticationActivity guard, String password) {
        AppHost.type(guard, R.id.et_password, password);
        AppHost.click(guard, R.id.btn_submit);
        // Returns whatever screen the submit started; tests treat null as the password being
        // refused.
        return AppHost.follow();
    }

    @Test
    public void loginPasswordChangeRefusesAWrongOldOneThenSignsOut() {
        AppHost.signIn();
        Activity setUp = AppHost.open(com.telsario.filedwork.ui.my.SetUpActivity.class);
        tapText(setUp, "帐号安全");
        // Security is the screen started by tapping the account-security row on the settings
        // screen.
        Activity security = AppHost.follow();
        AppHost.click(security, R.id.tv_login_psd);
        Activity change = AppHost.follow();
        AppHost.type(change, R.id.et_oldpsd, "wrong123");
        AppHost.type(change, R.id.et_newpsd_sure, "demo456");
        AppHost.click(change, R.id.bt_setpsd);
        // With a wrong old password the change is refused by a toast and the new password is not
        // applied.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        AppHost.type(change, R.id.et_oldpsd, "demo123");
        AppHost.click(change, R.id.bt_setpsd);
        // After a successful change the cached token is blanked, which is how the test sees that
        // the app signed out.
        assertEquals("", ACache.get(AppHost.app()).getAsString("token"));
        // Signing in with the new password must now reach the home, proving the change reached the
        // backend.
        assertTrue(signIn("demo", "demo456") instanceof MenuActivity);
    }

    @Test
    public void tooLongPrivatePasswordIsRefused() {
        AppHost.signIn();
        // The "type" extra of 2 puts the screen into privacy-password mode.
        Activity screen = AppHost.open(ResetPrivatePasswordActivity.class,
                new Intent(AppHost.app(), ResetPrivatePasswordActivity.class).putExtra("type", 2));
        AppHost.type(screen, R.id.et_oldpsd, "123456");
        // Eleven digits are one more than the ten the toast allows.
        AppHost.type(screen, R.id.et_newpsd_sure, "12345678901");
        AppHost.click(screen, R.id.bt_setpsd);
        assertEquals("请输入6-10位隐私密码!", ShadowToast.getTextOfLatestToast());
        // A refused entry keeps the screen open so the user can correct it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void olderPasswordScreenChangesThePrivacyPasswordInItsPrivacyMode() {
        signIn("manager", "manager123");
        Activity screen = AppHost.open(ResetPasswordActivity.class,
                new Intent(AppHost.app(), ResetPasswordActivity.class).putExtra("type", 2));
        // 666888 is the manager's current privacy password, as
        // managersPrivacyPasswordOpensAGuardedMenu confirms.
        AppHost.type(screen, R.id.et_oldpsd, "666888");
        AppHost.type(screen, R.id.et_newpsd_sure, "11223344");
        AppHost.click(screen, R.id.tv_setpsd);
        assertTrue(AppHost.follow() instanceof FingerprintSuccessActivity);
        // The new privacy password must now open the guarded menu.
        assertTrue(enter(openGuardedMenu(), "11223344") instanceof WebViewActivity);
        // The login password is untouched by a privacy-mode change, so the old one still signs in.
        assertTrue(signIn("manager", "manager123") instanceof MenuActivity);
    }

    @Test
    public void forgottenPasswordIsReplacedThroughThePhone() {
        LoginActivity login = AppHost.open(LoginActivity.class);
        tapText(login, "忘记密码？");
        Activity forgot = AppHost.follow();
        AppHost.type(forgot, R.id.et_account, "demo");
        // The account step must pass before the phone step's fields are used.
        AppHost.click(forgot, R.id.tv_account_next);
        AppHost.type(forgot, R.id.et_phone, "13800000001");
        // The code is fetched and typed in one line: textedCode taps the get-code view and returns
        // the printed code.
        AppHost.type(forgot, R.id.et_code, textedCode(forgot.findViewById(R.id.tv_get_code)));
        AppHost.click(forgot, R.id.tv_phone_next);
        AppHost.type(forgot, R.id.et_pwd, "Demo@2024");
        AppHost.type(forgot, R.id.et_pwd_again, "Demo@2024");
        AppHost.click(forgot, R.id.tv_pwd_next);
        assertTrue(AppHost.follow() instanceof PasswordForgotSuccessActivity);
        assertTrue(signIn("demo", "Demo@2024") instanceof MenuActivity);
    }

    @Test
    public void forgottenPasswordOfAnUnknownAccountShowsWhyItIsRefused() {
        // Signing in first shows the unknown-account refusal does not depend on being signed out.
        signIn("demo", "demo123");
        LoginActivity login = AppHost.open(LoginActivity.class);
        tapText(login, "忘记密码？");
        Activity forgot = AppHost.follow();
        AppHost.type(forgot, R.id.et_account, "nobody1");
        AppHost.click(forgot, R.id.tv_account_next);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.find(dialog, "账号不存在") != null);
        assertTrue(AppHost.find(dialog, "未查到该工号，请核对后重新输入") != null);
        // The phone step stays hidden, so the flow cannot go past the refused account.
        assertEquals(View.GONE, forgot.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void aFirstSignInBindsThePhoneRefusingAWrongCodeThenReachesTheHome() {
        // A first sign-in of this account yields no next screen; a dialog offering to bind the
        // phone is shown instead.
        assertEquals(null, signIn("newphone", "newphone123"));
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定手机").performClick();
        Activity binding = AppHost.follow();
        assertTrue(binding instanceof DeviceDindingActivity);
        String code = textedCode(binding.findViewById(R.id.tv_get_code));
        // Types a code guaranteed to differ from the real one: if the texted code were 000000 it
        // types 111111, otherwise 000000.
        AppHost.type(binding, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        AppHost.click(binding, R.id.tv_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        AppHost.type(binding, R.id.et_code, code);
        AppHost.click(binding, R.id.tv_submit);
        // After binding, the app restarts through SplashActivity; the test opens the splash with
        // that same intent and checks that it leads on to the home.
        Intent start = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        AppHost.open(SplashActivity.class, start);
        assertTrue(AppHost.follow() instanceof MenuActivity);
    }

    @Test
    public void privacyPasswordSetOnAGuardedMenuIsThenAsked() {
        signIn("demo", "demo123");
        PrivacyAuthenticationActivity guard = openGuardedMenu();
        // With no privacy password yet, the guard offers to set one, and the first entry becomes
        // the password.
        assertTrue(AppHost.texts(guard).contains("设置隐私密码"));
        assertTrue(enter(guard, "135790") instanceof WebViewActivity);

        guard = openGuardedMenu();
        // On the second visit the guard asks for verification, showing the password set above was
        // kept.
        assertTrue(AppHost.texts(guard).containsAll(java.util.Arrays.asList("隐私密码验证", "忘记隐私密码？")));
        // A wrong password starts no screen and shows the refusal toast; the right one still opens
        // the report afterwards.
        assertEquals(null, enter(guard, "246800"));
        assertEquals("隐私密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(enter(guard, "135790") instanceof WebViewActivity);
    }

    @Test
    public void managersPrivacyPasswordOpensAGuardedMenu() {
        signIn("manager", "manager123");
        PrivacyAuthenticationActivity guard = openGuardedMenu();
        assertEquals(null, enter(guard, "123456"));
        assertEquals("隐私密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(enter(guard, "666888") instanceof WebViewActivity);
    }

    @Test
    public void forgottenPrivacyPasswordIsResetStepByStep() {
        signIn("manager", "manager123");
        tapText(openGuardedMenu(), "忘记隐私密码？");
        Activity forgot = AppHost.follow();
        // Only step one is visible at first; it is hidden once the code is accepted and step two
        // takes over.
        assertEquals(View.GONE, forgot.findViewById(R.id.ll_step_two).getVisibility());
        AppHost.type(forgot, R.id.et_code, textedCode(forgot.findViewById(R.id.btn_get_code)));
        AppHost.click(forgot, R.id.btn_next1);
        assertEquals(View.GONE, forgot.findViewById(R.id.ll_step_one).getVisibility());
        AppHost.type(forgot, R.id.et_privacy_pwd, "112233");
        AppHost.click(forgot, R.id.btn_next2);
        assertTrue(AppHost.texts(forgot).contains("隐私密码已重置"));
        // The reset password opens the guarded menu in place of the manager's former 666888.
        assertTrue(enter(openGuardedMenu(), "112233") instanceof WebViewActivity);
    }
}
