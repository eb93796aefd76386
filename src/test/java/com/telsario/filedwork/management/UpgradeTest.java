package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.upgrade.LevelDescriptionActivity;
import com.telsario.filedwork.ui.upgrade.SalesDetailsActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeHomeActivity;
import com.telsario.filedwork.ui.upgrade.UpgradePlanListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeTargetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer upgrades: the home, the plans by state and a plan's progress, a customer's target and sales, the level rules. */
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
        Screens.tapItem(plans, "杭州顺达汽配");
        Activity details = AppHost.follow();
        assertShows(details, "杭州顺达汽配");
        assertShows(details, "升级完成率57.0%");
    }

    @Test
    public void upgradePlansListTheStateChosen() {
        Activity plans = AppHost.open(UpgradePlanListActivity.class);
        assertShows(plans, "杭州顺达汽配");
        AppHost.click(plans, R.id.ll_one);
        Screens.choose("未分配计划");
        assertShows(plans, "宁波远航汽修");
        assertFalse(AppHost.texts(plans).contains("杭州顺达汽配"));
    }

    @Test
    public void levelDescriptionShowsTheRules() {
        assertShows(AppHost.open(LevelDescriptionActivity.class), "客户等级按近12个月销售额评定，每月1日更新。");
    }

}
