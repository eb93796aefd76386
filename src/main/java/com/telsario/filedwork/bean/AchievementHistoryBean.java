/*
 * Holds monthly total-performance entries, each with a staff number and month, in two lists that
 * both start empty instead of null.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class AchievementHistoryBean {
    public ArrayList<AchievementListBean> list        = new ArrayList<>();
    public ArrayList<AchievementListBean> reverseList = new ArrayList<>();

    public static class AchievementListBean {
        public String staffNo;

        public String staffAllPerformance;

        public String performanceMonth;
    }
}
