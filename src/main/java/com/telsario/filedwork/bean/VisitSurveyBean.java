package com.telsario.filedwork.bean;

/**
 * One employee's line of the visit statistics.
 */
public class VisitSurveyBean {
    public String userId;
    public String userName;
    public String planTotal;
    public String planComplete;
    public String planPercent;
    public String temporaryTotal;
    public String total;
}
