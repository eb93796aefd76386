/*
 * Groups monthly performance entries under a mould id. Each Performance holds a department, staff
 * number, month, style template, value and remark as strings, and isShowNum starts as true.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class AchievementDetailHeadBean {
    public String              mouldId;
    public List<Performance> performanceEntities;

    /**
     * AchievementDetailHeadBean{mouldId='4', performanceEntities=[]}
     */
    @Override
    public String toString() {
        // The list prints through its own toString, and Performance defines none, so entries
        // appear as class name and hash; a null list prints as null.
        return "AchievementDetailHeadBean{" +
                "mouldId='" + mouldId + '\'' +
                ", performanceEntities=" + performanceEntities +
                '}';
    }

    public static class Performance {
        public String departmentId;
        public String staffNo;
        public String performanceMonth;
        public String styleTemplate;
        public String performanceValue;
        public String lastUpdateTime;
        public String remark;

        public Boolean isShowNum = true;
    }
}
