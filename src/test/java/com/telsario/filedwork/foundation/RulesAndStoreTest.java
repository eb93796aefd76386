/*
 * Checks under Robolectric how DateUtil shifts months and days and finds a month's last day, and
 * how TypeConvertUtil turns server text into two-decimal amounts or ints with a fallback.
 */
package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.TypeConvertUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date and number rules the screens show and send.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesAndStoreTest {

    @Test
    public void monthAndDayStepsCrossYearEndAndLeapDay() {
        assertEquals("2023-12", DateUtil.getBeforeOrAfterMonth("2024-01", -1));
        assertEquals("2024-02-29", DateUtil.getBeforeOrAfterDay("2024-02-28", 1));
        assertEquals("2024-03-01", DateUtil.getBeforeOrAfterDay("2024-02-29", 1));
        // February 2024 has 29 days, so the last day of the month falls on the 29th.
        assertEquals("2024-02-29", DateUtil.getDayOfMonthLast(DateUtil.str2Date("2024-02-10 08:30:00")));
        // Text without the time part does not parse and yields null.
        assertNull(DateUtil.str2Date("2024-02-10"));
    }

    @Test
    public void serverValuesBecomeAmountsNumbersOrTheDefault() {
        // 107.455 rounds half up to two decimals.
        assertEquals("107.46", TypeConvertUtil.getString("107.455"));
        assertEquals("0.00", TypeConvertUtil.getString(null));
        // The literal text "null" counts as missing and gives the supplied default.
        assertEquals("--", TypeConvertUtil.getString("null", "--"));
        assertEquals(12, TypeConvertUtil.stringToInt(" 12 ", 0));
        // Text that is not a whole number falls back to the default.
        assertEquals(0, TypeConvertUtil.stringToInt("12.5", 0));
    }
}
