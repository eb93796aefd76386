/*
 * Wraps a time string with an optional type. The public fields can be used directly or through the
 * getters and setters.
 */
package com.telsario.filedwork.bean;

public class TimeStrBean {
    /**
     * Leaves timeType null. Use the two-argument constructor when the type is known.
     */
    public TimeStrBean(String timeStr) {
        this.timeStr = timeStr;
    }

    public TimeStrBean(String timeStr, String timeType) {
        this.timeStr = timeStr;
        this.timeType = timeType;
    }

    public String timeStr;

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String timeType;

}
