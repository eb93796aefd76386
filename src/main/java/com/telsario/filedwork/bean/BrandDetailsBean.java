/*
 * Holds stock figures for one brand: best-store id, name and count, SKU count, stock amount,
 * turnover days and supplier code, all as strings.
 */
package com.telsario.filedwork.bean;

public class BrandDetailsBean {
    public String proName;
    public String proId;
    public String better_store_id;
    public String pinpaiName;
    public String pinpaiId;
    public String batter_store_name;
    public String better_store_count;
    public String stockSkuCount;
    public String skuStouckTotalAmount;
    public String turnsDay;
    public String supplier_code;
}
