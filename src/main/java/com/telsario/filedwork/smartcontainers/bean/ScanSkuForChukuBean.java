/*
 * Holds one scanned SKU as private fields behind plain getters and setters, with no logic of its
 * own. The three quantity fields are Strings, so any arithmetic among the total, submitted and
 * pending amounts happens outside this class and must parse them, handling null or non-numeric
 * text. Unlike most beans in this package it does not implement Serializable, so Java object
 * serialization of an instance throws NotSerializableException.
 */
package com.telsario.filedwork.smartcontainers.bean;

/**
 * 出库扫描Sku对象
 */
public class ScanSkuForChukuBean {
    //Sku条码
    private String kzSkuCode;
    //Sku名称
    private String itemName;
    //存放柜号
    private String cabinetCode;
    /**
     * Independent of kzSkuCode and barCode; setting any one of these codes never changes the
     * others.
     */
    private String skuBatchCode;
    private String barCode;
    /**
     * 总共需要出库的数量
     */
    private String itemQuantity;

    /**
     * 访问服务器时提交的出库数量。
     */
    private String submitItemQuantity;

    /**
     * 待出库数量
     */
    private String waitItemQuantity;

    public String getCabinetCode() {
        return cabinetCode;
    }

    public void setCabinetCode(String cabinetCode) {
        this.cabinetCode = cabinetCode;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    /**
     * Stores the text as given; the submitted and pending amounts are not recomputed from it.
     */
    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getSubmitItemQuantity() {
        return submitItemQuantity;
    }

    public void setSubmitItemQuantity(String submitItemQuantity) {
        this.submitItemQuantity = submitItemQuantity;
    }

    public String getWaitItemQuantity() {
        return waitItemQuantity;
    }

    public void setWaitItemQuantity(String waitItemQuantity) {
        this.waitItemQuantity = waitItemQuantity;
    }

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public void setKzSkuCode(String kzSkuCode) {
        this.kzSkuCode = kzSkuCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuBatchCode() {
        return skuBatchCode;
    }

    public void setSkuBatchCode(String skuBatchCode) {
        this.skuBatchCode = skuBatchCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
