/*
 * Robolectric tests drive the activity share screen, with the backend set up and a user signed in
 * before each test. openShare reaches it through the router with an androidType page parameter.
 * The tests also reach it from the app centre's web menu and from the older home fragment. Checks
 * read the listed activities and the search results. They also read the poster image URL of the
 * latest share popup, which must hold the activity's type and id. The share mode is checked to
 * show 分享 and 预览 but not 发送到群.
 */
package com.telsario.filedwork.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnovex.router.NCZRouter;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.oldhome.OldHomeTest;
import com.telsario.filedwork.share.view.PreviewWebViewActivity;
import com.telsario.filedwork.share.view.ShareActivitiesActivity;
import com.telsario.filedwork.share.view.SharePopWindow;
import com.telsario.filedwork.ui.fragments.HomeFragment;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    private static Activity openShare(int androidType) {
        // A bare activity is built only as the starting point for the router's navigate call.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NCZRouter.instance().build(ShareRouteUri.Activities.URI).withPageParam("androidType", androidType).navigate(from);
        // follow gives the screen the navigation started; the tests pass 2 for the order entry and
        // 1 otherwise.
        Activity share = AppHost.follow();
        AppHost.settle();
        assertTrue(share instanceof ShareActivitiesActivity);
        return share;
    }

    /** Taps the first view of the screen that shows the text. */
    private static void tap(Activity screen, String text) {
        AppHost.find(screen.getWindow().getDecorView(), text).performClick();
        // settle lets the click's effects finish before the caller checks texts or popups.
        AppHost.settle();
    }

    /** The share poster the backend made for the activity (its type and id), shown in the share popup. */
    private static void assertPosterShown(String typeAndId) {
        SharePopWindow popup = (SharePopWindow) shadowOf(AppHost.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The poster URL is the gateway URL plus /files/share/qrcode-, the type and id, and .png;
        // "1-7001" gives qrcode-1-7001.png.
        assertEquals(Constants.getGateWayUrl() + "/files/share/qrcode-" + typeAndId + ".png", popup.getMShareImageUrl());
    }

    /** The share route opened from an order: one page (no tabs) of the stand-in's activities. */
    @Test
    public void orderShareListsTheCustomersActivitiesOnOnePage() {
        // cstId 1002 is cached before the screen opens, so the list is that customer's: 五月机油满减 is
        // shown, 刹车片新品试用 is not.
        ACache.get(AppHost.app()).put("cstId", "1002");
        Activity share = openShare(2);
        // The tab indicator is gone, leaving one page.
        assertEquals(View.GONE, share.findViewById(R.id.indicator_layout).getVisibility());
        assertTrue(AppHost.texts(share).toString(), AppHost.texts(share).contains("五月机油满减"));
        assertFalse(AppHost.texts(share).contains("刹车片新品试用"));
    }

    @Test
    public void aSearchListsTheActivitiesNamed() {
        Activity share = openShare(1);
        assertTrue(AppHost.texts(share).containsAll(List.of("五月机油满减", "刹车片新品试用")));
        EditText search = share.findViewById(R.id.et_search);
        search.setText("刹车");
        // The search runs on the keyboard's search action, not while typing, so the action is
        // fired by hand after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        assertTrue(AppHost.texts(share).contains("刹车片新品试用"));
        assertFalse(AppHost.texts(share).contains("五月机油满减"));
    }

    @Test
    public void theAppCentresOnlineActivitiesShareAnActivitysPoster() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        ((JavaScriptExtension) shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) home.findViewById(R.id.wv)).getView())
                .getJavascriptInterface("MobileFunction")).jumpToCommonView("{\"type\": \"1\"}");
        AppHost.tapRow(AppHost.follow(), "线上活动");
        assertSharesAPoster(AppHost.follow());
    }

    @Test
    public void theOlderHomesOnlineActivitiesShareAnActivitysPoster() {
        ACache cache = ACache.get(AppHost.app());
        // The older home reads these cached level and employee values, so they are set before
        // HomeFragment is hosted.
        cache.put("highestLevelId", "301");
        cache.put("highestLevel", "3");
        cache.put("employeeId", "10001");
        AppHost.tapRow(OldHomeTest.host(new HomeFragment()), "线上活动");
        assertSharesAPoster(AppHost.follow());
    }

    /** The share page in its share mode (no sending to a group) shares its first activity's poster. */
    private static void assertSharesAPoster(Activity share) {
        AppHost.settle();
        assertTrue(share instanceof ShareActivitiesActivity);
        List<String> texts = AppHost.texts(share);
        assertTrue(texts.toString(), texts.containsAll(List.of("活动分享", "五月机油满减", "分享", "预览")));
        // Share mode shows 分享 and 预览 but no 发送到群; sharing the first activity must show poster
        // 1-7001.
        assertFalse(texts.contains("发送到群"));

        tap(share, "分享");
        assertPosterShown("1-7001");
    }

    @Test
    public void aPreviewedActivitysPageSharesItsPoster() {
        tap(openShare(1), "预览");
        Activity preview = AppHost.follow();
        assertTrue(preview instanceof PreviewWebViewActivity);
        // Opening the preview caches C10001 as tempCustomerId.
        assertEquals("C10001", ACache.get(AppHost.app()).getAsString("tempCustomerId"));

        // The preview's right button shares the same activity's poster as the list's 分享 did.
        AppHost.click(preview, R.id.tv_right);
        assertPosterShown("1-7001");
    }
}
