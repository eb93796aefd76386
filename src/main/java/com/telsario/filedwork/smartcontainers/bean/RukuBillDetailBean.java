/*
 * Holds an inbound bill's header as eighteen string fields with getters only, and is Serializable
 * so it can travel in an Intent or Bundle. Several fields that match ChukuBillDetailBean have
 * other names here, such as stockInId, stockInCode and storeName, so code that handles both bill
 * kinds cannot use the same getters for them. Quantities, amount and times stay strings as
 * received.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * Inbound bill header of the detail and more-info screens, with its quantities, amount and inspector.
 */
public class RukuBillDetailBean implements Serializable {
    /**
     * The inbound bill's id and code, named differently from the outbound header's id and code.
     */
    private String stockInId;
    private String stockInCode;
    private String warehouseName;
    private String warehouseTypeDesc;
    private String warehouseBusinessType;
    private String warehouseBusinessTypeDesc;
    private String storeName;
    private String customerId;
    private String customerName;
    private String billStatus;
    private String billStatusDesc;
    /**
     * The three quantities are strings; they must be parsed before adding or comparing, and any
     * that are never filled stay null.
     */
    private String skuQuantity;
    private String itemQuantity;
    private String submitQuantity;
    /**
     * totalAmount is a string; parsing it into a double can lose exact decimal cents, which
     * BigDecimal keeps.
     */
    private String totalAmount;
    private String createTime;
    /**
     * stockInTime corresponds to the outbound header's outTime and, like createTime, is not parsed
     * here.
     */
    private String stockInTime;
    private String inspector;

    public String getStockInId() {
        return stockInId;
    }

    public String getStockInCode() {
        return stockInCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseTypeDesc() {
        return warehouseTypeDesc;
    }

    public String getWarehouseBusinessType() {
        return warehouseBusinessType;
    }

    public String getWarehouseBusinessTypeDesc() {
        return warehouseBusinessTypeDesc;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public String getSkuQuantity() {
        return skuQuantity;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getSubmitQuantity() {
        return submitQuantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStockInTime() {
        return stockInTime;
    }

    public String getInspector() {
        return inspector;
    }
}
