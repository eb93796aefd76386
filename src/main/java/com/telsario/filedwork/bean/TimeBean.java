/*
 * Holds a start time and an end time, both as strings.
 */
package com.telsario.filedwork.bean;

public class TimeBean {
    public String startTime;
    public String endTime;
}
