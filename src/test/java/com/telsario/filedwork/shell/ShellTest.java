package com.telsario.filedwork.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.my.ResetPrivatePasswordActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.upgrade.SearchUpgradeManagementActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The shell's screens: the home, the web page, the password change, the sale bill's customer choice and the upgrade search. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Before
    public void signIn() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    private static ResetPrivatePasswordActivity changePassword(int type, String oldPassword, String newPassword) {
        ResetPrivatePasswordActivity screen = AppHost.open(ResetPrivatePasswordActivity.class,
                new Intent(AppHost.app(), ResetPrivatePasswordActivity.class).putExtra("type", type));
        AppHost.type(screen, R.id.et_oldpsd, oldPassword);
        AppHost.type(screen, R.id.et_newpsd_sure, newPassword);
        AppHost.click(screen, R.id.bt_setpsd);
        return screen;
    }

    @Test
    public void homeShowsTheUserAndTheMessages() {
        Activity home = AppHost.open(MenuActivity.class);
        assertTrue(AppHost.texts(home).contains("王明"));
        assertTrue(AppHost.texts(home).contains("本周拜访计划已生成，请及时查看"));
    }

    @Test
    public void webPageLoadsItsAddressWithTheBridge() {
        String url = "http://localhost/web/project/8101";
        Activity page = AppHost.open(WebViewActivity.class, new Intent(AppHost.app(), WebViewActivity.class)
                .putExtra("title", "项目").putExtra("url", url));
        WebView x5 = (WebView) ((ViewGroup) page.findViewById(R.id.webViewContainer)).getChildAt(0);
        android.webkit.WebView web = (android.webkit.WebView) x5.getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("MobileFunction"));
    }

    @Test
    public void saleBillingCustomerChoiceShowsTheChosenBefore() {
        AppHost.open(MyCustomerListActivity.class, new Intent(AppHost.app(), MyCustomerListActivity.class)
                .putExtra(MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_SALE_BILLING.getType()));
        Activity choice = AppHost.follow();
        assertTrue(String.valueOf(choice), choice instanceof SearchSaleOrderHistoricalRecordsActivity);
        assertTrue(AppHost.texts(choice).toString(), AppHost.texts(choice).contains("杭州顺达汽配"));
    }

    @Test
    public void upgradeSearchListsTheFoundCustomers() {
        Activity found = AppHost.open(SearchUpgradeManagementActivity.class, new Intent(AppHost.app(),
                SearchUpgradeManagementActivity.class).putExtra("searchContent", "顺达").putExtra("pageType", 6));
        assertTrue(AppHost.texts(found).toString(), AppHost.texts(found).contains("杭州顺达汽配"));
    }

    @Test
    public void changedLoginPasswordSignsOut() {
        changePassword(1, "demo123", "demo456");
        assertEquals("", ACache.get(AppHost.app()).getAsString("token"));
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tooLongPrivatePasswordIsRefused() {
        Activity screen = changePassword(2, "123456", "12345678901");
        assertEquals("请输入6-10位隐私密码!", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
