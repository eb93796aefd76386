package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonParser;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.visit.NewVisitPlanActivity;
import com.telsario.filedwork.ui.visit.SearchVisitPlanActivity;
import com.telsario.filedwork.ui.visit.VisitingCustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Visit plans: my visits' plans and their counts, the visited and not-visited tabs, a plan
 * completed by the log written from it, a customer's plans, a new plan posted and listed, the
 * plans' time and theme filters, and a plan's executor changed from a task's row.
 */
/* A tall screen, so that a list lays out each of its rows. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitPlanTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /**
     * The date days away from today, as the plan screen's picker writes it (two days ahead stays
     * ahead, and a day back stays back, if the run crosses a midnight).
     */
    static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** The plan screen with the date its route (/visit/addNewPlan) is given. */
    static NewVisitPlanActivity newPlan(String time) {
        return AppHost.open(NewVisitPlanActivity.class, new Intent(AppHost.app(), NewVisitPlanActivity.class).putExtra("time", time));
    }

    /** A new plan's form at the time, for the customer picked in its customer choice. */
    static NewVisitPlanActivity newPlan(String time, String customer) {
        NewVisitPlanActivity form = newPlan(time);
        AppHost.click(form, R.id.tv_visit_plan_customselect);
        Activity customers = Steps.next();
        Steps.tap(customers, customer);
        Steps.handBack(form, customers);
        return form;
    }

    /** My visits, from the app centre's visits. */
    static List<String> myVisits() {
        Activity visits = Steps.appCentre("拜访", "拜访");
        Steps.tap(visits, "我的拜访");
        return AppHost.texts(Steps.next());
    }

    @Test
    public void myVisitsShowsThePlansAndTheirCounts() {
        List<String> shown = myVisits();
        assertTrue(shown.containsAll(Arrays.asList("杭州顺达汽配", "宁波远航汽修", "待完成\n2", "已完成\n0", "逾期\n2")));
    }

    @Test
    public void theTabsSplitThePlannedFromTheVisited() {
        VisitingCustomerActivity visits = VisitLogTest.visits();
        List<String> planned = Steps.texts(visits.notVisitNewFragment.getView());
        List<String> visited = Steps.texts(visits.visitedNewFragment.getView());
        assertTrue(AppHost.texts(visits).containsAll(Arrays.asList("未拜访(2)", "已拜访(2)")));
        assertTrue(planned.containsAll(Arrays.asList("2024-05-10", "2024-05-11")));
        assertFalse(planned.contains("2024-05-06"));
        assertTrue(visited.containsAll(Arrays.asList("2024-05-06", "2024-05-08")));
        assertFalse(visited.contains("2024-05-11"));
    }

    @Test
    public void aLogWrittenFromAPlanCompletesIt() {
        Steps.tap(VisitLogTest.visits(), "2024-05-11", "写日志");
        Steps.dialog("日常拜访");
        Activity log = Steps.next();
        VisitLogTest.meet(log, "张敏-老板");
        Steps.tap(log, "回款跟进");
        AppHost.type(log, R.id.et_visit_experience, "货款已结清");
        AppHost.click(log, R.id.tv_submit);

        VisitingCustomerActivity visits = VisitLogTest.visits();
        assertTrue(AppHost.texts(visits).containsAll(Arrays.asList("未拜访(1)", "已拜访(3)")));
        assertFalse(Steps.texts(visits.notVisitNewFragment.getView()).contains("2024-05-11"));
        assertTrue(myVisits().containsAll(Arrays.asList("待完成\n1", "已完成\n1")));
        // the customer's visit history: the visit, newest, first, with its plan's date
        Steps.tap(visits, "宁波远航汽修", "拜访历史");
        List<String> history = AppHost.texts(Steps.next());
        int plan = history.indexOf("2024-05-11 09:00:00");
        assertTrue(history.toString(), plan >= 0 && plan < history.indexOf("2024-05-08"));
    }

    /** The plans of 宁波远航汽修, as its customer page opens them. */
    static SearchVisitPlanActivity customersPlans() {
        return AppHost.open(SearchVisitPlanActivity.class, new Intent(AppHost.app(), SearchVisitPlanActivity.class).putExtra("cstId", "1002"));
    }

    @Test
    public void aCustomersPlansAreItsOwn() {
        List<String> shown = AppHost.texts(customersPlans());
        assertTrue(shown.contains("宁波远航汽修"));
        assertFalse(shown.contains("杭州顺达汽配"));
    }

    /** A customer's plans opened without a network and reloaded once it is back show the plans. */
    @Test
    public void aCustomersPlansReloadedOnceOnlineAreShown() {
        ConnectivityManager network = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity plans = customersPlans();
        shadowOf(network).setActiveNetworkInfo(online);
        Steps.tap(plans, "重新加载");
        assertTrue(AppHost.texts(plans).contains("宁波远航汽修"));
    }

    /** A customer's plans that the server fails to list (it knows the list by another path) are told, not shown as none. */
    @Test
    public void aCustomersPlansThatFailToLoadAreTold() throws IOException {
        AppHost.withData(data -> JsonParser.parseString(data.toString().replace("/superapi/visit_plan_list", "/superapi/visit_plan_gone")).getAsJsonObject(), () -> {
            customersPlans();
            assertEquals("java.io.IOException: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void aNewPlanForThePickedCustomerIsListedWithItsAddress() {
        NewVisitPlanActivity form = newPlan(day(2), "宁波远航汽修");
        assertTrue(AppHost.texts(form).contains("宁波远航汽修"));
        AppHost.click(form, R.id.bt_submit_visit_plan);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        List<String> rows = myVisits();
        int plan = rows.indexOf("计划时间：" + day(2) + " 00:00:00");
        assertEquals("宁波远航汽修", rows.get(plan - 2));
        assertEquals("所在地址：浙江省宁波市鄞州区中山东路8号", rows.get(plan - 1));
        assertFalse(rows.subList(plan, Math.min(plan + 3, rows.size())).contains("已超期"));
        assertTrue(rows.contains("待完成\n3"));
    }

    /** A plan two days ahead is within the next seven days, the sample's of May 2024 aren't; 宁波远航汽修's is a customer upgrade. */
    @Test
    public void thePlansTimeAndThemeFiltersNarrowTheList() {
        NewVisitPlanActivity form = newPlan(day(2), "杭州顺达汽配");
        AppHost.click(form, R.id.bt_submit_visit_plan);
        Steps.tap(Steps.appCentre("拜访", "拜访"), "我的拜访");
        Activity mine = Steps.next();

        AppHost.click(mine, R.id.ll_two);
        Steps.menu("未来7天");
        List<String> shown = AppHost.texts(mine);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("计划时间：" + day(2) + " 00:00:00", "待完成\n1")));
        assertFalse(shown.contains("宁波远航汽修"));
        AppHost.click(mine, R.id.ll_two);
        Steps.menu("全部");
        assertTrue(AppHost.texts(mine).containsAll(Arrays.asList("宁波远航汽修", "待完成\n3")));

        AppHost.click(mine, R.id.ll_one);
        Steps.menu("客户升级");
        shown = AppHost.texts(mine);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("宁波远航汽修", "待完成\n1")));
        assertFalse(shown.contains("杭州顺达汽配"));
        AppHost.click(mine, R.id.ll_one);
        Steps.menu("全部");
        assertTrue(AppHost.texts(mine).containsAll(Arrays.asList("杭州顺达汽配", "宁波远航汽修", "待完成\n3")));
    }

    /** The visit plan that the row of this type of a task (五月客户升级任务) opens. */
    static Activity taskPlan(String row) {
        Steps.tap(AppHost.open(TaskDetailActivity.class, new Intent(AppHost.app(), TaskDetailActivity.class).putExtra("id", "6001")), row);
        return Steps.next();
    }

    @Test
    public void aPlansExecutorIsChosenFromItsDepartmentAndShownWhenItIsOpenedAgain() {
        Activity plan = taskPlan("首拜");   // 杭州顺达汽配's, 王明 of 华东销售一部
        assertTrue(AppHost.texts(plan).contains("王明"));
        AppHost.click(plan, R.id.ly_executor);
        View staff = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        assertFalse(Steps.texts(staff).contains("陈刚"));
        Steps.menu("周敏");
        staff.findViewById(R.id.btn_confirm).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(taskPlan("首拜")).contains("周敏"));
    }

    @Test
    public void aPlanWithoutATimeIsRefused() {
        NewVisitPlanActivity form = AppHost.open(NewVisitPlanActivity.class);
        AppHost.click(form, R.id.bt_submit_visit_plan);

        assertEquals("请选择计划拜访时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPlanForAPastDayIsRefused() {
        NewVisitPlanActivity form = newPlan(day(-1));
        AppHost.click(form, R.id.bt_submit_visit_plan);

        assertEquals("计划拜访时间不能晚于当前时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A plan's customer choice opened again and left without a pick keeps the customer picked before. */
    @Test
    public void aCustomerChoiceLeftWithoutAPickKeepsTheCustomer() {
        NewVisitPlanActivity form = newPlan(day(2), "宁波远航汽修");
        AppHost.click(form, R.id.ly_customer_result);
        Activity customers = Steps.next();
        customers.onBackPressed();
        Steps.handBack(form, customers);
        AppHost.click(form, R.id.bt_submit_visit_plan);

        List<String> rows = myVisits();
        assertEquals("宁波远航汽修", rows.get(rows.indexOf("计划时间：" + day(2) + " 00:00:00") - 2));
    }
}
