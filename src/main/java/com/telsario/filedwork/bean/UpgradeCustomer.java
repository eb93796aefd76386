/*
 * Describes a customer in the upgrade flow: shop and owner, current and target levels as ints with
 * their names, the plan period as year and month strings, and warning and plan status.
 */
package com.telsario.filedwork.bean;

public class UpgradeCustomer {
    public String name;
    public String cstId;
    public String categoryName;
    public String userId;
    public String userName;
    public String directshopId;
    public String directshopName;
    public int warningStatus;

    public String schedule;
    public int level;
    public int targetLevel;
    public int isSystem;
    public int category;
    public String startYear;
    public String endYear;
    public String startMonth;
    public String endMonth;
    public String levelName;
    public String targetLevelName;
    public  String currPlanId;

    public int planStatus;//0:未制定 1 已制定

}
