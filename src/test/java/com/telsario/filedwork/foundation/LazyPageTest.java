package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.telsario.filedwork.ui.base.BaseLazyFragment1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A pager page of BaseLazyFragment1 loads its data when it is first shown, not when the pager
 * builds it ahead, and once.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyPageTest {

    public static class Page extends BaseLazyFragment1 {
        int loads;

        @Override
        protected int setLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initData() {
            loads++;
        }
    }

    @Test
    public void pageLoadsWhenFirstShownAndOnlyOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        page.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(0, page.loads);

        page.setUserVisibleHint(true);
        assertEquals(1, page.loads);
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals(1, page.loads);
    }
}
