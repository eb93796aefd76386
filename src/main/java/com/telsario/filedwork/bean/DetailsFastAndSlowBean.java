/*
 * Holds one SKU row with its three class levels, brand, best store and stock figures. Every
 * figure, including counts, amounts and turnover days, is a String. Callers must handle null and
 * parse the value before any arithmetic.
 */
package com.telsario.filedwork.bean;

public class DetailsFastAndSlowBean {
    public String thirdClassId;
    public String brandId;
    public String brandName;
    public String skuName;
    public String skuId;
    public String firstClass;
    public String thirdClass;
    public String secondClassId;
    public String firstClassId;
    public String wholeSkuName;
    public String secondClass;
    public String betterStoreName;
    public String betterStoreId;
    /**
     * 此处返回的，是两个字段  url 和 stockCount
     * 1. stockCount 是 库存数量
     * 2. url 接口没有返回
     */
    public String url; // 21
    public String stockAmount; // 161800
    public String stockCount; // 61
    public String stockTurnDays; // 34
    public String skuCount; // 600
    public String betterStoreCount; // 12
}
