/*
 * Robolectric tests that host the older home's work and training fragments in MainNewActivity
 * through OldHomeTest.host, or open SystemNoticeActivity through AppHost.open. Each test reads the
 * texts the screen shows, taps a row found by its text, and checks the Intent the app asked to
 * start. setUp runs before every test, so each page is built with a signed-in user and an employee
 * id in the cache. The display is 2000dp tall, so pages lay out on a very tall screen.
 */
package com.telsario.filedwork.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.oldhome.OldHomeTest;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.fragments.KnowTrainFragment;
import com.telsario.filedwork.ui.fragments.WorkFragment;
import com.telsario.filedwork.ui.message.MessageSecondActivity;
import com.telsario.filedwork.ui.message.SystemNoticeActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.WorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Pages of the older home (work, training) hosted on MainNewActivity as its pager shows
 * them, and the message categories page on the system notice screen, against the backend stand-in.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
        // The id is stored under "employeeId" before any fragment or activity is built, so pages
        // that read it at start find a value.
        ACache.get(AppHost.app()).put("employeeId", "10001");
    }


    /**
     * Takes the oldest Intent recorded as started and not yet taken, or null when there is none;
     * each call consumes it, so every tap is checked against its own Intent.
     */
    private static Intent started() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void workMenuOpensTheDeliveries() {
        MainNewActivity home = OldHomeTest.host(new WorkFragment());
        List<String> texts = AppHost.texts(home);
        // Passing the whole list as the message means a failure prints every text the page showed,
        // not just the missing one.
        assertTrue(texts.toString(), texts.contains("配送管理"));
        assertTrue(texts.contains("物流查询"));

        AppHost.tapRow(home, "配送管理");
        Intent opened = started();
        assertEquals(WorkActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 separates a missing "position" extra from the expected 0.
        assertEquals(0, opened.getIntExtra("position", -1));
    }


    @Test
    public void trainingShowsItsEntriesAndOpensAPage() {
        MainNewActivity home = OldHomeTest.host(new KnowTrainFragment());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("专题视频"));
        assertTrue(texts.contains("新人培训"));

        AppHost.tapRow(home, "新人培训");
        Intent opened = started();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("新人培训", opened.getStringExtra("title"));
        // The expected URL is the configured web root from Constants.getWebUrl() plus the page's
        // path, so it follows whatever root the build sets.
        assertEquals(Constants.getWebUrl() + "/know/train/newcomer", opened.getStringExtra("url"));
    }

    @Test
    public void systemNoticesListTheMessageCategories() {
        SystemNoticeActivity notices = AppHost.open(SystemNoticeActivity.class);
        List<String> texts = AppHost.texts(notices);
        assertTrue(texts.toString(), texts.contains("系统通知"));
        assertTrue(texts.contains("客户张记汽修的订单已发货"));

        AppHost.tapRow(notices, "客户张记汽修的订单已发货");
        Intent opened = started();
        assertEquals(MessageSecondActivity.class.getName(), opened.getComponent().getClassName());
        // The category type travels as the string "2", so getStringExtra is used, not getIntExtra.
        assertEquals("2", opened.getStringExtra("type"));
    }

    @Test
    public void aWorkEntryOfALinkOpensItsPageATrainingEntryThatIsNoPageNothing() {
        // Two fresh hosts are used in one test; the Intent from the first tap is taken at the next
        // line, so a null from the second tap's started() means that tap started nothing.
        AppHost.tapRow(OldHomeTest.host(new WorkFragment()), "物流查询");
        Intent opened = started();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("物流查询", opened.getStringExtra("title"));
        assertEquals(Constants.getWebUrl() + "/tms/logistics", opened.getStringExtra("url"));

        AppHost.tapRow(OldHomeTest.host(new KnowTrainFragment()), "专题视频");
        assertNull(started());
    }
}
