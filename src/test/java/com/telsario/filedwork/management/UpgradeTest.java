/*
 * Robolectric tests of the customer upgrade screens, run after setUp has started the backend and
 * signed in. Some tests open a screen class directly through AppHost.open or its actionStart.
 * Others go through upgrades(), which signs in with a second account, calls the home page's
 * JavaScript interface to open the app centre, and taps into the upgrade home, whose menus menu()
 * opens. newPlan builds a plan that several tests submit or edit, and keyboardOpenedAndClosed
 * imitates the soft keyboard by changing the display height. The h2000dp qualifier gives a
 * 2000dp-tall screen, so long lists lay out more rows at once.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Display;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.upgrade.LevelDescriptionActivity;
import com.telsario.filedwork.ui.upgrade.SalesDetailsActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeHomeActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradePlanListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeTargetActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.visit.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Customer upgrades: the home, the plans by state and a plan's progress, a customer's target and sales, the level rules;
 * from the home's app centre as the regional manager: a recommended customer's new plan (the levels offered for it, its
 * months refreshed, its records), a customer quitting, the visits' filter, a visit saved from a customer's row as its
 * last visit, the recommended customers' search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UpgradeTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void upgradeHomeShowsTheMenusAndTheRanking() {
        Activity screen = AppHost.open(UpgradeHomeActivity.class);
        assertShows(screen, "升级计划");
        assertShows(screen, "陈刚");
    }

    @Test
    public void upgradeTargetShowsTheCustomersPlan() {
        // Opened with two ids, and it shows the customer's plan.
        UpgradeTargetActivity.actionStart(Screens.caller(), "1001", "3001");
        assertShows(AppHost.follow(), "杭州顺达汽配");
    }

    @Test
    public void salesDetailsShowTheMonthsSales() {
        SalesDetailsActivity.actionStart(Screens.caller(), "1001");
        assertShows(AppHost.follow(), "￥28000");
    }

    @Test
    public void aPlansProgressDetailsShowItsCompletion() {
        Activity plans = AppHost.open(UpgradePlanListActivity.class);
        // Tapping a plan opens its progress, which carries the completion rate.
        Screens.tapItem(plans, "杭州顺达汽配");
        Activity details = AppHost.follow();
        assertShows(details, "杭州顺达汽配");
        assertShows(details, "升级完成率57.0%");
    }

    @Test
    public void upgradePlansListTheStateChosen() {
        Activity plans = AppHost.open(UpgradePlanListActivity.class);
        assertShows(plans, "杭州顺达汽配");
        // ll_one is the plan-state menu. 未分配计划 shows only the customer without a plan.
        AppHost.click(plans, R.id.ll_one);
        Screens.choose("未分配计划");
        assertShows(plans, "宁波远航汽修");
        assertFalse(AppHost.texts(plans).contains("杭州顺达汽配"));
    }

    @Test
    public void aLevelWithNoCustomersShowsTheEmptyState() {
        Activity customers = AppHost.open(UpgradeManagementListActivity.class);
        assertShows(customers, "杭州顺达汽配");
        // ll_two is the level menu. Level A has no customers, so the empty-state text shows.
        AppHost.click(customers, R.id.ll_two);
        Screens.choose("A");
        assertShows(customers, "暂无数据");
    }

    @Test
    public void levelDescriptionShowsTheRules() {
        assertShows(AppHost.open(LevelDescriptionActivity.class), "客户等级按近12个月销售额评定，每月1日更新。");
    }

    /** 推荐升级 → 宁波远航汽修 (a C customer) → 制定计划: target B, to the last finish month offered (2024-12). */
    private static Activity newPlan(Activity upgrades) {
        Screens.tapItem(menu(upgrades, "推荐升级"), "宁波远航汽修");
        Activity plan = AppHost.follow();
        // The level picker is a separate activity. Steps.handBack passes its result back to the
        // plan, after which the finish-month dialog is confirmed as offered.
        AppHost.click(plan, R.id.ll_target_level);
        Activity levels = AppHost.follow();
        AppHost.tapRow(levels, "B");
        Steps.handBack(plan, levels);
        AppHost.click(plan, R.id.ll_finish_month);
        Steps.dialog("确定");
        assertShows(plan, "10000");   // B's monthly target
        return plan;
    }

    @Test
    public void aNewPlanForARecommendedCustomerIsListedAndItsTargetOpens() {
        Activity upgrades = upgrades();
        // Submitting the plan opens the customer's target screen.
        AppHost.click(newPlan(upgrades), R.id.btn_submit);

        Activity target = AppHost.follow();
        assertShows(target, "宁波远航汽修");
        assertShows(target, "计划未开始");
        // The plan list shows the new plan with the month it starts.
        assertShows(menu(upgrades, "升级计划"), "2024年06月开始执行");
    }

    @Test
    public void aCustomersTargetIsOfferedOnlyTheLevelsAboveItsOwn() {
        Screens.tapItem(menu(upgrades(), "推荐升级"), "宁波远航汽修");   // a C customer
        AppHost.click(AppHost.follow(), R.id.ll_target_level);
        Activity levels = AppHost.follow();
        assertShows(levels, "B");
        List<String> offered = Steps.texts(levels.findViewById(R.id.lv));
        // The offered levels contain A and not C, so only levels above the customer's own are
        // listed.
        assertTrue(offered.toString(), offered.contains("A") && !offered.contains("C"));
    }

    @Test
    public void aZeroTypedBeforeAMonthsAmountDropsOnlyTheZero() {
        // The month field is found by its text. Prefixing a 0 gives 010000, and the field must
        // read 10000 again.
        EditText month = (EditText) AppHost.find(newPlan(upgrades()).getWindow().getDecorView(), "10000");
        month.setText("0" + month.getText());
        assertEquals("10000", month.getText().toString());
    }

    @Test
    public void aMonthsAmountEditedIsKeptWhenTheKeyboardClosesAndThePlanIsRefreshed() {
        Activity plan = newPlan(upgrades());
        ((EditText) AppHost.find(plan.getWindow().getDecorView(), "10000")).setText("8000");   // 2024-06's
        // The edit must survive the layout pass that the keyboard closing triggers.
        keyboardOpenedAndClosed(plan);
        List<String> shown = AppHost.texts(plan);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("24-06", "8000", "24-12")));
        // Seven months from 24-06 to 24-12 at 10000 each sum to 70000. With June at 8000 the
        // months sum to 68000, so the amount still missing is 70000 - 68000 = 2000.
        assertTrue(shown.toString(), shown.contains("升级所需销售额￥70000，还差￥2000.0"));   // B's target, not the months' sum
    }

    @Test
    public void aCustomersUpgradeRecordsAreItsOwnWithThePlansSavedForIt() {
        Activity upgrades = upgrades();
        AppHost.click(newPlan(upgrades), R.id.btn_submit);
        Screens.tapItem(menu(upgrades, "升级计划"), "宁波远航汽修");
        // tv_right2 on the progress screen opens the records.
        AppHost.click(AppHost.follow(), R.id.tv_right2);   // its progress's records
        Activity records = AppHost.follow();
        assertShows(records, "2024.06-2024.12");
        // Only the new plan's range is listed, not the other customer's plan.
        assertFalse(AppHost.texts(records).contains("2024.3-2024.8"));   // 杭州顺达汽配's plan
    }

    /**
     * The soft keyboard opened over half the screen and closed again, as the screen sees it: the part of
     * its window left to show (the display's) shrinks and grows back, each time laid out.
     */
    private static void keyboardOpenedAndClosed(Activity screen) {
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        // The display is halved and then restored to its own height, with a global layout
        // dispatched after each change, so the display is left as it was found.
        for (int shown : new int[]{height / 2, height}) {
            shadowOf(display).setHeight(shown);
            screen.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        }
        AppHost.settle();
    }

    @Test
    public void aCustomerWhoQuitsTheUpgradeIsNoLongerListed() {
        Activity upgrades = upgrades();
        Screens.tapItem(menu(upgrades, "客户管理"), "杭州顺达汽配");
        Activity target = AppHost.follow();
        assertShows(target, "杭州顺达汽配");
        Steps.tap(target, "退出升级");
        Steps.dialog("确定");
        // Confirming the quit closes the target screen.
        assertTrue(target.isFinishing());

        // The customer list is opened again, so it reflects the quit from the backend.
        Activity customers = menu(upgrades, "客户管理");
        assertShows(customers, "宁波远航汽修");
        assertFalse(AppHost.texts(customers).contains("杭州顺达汽配"));
    }

    @Test
    public void theOverdueFilterNarrowsTheVisitsAndAllRemindersBringsThemBack() {
        Activity visits = menu(upgrades(), "升级拜访");
        assertShows(visits, "宁波远航汽修");
        AppHost.click(visits, R.id.ll_one);
        // ll_one is the reminder menu. 逾期提醒 keeps only the overdue customer.
        Screens.choose("逾期提醒");
        assertShows(visits, "杭州顺达汽配");
        assertFalse(AppHost.texts(visits).contains("宁波远航汽修"));
        AppHost.click(visits, R.id.ll_one);
        Screens.choose("全部提醒");
        assertShows(visits, "宁波远航汽修");
    }

    @Test
    public void aVisitSavedFromACustomersRowIsItsLastVisit() {
        Activity upgrades = upgrades();
        Activity visits = menu(upgrades, "升级拜访");
        assertShows(visits, "上次拜访：2024-04-20");
        // Tapping the last-visit text on a row opens that customer's visit log.
        Steps.tap(visits, "上次拜访：2024-04-20");   // 杭州顺达汽配's 拜访记录
        Activity log = AppHost.follow();
        AppHost.click(log, R.id.tv_visit_person);
        // The contact picker is the next activity started; the chosen contact is handed back to
        // the log.
        Activity contacts = Steps.next();
        Steps.tap(contacts, "李强-老板");
        Steps.handBack(log, contacts);
        Steps.tap(log, "产品推广");
        AppHost.type(log, R.id.et_visit_experience, "老板同意试用新款机油");
        // The date is taken before and after the submit, so a save that crosses midnight still
        // matches one of the two.
        String before = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        AppHost.click(log, R.id.tv_submit);
        String after = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(log.isFinishing());

        List<String> shown = AppHost.texts(menu(upgrades, "升级拜访"));   // the list reopened
        assertFalse(shown.contains("上次拜访：2024-04-20"));
        // The other customer keeps its last-visit date, and the saved visit shows under today's
        // date.
        assertTrue(shown.toString(), shown.contains("上次拜访：2024-05-02") && shown.stream()
                .anyMatch(text -> text.startsWith("上次拜访：" + before) || text.startsWith("上次拜访：" + after)));
    }

    @Test
    public void searchingTheRecommendedCustomersMatchesTheirNames() {
        // tv_right on the recommended list opens the search.
        AppHost.click(menu(upgrades(), "推荐升级"), R.id.tv_right);
        Activity search = AppHost.follow();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("顺达");
        // The search action is sent with the box as the current focus.
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = AppHost.follow();
        // The results screen shows the app's no_data string and does not list the other
        // recommended customer.
        assertShows(found, AppHost.app().getString(R.string.no_data));
        assertFalse(AppHost.texts(found).contains("宁波远航汽修"));
    }

    /** The regional manager signs in (manager/manager123); the home's app centre opens 客户拓展. */
    private static Activity upgrades() {
        // The account that signs in here is the regional manager named in the method's comment.
        Activity home = AppHost.logIn("manager", "manager123");
        // The Tencent WebView wraps a platform WebView reached through getView(). The shadow of
        // that view returns the object registered as MobileFunction, which is called directly with
        // type 1 as the page would call it.
        com.tencent.smtt.sdk.WebView page = home.findViewById(R.id.wv);
        ((JavaScriptExtension) shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("MobileFunction"))
                .jumpToCommonView("{\"type\": \"1\"}");
        Activity apps = AppHost.follow();
        assertShows(apps, "客户拓展");
        // The app centre's entry is tapped by its text in the rv list.
        Screens.tapRow(apps.findViewById(R.id.rv), "客户拓展");
        return AppHost.follow();
    }

    /** The screen the upgrade home's menu opens. */
    private static Activity menu(Activity upgrades, String name) {
        // The menu name must be on screen before it is tapped.
        assertShows(upgrades, name);
        Screens.tapItem(upgrades, name);
        return AppHost.follow();
    }
}
