/*
 * Drives an XListView over a two-row adapter with synthetic touch gestures and footer clicks,
 * counting how often its listener's onRefresh and onLoadMore fire. Each test gets a fresh list and
 * listener from setUp. The tests check that a repeated request is ignored while one is in
 * progress, and that stopRefresh or stopLoadMore lets the next one through.
 */
package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.widget.xlistview.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The list most screens page their data with: a pull past the header asks for a refresh, the
 * footer for the next page, each once until the screen says it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    private XListView list;
    /**
     * The listener set in setUp increments these counters, and the assertions read them.
     */
    private final int[] refreshes = {0};
    private final int[] loads = {0};

    @Before
    public void setUp() {
        list = new XListView(AppHost.app());
        list.setAdapter(new ArrayAdapter<>(AppHost.app(), android.R.layout.simple_list_item_1, Arrays.asList("张记汽修", "李氏快修")));
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
    }

    private void pullDown() {
        // Each step is an action and a y: press at 0, move to 400, release at 400, all at x 10.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], 10, step[1], 0);
            list.onTouchEvent(event);
            event.recycle();
        }
    }

    private void clickFooter() {
        // The last position of the list's adapter is the footer view, not a data row, so its first
        // child takes the click.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.getChildAt(0).performClick();
    }

    @Test
    public void pullPastHeaderRefreshesOnceUntilStopped() {
        pullDown();
        // The second pull comes while the first refresh is still running, so it fires nothing.
        pullDown();
        assertEquals(1, refreshes[0]);
        list.stopRefresh();
        pullDown();
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void footerLoadsNextPageOnlyWhenEnabledAndOnceUntilStopped() {
        clickFooter();
        // Until loading more is enabled, a footer click fires nothing.
        assertEquals(0, loads[0]);
        list.setPullLoadEnable(true);
        clickFooter();
        // While the first load is still running, this click is ignored.
        clickFooter();
        assertEquals(1, loads[0]);
        list.stopLoadMore();
        clickFooter();
        assertEquals(2, loads[0]);
    }
}
