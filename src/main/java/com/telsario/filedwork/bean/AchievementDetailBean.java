/*
 * Carries one staff member's monthly performance summary: sales and profit against targets,
 * completion rates, days passed and left, and breakdown lists by region and by staff. Every figure
 * is a String, so any arithmetic needs parsing first. Both lists start empty instead of null, so
 * they can be iterated before anything fills them. toString prints most fields but leaves out
 * performanceMonth and isShowNum.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class AchievementDetailBean {
    /**
     * 员工号
     */
    public String                             staffNo;
    /**
     * 总业绩
     */
    public String                             staffAllPerformance;
    /**
     * 综合完成率
     */
    public String                             complateScale;
    /**
     * 油品利润达成
     */
    public String                             oilProfitScale;
    /**
     * 更新时间
     */
    public String                             updateTime;
    /**
     * 销售金额
     */
    public String                             saleTotal;
    /**
     * 销售目标
     */
    public String                             staffTargetSale;
    /**
     * 综合利润
     */
    public String                             profitTotal;
    /**
     * 利润目标
     */
    public String                             staffTargetProfit;
    /**
     * 本月已过
     */
    public String                             dayCount;
    /**
     * 本月剩余
     */
    public String                             monthCount;
    /**
     * 完成率
     */
    public String                             completePer;
    /**
     * 门店列表
     */
    public ArrayList<PerformanceAreaEntitiesBean>  performanceAreaEntities  = new ArrayList<>();
    /**
     * 员工列表
     */
    public ArrayList<PerformanceStaffEntitiesBean> performanceStaffEntities = new ArrayList<>();

    /**
     * The month these figures belong to; it does not appear in toString output.
     */
    public String performanceMonth;

    /**
     * Display flag that starts as true; it is also left out of toString.
     */
    public Boolean isShowNum = true;

    @Override
    public String toString() {
        // Joins the fields in declaration order. The lists print through their own toString, and
        // the nested beans define none, so each entry shows as class name and hash.
        return "AchievementDetailBean{" +
                "staffNo='" + staffNo + '\'' +
                ", staffAllPerformance='" + staffAllPerformance + '\'' +
                ", complateScale='" + complateScale + '\'' +
                ", oilProfitScale='" + oilProfitScale + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", saleTotal='" + saleTotal + '\'' +
                ", staffTargetSale='" + staffTargetSale + '\'' +
                ", profitTotal='" + profitTotal + '\'' +
                ", staffTargetProfit='" + staffTargetProfit + '\'' +
                ", dayCount='" + dayCount + '\'' +
                ", monthCount='" + monthCount + '\'' +
                ", completePer='" + completePer + '\'' +
                ", performanceAreaEntities=" + performanceAreaEntities +
                ", performanceStaffEntities=" + performanceStaffEntities +
                '}';
    }

    /**
     * One region entry in performanceAreaEntities, tied to a department and staff number, with
     * that region's sales in districtSale.
     */
    public static class PerformanceAreaEntitiesBean {
        public String departmentId;
        public String staffNo;
        public String businessRegion;
        public String businessRegionName;
        public String districtSale; // 区域销售额
    }

    /**
     * One staff row in performanceStaffEntities, with sales, completion figures and an image URL,
     * all as strings.
     */
    public static class PerformanceStaffEntitiesBean {
        public String staffNo; //员工号
        public String departmentId;//部门id
        public String saleTotal;  //  销售额
        public String businessRegionName; // 区域名字
        public String staffName; // 员工名字s
        public String complateScale; //   综合完成率
        public String oilProfitScale; // 油品利润完成率
        public String imageUrl;//头像
        public String saleAmountTotal;//商品销售金额
    }
}
