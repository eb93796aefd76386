package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;

import android.app.Activity;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.upgrade.LevelDescriptionActivity;
import com.telsario.filedwork.ui.upgrade.SalesDetailsActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeHomeActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeTargetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer upgrades: the home, a customer's target and sales, the level rules. */
@RunWith(RobolectricTestRunner.class)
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
        UpgradeTargetActivity.actionStart(Screens.caller(), "5001", "3001");
        assertShows(AppHost.follow(), "张记汽修");
    }

    @Test
    public void salesDetailsShowTheMonthsSales() {
        SalesDetailsActivity.actionStart(Screens.caller(), "5001");
        assertShows(AppHost.follow(), "￥28000");
    }

    @Test
    public void levelDescriptionShowsTheRules() {
        assertShows(AppHost.open(LevelDescriptionActivity.class), "客户等级按近12个月销售额评定，每月1日更新。");
    }

}
