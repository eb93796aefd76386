package com.telsario.filedwork.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galnovex.router.NCZRouter;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.share.view.ShareActivitiesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /** The share route opened from an order: one page (no tabs) of the stand-in's activities. */
    @Test
    public void orderShareListsTheActivitiesOnOnePage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NCZRouter.instance().build(ShareRouteUri.Activities.URI).withPageParam("androidType", 2).navigate(from);
        Activity share = AppHost.follow();
        AppHost.settle();
        assertTrue(share instanceof ShareActivitiesActivity);
        assertEquals(View.GONE, share.findViewById(R.id.indicator_layout).getVisibility());
        assertTrue(AppHost.texts(share).toString(), AppHost.texts(share).contains("五月机油满减"));
    }
}
