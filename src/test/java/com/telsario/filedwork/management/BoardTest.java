package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.mgtboard.ScoreDetailActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The management board's score and business analysis screens. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void scoreDetailShowsTheDepartmentsScores() {
        // as the board's page opens it
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", "2001");
        bundle.putString("departmentName", "华东销售一部");
        bundle.putString("dateTime", "2024-05");
        Activity screen = AppHost.open(ScoreDetailActivity.class,
                new Intent(AppHost.app(), ScoreDetailActivity.class).putExtras(bundle));
        assertShows(screen, "评分模板：标准门店模板");
        assertShows(screen, "成交率");
    }

    @Test
    public void inventoryTurnoverShowsEachCategoryAndOpensItsBrands() {
        InventoryTurnoverDaysActivity.actionStart(Screens.caller(), "7001");
        Activity screen = AppHost.follow();
        assertShows(screen, "齿轮油");

        RecyclerView list = screen.findViewById(R.id.lv_score);
        list.getChildAt(0).performClick();
        assertShows(AppHost.follow(), "壳牌");
    }
}
