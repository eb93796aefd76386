/*
 * A visit entry in the upgrade flow, with customer, owner, shop, level, current and previous visit
 * times and a boxed overdue flag.
 */
package com.telsario.filedwork.bean;

public class UpgradeVisitBean {
    public String name;
    public String cstId;
    public String categoryName;
    public String userName;
    public String directshopName;
    public String visitTime;
    public Integer isOverdue;

    public String beforeVisitTime;
    public String levelName;
    public Integer id;
}
