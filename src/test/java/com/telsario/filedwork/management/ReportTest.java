/*
 * Robolectric tests of the distribution report: each test starts the backend and signs in before
 * opening the report. The tests check the salesmen's rows, their order under the sort menu, and a
 * custom date range. That range is picked on SelectionDateActivity, returned as a result, and
 * shown as the heading of the date menu.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.report.DistributionReportActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The distribution report: its rows, their order, and the custom date range it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void distributionReportShowsEachSalesman() {
        assertShows(AppHost.open(DistributionReportActivity.class), "陈刚");
    }

    @Test
    public void theReportIsSortedAsChosen() {
        Activity screen = AppHost.open(DistributionReportActivity.class);
        assertShows(screen, "陈刚");
        // By default one salesman comes before the other; 按铺货率升序 is expected to reverse the pair.
        assertTrue(AppHost.texts(screen).indexOf("王明") < AppHost.texts(screen).indexOf("陈刚"));
        AppHost.click(screen, R.id.ll_menu_one);
        Screens.choose("按铺货率升序");
        assertTrue(AppHost.texts(screen).indexOf("陈刚") < AppHost.texts(screen).indexOf("王明"));
    }

    @Test
    public void aCustomDateRangeComesBackFromThePickerAndHeadsTheReport() {
        Activity screen = AppHost.open(DistributionReportActivity.class);
        AppHost.click(screen, R.id.ll_menu_three);
        PopupWindow menu = shadowOf(AppHost.app()).getLatestPopupWindow();
        ListView dates = menu.getContentView().findViewById(R.id.lv_pop);
        // Item 2 of the date popup is the custom range, which starts the date picker for a result.
        dates.performItemClick(dates.getChildAt(2), 2, 2);

        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectionDateActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The result is given back as the picker would return it, with the start and end times as
        // extras.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("startTime", "2024-05-01").putExtra("endTime", "2024-05-20"));
        AppHost.settle();
        // The menu shows the start, 至, a line break, and then the end.
        assertEquals("2024-05-01至\n2024-05-20", ((TextView) screen.findViewById(R.id.tv_menu_three)).getText().toString());
        assertShows(screen, "陈刚");
    }
}
