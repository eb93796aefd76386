/*
 * Holds one staff member's sales performance summary for a department and month, plus a list of
 * named performance entries; the list starts empty, so it can be iterated without a null check.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

/**
 * Description: 个人中心-销售详情数据封装类
 *
 */

public class SaleDetailBean {

    public String departmentId;
    public String performanceMonth;
    public String departmentName;
    public String staffName;
    public String staffAllPerformance;
    public String businessRegionName;
    public String saleAmount;

    public ArrayList<Sale> performanceInfoEntities = new ArrayList<>();

    public static class Sale {

        public String name;
        public String value;
        public String description;
        public boolean isShow;
    }

}
