package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;

import android.app.Activity;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.mgtboard.ManagementAnlsListActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeVisitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The board's home, its tasks and analysis messages, and the upgrade customers' lists. */
@RunWith(RobolectricTestRunner.class)
public class TaskBoardTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void boardHomeShowsItsMenusAndTheFollowedStores() {
        Activity screen = AppHost.open(ManagementHomeSixActivity.class);
        assertShows(screen, "经营分析");
        assertShows(screen, "华东销售二部");
    }

    @Test
    public void taskDetailShowsTheTaskAndItsCustomers() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        Activity screen = AppHost.follow();
        assertShows(screen, "五月客户升级任务");
        assertShows(screen, "张记汽修");
    }

    @Test
    public void myTasksListTheFollowedTasks() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        assertShows(AppHost.follow(), "五月客户升级任务");
    }

    @Test
    public void analysisMessagesListEachMessage() {
        ManagementAnlsListActivity.actionStart(Screens.caller());
        assertShows(AppHost.follow(), "华东销售二部销售达成分析");
    }

    @Test
    public void upgradeManagementListsTheCustomersBeingUpgraded() {
        assertShows(AppHost.open(UpgradeManagementListActivity.class), "张记汽修");
    }

    @Test
    public void upgradeVisitsListTheCustomersToVisit() {
        assertShows(AppHost.open(UpgradeVisitActivity.class), "张记汽修");
    }
}
