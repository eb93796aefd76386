package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The date and number rules the screens show and send, and the cache that keeps the signed-in
 * user and the search histories.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesAndStoreTest {

    @Test
    public void monthAndDayStepsCrossYearEndAndLeapDay() {
        assertEquals("2023-12", DateUtil.getBeforeOrAfterMonth("2024-01", -1));
        assertEquals("2024-02-29", DateUtil.getBeforeOrAfterDay("2024-02-28", 1));
        assertEquals("2024-03-01", DateUtil.getBeforeOrAfterDay("2024-02-29", 1));
        assertEquals("2024-02-29", DateUtil.getDayOfMonthLast(DateUtil.str2Date("2024-02-10 08:30:00")));
        assertNull(DateUtil.str2Date("2024-02-10"));
    }

    @Test
    public void serverValuesBecomeAmountsNumbersOrTheDefault() {
        assertEquals("107.46", TypeConvertUtil.getString("107.455"));
        assertEquals("0.00", TypeConvertUtil.getString(null));
        assertEquals("--", TypeConvertUtil.getString("null", "--"));
        assertEquals(12, TypeConvertUtil.stringToInt(" 12 ", 0));
        assertEquals(0, TypeConvertUtil.stringToInt("12.5", 0));
    }

    @Test
    public void cachedHistoryLastsItsLifetimeOnly() throws InterruptedException {
        ACache cache = ACache.get(AppHost.app());
        ArrayList<String> history = new ArrayList<>(Arrays.asList("LSVAM4187C2184847", "LFV2A21K7A3045678"));
        cache.put("history10001", history, 1);
        cache.put("userId", "10001");
        assertEquals(history, ACache.get(AppHost.app()).getAsObject("history10001"));
        Thread.sleep(1100);
        assertNull(cache.getAsObject("history10001"));
        assertEquals("10001", cache.getAsString("userId"));
    }
}
