/*
 * One past visit entry. Its numeric and flag fields are boxed, so each may be null when absent.
 */
package com.telsario.filedwork.bean;

public class VisitHistoryBean {

    public Integer id;
    public Integer visitModel;
    public String userId;
    public Integer visitWay;
    public String visitPlanDate;
    public String visitDate;
    public String cstId;
    public Boolean isShow;
    public String userName;
    public Integer isVisit;

}
