/*
 * Robolectric tests of the visit screens, run against AppHost's backend and signed in by setUp
 * before each test. Each test opens its screen either from the app centre by taps or directly
 * through AppHost.open with the extras that screen reads. It then drives the screen with clicks,
 * the keyboard's search action, menu items and dialog buttons. The checks read the texts
 * AppHost.texts collects from a screen, the latest toast, the next started activity, or the result
 * code and intent a screen sets. The helpers pickMonth, search, recordsFound and dates hold the
 * steps that several tests share.
 */
package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.config.RequestCode;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.lbs.MapLocationActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.MonthCollectionDetailsActivity;
import com.telsario.filedwork.ui.visit.SearchSelectCustomActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.telsario.filedwork.ui.visit.VisitNew2HistoryActivity;
import com.telsario.filedwork.ui.visit.VisitRoleSelectionActivity;
import com.telsario.filedwork.ui.visit.VisitingCustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The visit screens beside the plans: statistics, a visit's details, the customer search of the
 * customer pick, the visit searches, the map of a visit's place, the pick of the person met, the
 * date range pick, the visit home and a customer's visit history.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitScreensTest {

    @Before
    public void setUp() {
        // Both calls run before every test, so each test starts its screens already signed in.
        AppHost.backend();
        AppHost.signIn();
    }

    /** 拜访情况 from the visit home: each salesman's visits of the month picked, in the order picked. */
    @Test
    public void surveyShowsTheMonthPickedInTheOrderPicked() {
        // Steps.appCentre opens the visit home from the app centre; tapping 拜访情况 there starts the
        // survey screen, which Steps.next returns.
        Activity home = Steps.appCentre("拜访", "拜访");
        Steps.tap(home, "拜访情况");
        Activity survey = Steps.next();
        // ll_two opens the month menu, whose 自定义月份 item brings up the month picker that pickMonth
        // fills.
        AppHost.click(survey, R.id.ll_two);
        Steps.menu("自定义月份");
        pickMonth(2024, 5);
        List<String> shown = AppHost.texts(survey);   // by completion rate, the highest first
        // Each row reads as name and number on two lines, and indexOf positions give the order:
        // for May 2024, 陈刚 comes before 王明, who comes before 周敏, and 12 is among the texts.
        assertTrue(shown.toString(), shown.indexOf("陈刚\n10003") < shown.indexOf("王明\n10001")
                && shown.indexOf("王明\n10001") < shown.indexOf("周敏\n10004") && shown.contains("12"));

        // ll_one opens the sort menu; sorting by visit total from low to high keeps May 2024 and
        // turns the order into 周敏, 陈刚, 王明.
        AppHost.click(survey, R.id.ll_one);
        Steps.menu("拜访总数从低到高");
        shown = AppHost.texts(survey);
        assertTrue(shown.toString(), shown.indexOf("周敏\n10004") < shown.indexOf("陈刚\n10003")
                && shown.indexOf("陈刚\n10003") < shown.indexOf("王明\n10001"));

        // For April 2024 the order becomes 陈刚 before 周敏 and 12 is gone, so the month picked, not
        // only the sort, changes the list.
        AppHost.click(survey, R.id.ll_two);
        Steps.menu("自定义月份");
        pickMonth(2024, 4);
        shown = AppHost.texts(survey);
        assertTrue(shown.toString(), shown.indexOf("陈刚\n10003") < shown.indexOf("周敏\n10004") && !shown.contains("12"));
    }

    /** The visit home from the app centre: its menu, and the ranking of the month picked. */
    @Test
    public void visitHomeRanksTheMonthPicked() {
        Activity home = Steps.appCentre("拜访", "拜访");
        assertTrue(AppHost.texts(home).contains("我的拜访"));
        assertFalse(AppHost.texts(home).contains("周敏\n10004"));   // none this month
        // Tapping the date opens the same month picker; after April 2024 is picked, the date line
        // reads 2024-04.
        AppHost.click(home, R.id.tv_date);
        pickMonth(2024, 4);

        List<String> shown = AppHost.texts(home);
        assertTrue(shown.contains("2024-04"));
        assertTrue(shown.indexOf("王明\n10001") < shown.indexOf("周敏\n10004"));   // by the count, 8 before 5
    }

    /** Picks the month on the month picker showing. */
    private static void pickMonth(int year, int month) {
        // The pickers are gathered depth-first in child order, so wheels[0] is the first picker in
        // the dialog's layout, set as the year, and wheels[1] the month. With fewer than two
        // pickers showing, get throws IndexOutOfBoundsException.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        Steps.dialog("确定");
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // A NumberPicker is a ViewGroup too, so it is tested first: its own inner views are never
        // searched, and each picker is added once.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void visitHistoryShowsTheCustomersVisits() {
        // The history is keyed by the customer id 1001 in the cstId extra, and it shows that
        // customer's name and a visit dated 24-04-20.
        VisitNew2HistoryActivity history = AppHost.open(VisitNew2HistoryActivity.class,
                new Intent(AppHost.app(), VisitNew2HistoryActivity.class).putExtra("cstId", "1001"));
        assertTrue(AppHost.texts(history).containsAll(Arrays.asList("杭州顺达汽配", "24-04-20", "数据采集")));
    }

    @Test
    public void dailyVisitDetailsShowTheVisit() {
        // Both the visit id 9004 and its customer id 1002 go in as extras; the check looks for one
        // text of that visit.
        DailyVisitDetailsActivity screen = AppHost.open(DailyVisitDetailsActivity.class,
                new Intent(AppHost.app(), DailyVisitDetailsActivity.class).putExtra("visitId", "9004").putExtra("customerId", "1002"));
        assertTrue(AppHost.texts(screen).contains("车间扩建，下月起增加轮胎采购。"));
    }

    /** An information collection's details (visit 8990): its customer and each product counted. */
    @Test
    public void collectionDetailsShowTheVisitAndItsCounts() {
        Activity details = AppHost.open(MonthCollectionDetailsActivity.class, new Intent(AppHost.app(),
                MonthCollectionDetailsActivity.class).putExtra("visitId", "8990").putExtra("customerId", "1001"));
        List<String> shown = AppHost.texts(details);
        // A counted product shows as its name with its count in brackets on the next line, here 机油
        // with 12.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("杭州顺达汽配", "浙江省杭州市西湖区文三路100号", "机油\n(12)")));
    }

    @Test
    public void customerSearchListsTheCustomersFound() {
        SearchSelectCustomActivity search = AppHost.open(SearchSelectCustomActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // The box is made the activity's current focus, as a tap on it would make it.
        // onEditorAction with the search action then runs the box's editor-action listener, as the
        // keyboard's search key does.
        shadowOf(search).setCurrentFocus(box);
        box.setText("宁波");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The search starts a result screen, which gets the text as its searchContent extra.
        Activity list = AppHost.follow();
        assertEquals("宁波", list.getIntent().getStringExtra("searchContent"));
        assertTrue(AppHost.texts(list).contains("宁波远航汽修"));
        list.findViewById(R.id.et_search).performClick();   // searched again: it keeps no history to show
        assertEquals(View.GONE, Steps.next().findViewById(R.id.ll_history).getVisibility());
    }

    /** The visited tab's search and my visits' record search keep the visits of the customer searched. */
    @Test
    public void visitSearchesKeepTheSearchedCustomersVisits() {
        // VisitLogTest.visits gives the visiting-customer screen. The visited tab's fragment holds
        // the search box, and a click on it starts the search screen.
        VisitingCustomerActivity visits = VisitLogTest.visits();
        visits.visitedNewFragment.getView().findViewById(R.id.et_search).performClick();
        List<String> visited = AppHost.texts(search(Steps.next(), "宁波"));
        assertTrue(visited.toString(), visited.contains("宁波远航汽修"));
        assertFalse(visited.contains("杭州顺达汽配"));

        // The record search keeps 杭州顺达汽配 for 顺达 and drops it for 宁波, so its results follow the
        // text searched.
        assertTrue(recordsFound("顺达").contains("杭州顺达汽配"));
        assertFalse(recordsFound("宁波").contains("杭州顺达汽配"));
    }

    /** What the visit record search (the customer search of page type 5, my visits' record tab opens it) finds for the text. */
    private static List<String> recordsFound(String text) {
        Activity search = AppHost.open(SearchCustomerActivity.class, new Intent(AppHost.app(), SearchCustomerActivity.class)
                .putExtra(SearchCustomerActivity.PAGE_TYPE, 5));
        return AppHost.texts(search(search, text));
    }

    /** A customer search's history, once cleared, doesn't come back with the next search. */
    @Test
    public void clearedSearchHistoryStaysCleared() {
        // One intent, with page type 1, opens all three screens, so each reads the same search
        // history.
        Intent intent = new Intent(AppHost.app(), SearchCustomerActivity.class).putExtra(SearchCustomerActivity.PAGE_TYPE, 1);
        search(AppHost.open(SearchCustomerActivity.class, intent), "顺达");
        Activity again = AppHost.open(SearchCustomerActivity.class, intent);
        // tv_del asks to clear the history and 确认 confirms it; the 宁波 search that follows adds the
        // only entry after the clear.
        again.findViewById(R.id.tv_del).performClick();
        Steps.dialog("确认");
        search(again, "宁波");

        // A third screen shows the stored history: 宁波, searched after the clear, and not 顺达,
        // searched before it.
        List<String> history = AppHost.texts(AppHost.open(SearchCustomerActivity.class, intent));
        assertTrue(history.toString(), history.contains("宁波"));
        assertFalse(history.toString(), history.contains("顺达"));
    }

    /** Searches the text on the search screen: the screen of what was found. */
    private static Activity search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.et_search);
        shadowOf(screen).setCurrentFocus(box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // AppHost.settle runs before Steps.next, so the started screen is taken only after the
        // search action's work has run.
        AppHost.settle();
        return Steps.next();
    }

    @Test
    public void anEmptyCustomerSearchIsRefused() {
        SearchSelectCustomActivity search = AppHost.open(SearchSelectCustomActivity.class);
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // follow gives null because the refused search starts no screen.
        assertNull(AppHost.follow());
    }

    @Test
    public void mapShowsTheVisitsPlace() {
        MapLocationActivity map = AppHost.open(MapLocationActivity.class, new Intent(AppHost.app(), MapLocationActivity.class)
                .putExtra("title", "杭州顺达汽配").putExtra("address", "浙江省杭州市西湖区文三路100号")
                .putExtra("latitude", 31.2304).putExtra("longitude", 121.4737));
        // The title is shown behind a [当前位置] prefix and the address as given; the latitude and
        // longitude extras are doubles.
        assertTrue(AppHost.texts(map).containsAll(Arrays.asList("[当前位置] 杭州顺达汽配", "浙江省杭州市西湖区文三路100号")));
    }

    @Test
    public void rolePickHandsBackTheContactChosen() {
        VisitRoleSelectionActivity pick = AppHost.open(VisitRoleSelectionActivity.class,
                new Intent(AppHost.app(), VisitRoleSelectionActivity.class).putExtra("customerId", "1001"));
        assertTrue(AppHost.texts(pick).contains("赵六-采购"));

        ListView contacts = pick.findViewById(R.id.xlv_role_list);
        // List position 2 comes back as position 1, one less. The data extra carries the contacts,
        // 2 of them.
        contacts.performItemClick(null, 2, 2);
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(1, result.getIntExtra("position", -1));
        assertEquals(2, result.getParcelableArrayListExtra("data").size());
    }

    @Test
    public void dateRangeIsHandedBack() {
        SelectionDateActivity range = AppHost.open(SelectionDateActivity.class, dates("2024-05-01", "2024-05-31"));
        // For 2024-05-01 to 2024-05-31, tv_save_date ends the screen with RESULT_OK and the end
        // date in the endTime extra.
        AppHost.click(range, R.id.tv_save_date);

        assertEquals(Activity.RESULT_OK, shadowOf(range).getResultCode());
        assertEquals("2024-05-31", shadowOf(range).getResultIntent().getStringExtra("endTime"));
    }

    @Test
    public void aRangeStartingAfterItsEndIsRefused() {
        SelectionDateActivity range = AppHost.open(SelectionDateActivity.class, dates("2024-06-01", "2024-05-31"));
        // Because 2024-06-01 falls after 2024-05-31, the save shows the toast and the screen stays
        // open.
        AppHost.click(range, R.id.tv_save_date);

        assertEquals("开始日期必须小于结束日期！", ShadowToast.getTextOfLatestToast());
        assertFalse(range.isFinishing());
    }

    /** The date screen's own starter asks for its result, under the code its openers read. */
    @Test
    public void theStarterAsksForTheRange() {
        Activity opener = AppHost.open(SearchSelectCustomActivity.class);
        // actionStart is given the opener activity, so the request shows up on the opener's shadow
        // under RequestCode.SEL_DATE.
        SelectionDateActivity.actionStart(opener, "2024-05-01", "2024-05-31");
        assertEquals(RequestCode.SEL_DATE, shadowOf(opener).getNextStartedActivityForResult().requestCode);
    }

    /** The range the report and order screens pass on (their custom date menu). */
    private static Intent dates(String start, String end) {
        // Both dates are yyyy-MM-dd strings under startTime and endTime, the same extras the save
        // hands back.
        return new Intent(AppHost.app(), SelectionDateActivity.class).putExtra("startTime", start).putExtra("endTime", end);
    }
}
