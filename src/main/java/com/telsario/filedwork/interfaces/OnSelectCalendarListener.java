/*
 * Callback that delivers a selected start date and end date as strings.
 */
package com.telsario.filedwork.interfaces;

public interface OnSelectCalendarListener {
    void selectCalendar(String startDateStr, String endDateStr);
}
