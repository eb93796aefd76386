/*
 * Plain holder for one row of an upgrade ranking, with every value kept as a string.
 */
package com.telsario.filedwork.bean;

public class CustomerUpgradeRankingBean {
    public String name;
    public String upgradeTimes;
    public String serialNumber;
    public String userId;
    public String directshopName;
}
