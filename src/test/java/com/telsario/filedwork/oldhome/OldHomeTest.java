/*
 * Robolectric tests of the older home's pages. setUp fills the ACache with a salesman's session.
 * Each test then attaches one fragment to a freshly set-up MainNewActivity through host, and reads
 * the shown texts or taps rows and buttons. It checks the toasts, popups, logs, cache values and
 * started activities that follow. setUp has to run before host because the pages read the cached
 * session when they are created, so a test needing another role or a signed-out user overwrites
 * those keys before calling host. The h2000dp qualifier gives the tall screen that the row count
 * check relies on, since a ListView only makes child views for rows that fit.
 */
package com.telsario.filedwork.oldhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.fragments.HomeFragment;
import com.telsario.filedwork.ui.fragments.HomeRegionalManagerFragment;
import com.telsario.filedwork.ui.fragments.KnowFragment;
import com.telsario.filedwork.ui.fragments.MessageNewFragment;
import com.telsario.filedwork.ui.fragments.MyFragment;
import com.telsario.filedwork.ui.fragments.SalesmanFragment;
import com.telsario.filedwork.ui.know.FAQActivity;
import com.telsario.filedwork.ui.salesman.PromotionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The older home's pages, each shown on its host MainNewActivity as its pager shows it, against the
 * backend stand-in, for the demo salesman.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    @Before
    public void setUp() {
        // Runs first so the backend is ready before any page is hosted.
        AppHost.backend();
        // These keys are the session the pages read. highestLevel 3 with a filled employeeId is
        // the salesman; the regional manager test overwrites them with level 1 and an empty
        // employeeId.
        ACache cache = ACache.get(AppHost.app());
        // what LoginActivity stores for the demo account (a salesman)
        cache.put("token", "token-10001");
        cache.put("userId", "10001");
        cache.put("name", "王明");
        cache.put("departmentName", "华东销售一部");
        cache.put("highestLevelId", "301");
        cache.put("highestLevel", "3");
        cache.put("employeeId", "10001");
    }

    /** Shows the page on the older home: the pager marks it visible, then it is created. */
    public static MainNewActivity host(Fragment page) {
        // setup() drives the activity through create, start and resume, so the page is added to a
        // running host.
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The hint is set before the transaction so that a page which loads only when visible sees
        // itself as visible on creation, as it would inside the pager.
        page.setUserVisibleHint(true);
        // commitNow attaches the page at once rather than on a later loop pass, so its views exist
        // by the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Settles the work the page queued on creation before the caller reads its views.
        AppHost.settle();
        return home;
    }

    /** Taps the list or grid row that shows the text. */


    @Test
    public void homeShowsTheSalesmansMenus() {
        // Passing texts.toString() as the message prints every shown text when the assertion
        // fails.
        List<String> texts = AppHost.texts(host(new HomeFragment()));
        assertTrue(texts.toString(), texts.contains("首页"));
        assertTrue(texts.contains("我的客户"));
        assertTrue(texts.contains("利润分析"));
        assertTrue(texts.contains("常用工具"));
    }

    @Test
    public void salesmansPageShowsARowForEachMenu() {
        ListView menus = host(new SalesmanFragment()).findViewById(R.id.xlv_counterman_list);
        // The adapter count includes header and footer views, so subtracting them leaves the menu
        // rows: two for the salesman.
        assertEquals(2, menus.getAdapter().getCount() - menus.getHeaderViewsCount() - menus.getFooterViewsCount());
        // Each adapter entry, headers and footers included, must have a child view, which holds
        // only when the whole list fits on the tall screen.
        assertEquals(menus.getAdapter().getCount(), menus.getChildCount());
    }

    @Test
    public void homeEntryNotYetAvailableSaysSo() {
        MainNewActivity home = host(new HomeFragment());
        // An entry without a page shows a toast and starts no activity, so the next started
        // activity is null.
        AppHost.tapRow(home, "库存查询");
        assertEquals("功能开发中，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void regionalManagersHomeShowsTheMonthAndSwitchesTheArea() {
        ACache cache = ACache.get(AppHost.app());
        // Replaces the salesman's session with a regional manager's before the home is hosted:
        // level 1, its own manager id and an empty employeeId.
        cache.put("highestLevelId", "101");
        cache.put("highestLevel", "1");
        cache.put("regionalManagerId", "101");
        cache.put("employeeId", "");
        MainNewActivity home = host(new HomeFragment());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("区域"));
        assertTrue(texts.contains("￥128000.00"));

        // Tapping the left title opens the area picker as a popup window, which is then the latest
        // popup the app shows.
        AppHost.click(home, R.id.tv_left);
        PopupWindow picker = shadowOf(AppHost.app()).getLatestPopupWindow();
        ListView areas = picker.getContentView().findViewById(R.id.lv_pop1);
        // Three areas are listed; position 1 is the second one, whose name becomes the title while
        // the picker closes.
        assertEquals(3, areas.getCount());
        // performItemClick with a null view and id 0 reaches the list's item click listener with
        // only the position, 1, mattering here.
        areas.performItemClick(null, 1, 0);
        AppHost.settle();
        assertEquals("上海区域", ((TextView) home.findViewById(R.id.tv_left)).getText().toString());
        assertTrue(!picker.isShowing());
    }

    @Test
    public void regionalManagerHomeAsksForTheMessageTypes() {
        host(new HomeRegionalManagerFragment());
        // The fragment logs its answer under its TAG, and the test looks for the system notice
        // type in any of those log lines.
        List<ShadowLog.LogItem> answers = ShadowLog.getLogsForTag(HomeRegionalManagerFragment.TAG);
        assertTrue(answers.toString(), answers.stream().anyMatch(answer -> answer.msg.contains("系统通知")));
    }

    @Test
    public void knowledgeListsItsEntriesAndCommonProblemsOpenTheQuestions() {
        MainNewActivity home = host(new KnowFragment());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("招商视频专区"));
        assertTrue(texts.contains("销售资讯"));

        AppHost.tapRow(home, "常见问题");
        Activity faq = AppHost.follow();
        // The tap must start the FAQ page, whose own texts then hold the question list and its
        // category.
        assertTrue(faq instanceof FAQActivity);
        texts = AppHost.texts(faq);
        assertTrue(texts.toString(), texts.contains("常见问题"));
        assertTrue(texts.contains("机油多久更换一次？"));
        assertTrue(texts.contains("保养"));
    }

    @Test
    public void salesInformationListsOnlyItsOwnArticles() {
        MainNewActivity home = host(new KnowFragment());
        AppHost.tapRow(home, "销售资讯");
        Activity articles = AppHost.follow();
        List<String> texts = AppHost.texts(articles);
        assertTrue(texts.toString(), texts.contains("机油选购指南"));
        // Promotion and shipping notices are other kinds of article, so they must be absent from
        // the sales information list.
        assertFalse(texts.contains("五月机油促销"));
        assertFalse(texts.contains("五一假期发货安排"));
    }

    @Test
    public void promotionDetailShowsThePromotion() {
        // Opened with no extras; the page must still show the promotion and raise no toast, so the
        // latest toast is null.
        Activity detail = AppHost.open(PromotionDetailActivity.class);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("儿童节快乐"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knowledgeEntryNotYetAvailableOpensNothing() {
        // Unlike homeEntryNotYetAvailableSaysSo, only the absence of a started activity is
        // asserted here, not a toast.
        AppHost.tapRow(host(new KnowFragment()), "产品手册");
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void newMessagesListTheReminders() {
        List<String> texts = AppHost.texts(host(new MessageNewFragment()));
        assertTrue(texts.toString(), texts.contains("配送提醒"));
        // The reminder list must show both reminder kinds and the way bill's dispatch text.
        assertTrue(texts.contains("运单D2024050101已发出"));
        assertTrue(texts.contains("订单提醒"));
    }

    @Test
    public void myPageShowsTheUserAndSignsOut() {
        MainNewActivity home = host(new MyFragment());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("王明"));
        assertTrue(texts.contains("华东销售一部"));

        // With a token cached the button signs out: token and userId become empty strings, the
        // host finishes and login is started with a plain startActivity through the application.
        AppHost.click(home, R.id.btn_login);
        ACache cache = ACache.get(AppHost.app());
        assertEquals("", cache.getAsString("token"));
        assertEquals("", cache.getAsString("userId"));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPageSignedOutOffersTheLogin() {
        // Clearing the token makes the page show 未登录 instead of the user.
        ACache.get(AppHost.app()).put("token", "");
        MainNewActivity home = host(new MyFragment());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.contains("未登录"));

        // Signed out, the same button starts login for a result from the host activity, so it is
        // read from the host's shadow rather than the application's.
        AppHost.click(home, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
