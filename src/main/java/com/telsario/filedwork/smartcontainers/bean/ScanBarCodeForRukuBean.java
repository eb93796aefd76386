/*
 * Carries SKU details from a barcode scan as public fields and picks a default cabinet code from
 * its category ids.
 */
package com.telsario.filedwork.smartcontainers.bean;

/**
 * Sku详情
 */
public class ScanBarCodeForRukuBean {
    //是否管理Code
    public boolean batteryManageCodeFlag;
    //Sku名称
    public String skuName;
    //所属类别Id
    public String categoryId;
    //一级类别id
    public String categoryId1;
    //二级类别id
    public String categoryId2;
    //Sku条码
    public String kzSkuCode;

    public ScanBarCodeForRukuBean(){
        batteryManageCodeFlag = false;
    }

    /**
     * 获取默认柜号
     * @return
     */
    public String getDefaultCabinetCode(){
        // categoryId is tested before categoryId2, so categoryId "10" with categoryId2 "200597"
        // yields D02-01-01; equals runs on the literal, so null ids fall through to the empty
        // string.
        if("97218".equals(categoryId) || "200509".equals(categoryId) || "200513".equals(categoryId)){
            return "D01-01-01";
        }else if("10".equals(categoryId) || "98105".equals(categoryId)){
            return "D02-01-01";
        }else if("200597".equals(categoryId2)){
            return "D03-01-01";
        }else{
            return "";
        }
    }
}
