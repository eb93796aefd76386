package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telsario.filedwork.R;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.lbs.MapLocationActivity;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.SearchSelectCustomActivity;
import com.telsario.filedwork.ui.visit.VisitSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The visit screens beside the plans: statistics, a visit's details, the customer search of the
 * customer pick, and the map of a visit's place.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitScreensTest {

    @Before
    public void setUp() {
        AppHost.backend();
        VisitPlanTest.signIn();
    }

    @Test
    public void surveyShowsEachSalesmansVisits() {
        VisitSurveyActivity screen = AppHost.open(VisitSurveyActivity.class);
        assertTrue(AppHost.texts(screen).contains("陈刚\n10003"));
    }

    @Test
    public void dailyVisitDetailsShowTheVisit() {
        DailyVisitDetailsActivity screen = AppHost.open(DailyVisitDetailsActivity.class,
                new Intent(AppHost.app(), DailyVisitDetailsActivity.class).putExtra("visitId", "9003").putExtra("customerId", "5001"));
        assertTrue(AppHost.texts(screen).contains("客户本月计划补货机油，约下周再访。"));
    }

    @Test
    public void customerSearchListsTheCustomersFound() {
        SearchSelectCustomActivity search = AppHost.open(SearchSelectCustomActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        shadowOf(search).setCurrentFocus(box);
        box.setText("宁波");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity list = AppHost.follow();
        assertEquals("宁波", list.getIntent().getStringExtra("searchContent"));
        assertTrue(AppHost.texts(list).contains("宁波远航汽修"));
    }

    @Test
    public void anEmptyCustomerSearchIsRefused() {
        SearchSelectCustomActivity search = AppHost.open(SearchSelectCustomActivity.class);
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.follow());
    }

    @Test
    public void mapShowsTheVisitsPlace() {
        MapLocationActivity map = AppHost.open(MapLocationActivity.class, new Intent(AppHost.app(), MapLocationActivity.class)
                .putExtra("title", "张记汽修").putExtra("address", "上海市浦东新区张杨路100号")
                .putExtra("latitude", 31.2304).putExtra("longitude", 121.4737));
        assertTrue(AppHost.texts(map).containsAll(Arrays.asList("[当前位置] 张记汽修", "上海市浦东新区张杨路100号")));
    }
}
