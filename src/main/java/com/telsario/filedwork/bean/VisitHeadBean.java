package com.telsario.filedwork.bean;

/**
 * Head of the visit page: the user and the counts of their visit plans.
 */
public class VisitHeadBean {
    private String userName;
    private String departmentName;
    private int completeNum;
    private int noCompleteNum;
    private int overdueNum;

    public String getUserName() {
        return userName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public int getNoCompleteNum() {
        return noCompleteNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }
}
