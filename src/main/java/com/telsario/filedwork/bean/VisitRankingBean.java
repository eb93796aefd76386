package com.telsario.filedwork.bean;

/**
 * One employee's line of the visit ranking.
 */
public class VisitRankingBean {
    public String serialNumber; //名次
    public String userId;
    public String name;
    public String dailyVisitCount;
    public String dataVisitCount;
    public String totalCount;
}
