/*
 * One past upgrade plan: start, planned and final level names, plan period, planned and actual
 * amounts with the time reached, and its plan details. Its boxed Integers may be null.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class UpgradeRecordBean {

    public String realityAmount;
    public String createTime;
    public Integer isSystem;
    public String endMonth;
    public String startYear;
    public String endYear;
    public Integer id;
    public String finialLevelName;
    public String startLevelName;
    public String startMonth;
    public Integer planStatus;
    public String planAmount;
    public String planLevelName;
    public String realityTime;
    public List<PlanDetail> planDetail;

}
