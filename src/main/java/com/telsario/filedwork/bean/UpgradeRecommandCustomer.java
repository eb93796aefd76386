/*
 * Serializable customer entry for upgrade recommendations, with shop, owner and level, and an
 * isRecommend flag that defaults to false.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

public class UpgradeRecommandCustomer implements Serializable{

    public String name;
    public String cstId;
    public String category;
    public String categoryName;
    public String userId;
    public String userName;
    public String directshopId;
    public String directshopName;
    public int level;
    public String levelName;
    public boolean isRecommend;
}
