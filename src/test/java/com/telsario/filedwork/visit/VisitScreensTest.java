package com.telsario.filedwork.visit;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.VisitSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The visit screens that show the backend's records: statistics and a visit's details. */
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
}
