package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.visit.CustomSelectActivity;
import com.telsario.filedwork.ui.visit.MyVisitActivity;
import com.telsario.filedwork.ui.visit.NewVisitPlanActivity;
import com.telsario.filedwork.ui.visit.SearchVisitPlanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Visit plans: my visits' plan list, a customer's plans, and a new plan posted and then listed. */
/* A tall screen, so that a list lays out each of its rows. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitPlanTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }


    /** The date a day away from today, as the plan screen's picker writes it. */
    static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** The plan screen for a customer, with the page params its route (/visit/addNewPlan) takes. */
    static Intent newPlan(String time) {
        Intent intent = new Intent(AppHost.app(), NewVisitPlanActivity.class)
                .putExtra("cstId", "C1002")
                .putExtra("cstName", "宁波远航汽修")
                .putExtra("address", "宁波市江北区人民路1号");
        return time == null ? intent : intent.putExtra("time", time);
    }

    /** The customer search's plan result, as SearchCustomerActivity opens it. */
    static SearchVisitPlanActivity plans() {
        return AppHost.open(SearchVisitPlanActivity.class,
                new Intent(AppHost.app(), SearchVisitPlanActivity.class).putExtra("cstId", "5001"));
    }

    /** My visits on its plan tab, as the route /visit/plan opens it. */
    static MyVisitActivity myVisits() {
        return AppHost.open(MyVisitActivity.class);
    }

    @Test
    public void myVisitsShowsThePlansAndTheirCounts() {
        List<String> shown = AppHost.texts(myVisits());
        assertTrue(shown.contains("张记汽修"));
        assertTrue(shown.contains("待完成\n2"));
    }

    @Test
    public void customerSearchPlanResultShowsThePlans() {
        assertTrue(AppHost.texts(plans()).contains("李氏快修"));
    }

    @Test
    public void aNewPlanIsPostedAndListed() {
        NewVisitPlanActivity form = AppHost.open(NewVisitPlanActivity.class, newPlan(day(1)));
        AppHost.click(form, R.id.bt_submit_visit_plan);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // listed with its day, and not as overdue
        List<String> rows = AppHost.texts(myVisits());
        int plan = rows.indexOf("计划时间：" + day(1) + " 00:00:00");
        assertTrue(plan > 0);
        assertEquals("宁波远航汽修", rows.get(plan - 2));
        assertFalse(rows.subList(plan, Math.min(plan + 3, rows.size())).contains("已超期"));
    }

    @Test
    public void aCustomerPickedForAPlanShowsOnTheForm() {
        NewVisitPlanActivity form = AppHost.open(NewVisitPlanActivity.class);
        AppHost.click(form, R.id.tv_visit_plan_customselect);
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        CustomSelectActivity pick = AppHost.open(CustomSelectActivity.class, asked);
        RecyclerView customers = pick.findViewById(R.id.rv_cust_select);
        customers.findViewHolderForAdapterPosition(0).itemView.performClick();

        shadowOf(form).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(AppHost.texts(form).contains("杭州顺达汽配"));
    }

    @Test
    public void aPlanWithoutATimeIsRefused() {
        NewVisitPlanActivity form = AppHost.open(NewVisitPlanActivity.class, newPlan(null));
        AppHost.click(form, R.id.bt_submit_visit_plan);

        assertEquals("请选择计划拜访时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPlanForAPastDayIsRefused() {
        NewVisitPlanActivity form = AppHost.open(NewVisitPlanActivity.class, newPlan(day(-1)));
        AppHost.click(form, R.id.bt_submit_visit_plan);

        assertEquals("计划拜访时间不能晚于当前时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(AppHost.texts(myVisits()).contains("计划时间：" + day(-1) + " 00:00:00"));
    }
}
