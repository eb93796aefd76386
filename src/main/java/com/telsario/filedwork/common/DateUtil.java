package com.telsario.filedwork.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows and sends them: "yyyy-MM" for months, "yyyy-MM-dd" for days and
 * "yyyy-MM-dd HH:mm:ss" for times.
 */
public class DateUtil {

    private static final String MONTH = "yyyy-MM";
    private static final String DAY = "yyyy-MM-dd";
    private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    public static String getYearMonth(Date date) {
        return format(MONTH, date);
    }

    public static String getYearMonthDay(Date date) {
        return format(DAY, date);
    }

    /** The day as a photo's EXIF date has it: "2024:03:05". */
    public static String getYearMonthD(Date date) {
        return format("yyyy:MM:dd", date);
    }

    /** The month as the month pickers show it: "2024-03". */
    public static String getNowMonthFormat(Date date) {
        return format(MONTH, date);
    }

    /** The current month as six digits: "202403". */
    public static String getNowMonth() {
        return format("yyyyMM", new Date());
    }

    public static String currentDatetime() {
        return format(DATETIME, new Date());
    }

    /** Today at the given time of day: "06:00:00" gives "2024-03-05 06:00:00". */
    public static String getCurTimeStr(String time) {
        return format(DAY, new Date()) + " " + time;
    }

    /** Part of the day: 1 from 6:00, 2 from 10:00, 3 from 15:00, 4 from 20:00 until 6:00. */
    public static int getCurrentTimeType() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 10) {
            return 1;
        } else if (hour >= 10 && hour < 15) {
            return 2;
        } else if (hour >= 15 && hour < 20) {
            return 3;
        }
        return 4;
    }

    /** The day that many days from today: 7 gives a week ahead, -2 two days back. */
    public static String getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(DAY, calendar.getTime());
    }

    /** yearMonthDay ("2024-03-01") moved by that many days; text that is no date is returned as it is. */
    public static String getBeforeOrAfterDay(String yearMonthDay, int days) {
        return move(DAY, yearMonthDay, Calendar.DAY_OF_MONTH, days);
    }

    /** yearMonth ("2024-03") moved by that many months: -1 gives "2024-02". */
    public static String getBeforeOrAfterMonth(String yearMonth, int months) {
        return move(MONTH, yearMonth, Calendar.MONTH, months);
    }

    private static String move(String pattern, String text, int field, int amount) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(pattern, text));
            calendar.add(field, amount);
            return format(pattern, calendar.getTime());
        } catch (ParseException e) {
            return text;
        }
    }

    /** First day of a month of this year, by its Calendar index (0 January; -1 is last December). */
    public static String getDayofMonth(int month) {
        Calendar calendar = monthOfThisYear(month);
        return format(DAY, calendar.getTime());
    }

    /** Last day of a month of this year, by its Calendar index (12 is next January). */
    public static String getDayOfMonthLast(int month) {
        Calendar calendar = monthOfThisYear(month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(DAY, calendar.getTime());
    }

    private static Calendar monthOfThisYear(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return calendar;
    }

    public static String getDayofMonthFirst(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(DAY, calendar.getTime());
    }

    public static String getDayOfMonthLast(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(DAY, calendar.getTime());
    }

    /** The first day of this month a year ago. */
    public static Calendar getLastYearMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /** The last day of this month a year ahead. */
    public static Calendar getNextYearMonthEndDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** A month ("2024-03") as a Calendar on its first day; text that is no month gives today. */
    public static Calendar string2Calendar(String yearMonth) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(parse(MONTH, yearMonth));
        } catch (ParseException e) {
            LogUtils.e("DateUtil", e.toString());
        }
        return calendar;
    }

    /** A time "yyyy-MM-dd HH:mm:ss", or null when the text is no such time. */
    public static Date str2Date(String datetime) {
        try {
            return parse(DATETIME, datetime);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDatetime(String datetime) throws ParseException {
        return parse(DATETIME, datetime);
    }

    public static boolean isBefore(Date date, Date other) {
        return date.before(other);
    }

    /** Whether a time in milliseconds lies more than three minutes back. */
    public static boolean isMoreThan3Min(long time) {
        return System.currentTimeMillis() - time > 3 * 60 * 1000;
    }
}
