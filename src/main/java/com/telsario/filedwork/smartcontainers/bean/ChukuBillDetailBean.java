/*
 * Holds an outbound bill's header as nineteen string fields, each with one getter and nothing that
 * sets it. Implementing Serializable lets the whole header be put in an Intent or Bundle. Status
 * and types each come as a raw value and a separate display text, and quantities and times stay as
 * strings, so any reader that compares or computes with them has to parse them first.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * Outbound bill header of the detail and more-info screens, with its quantities and who took it out.
 */
public class ChukuBillDetailBean implements Serializable {
    /**
     * id is a String, the same type as ChukuBillListBean's id, so a list row's id can be used here
     * without conversion.
     */
    private String id;
    private String code;
    private String warehouseId;
    private String warehouseName;
    private String warehouseTypeDesc;
    /**
     * The raw business type and its display text are separate fields, so a change to one does not
     * change the other; the same holds for billStatus and billStatusDesc.
     */
    private String warehouseBusinessType;
    private String warehouseBusinessTypeDesc;
    private String storeWarehouseName;
    private String customerId;
    private String customerName;
    private String billStatus;
    private String billStatusDesc;
    /**
     * All four quantities are strings; they must be parsed before adding or comparing, and a field
     * that is never filled stays null.
     */
    private String skuQuantity;
    private String itemQuantity;
    private String modifyItemQuantity;
    private String stockOutQuantity;
    /**
     * Both times are strings as received, with no parsing or time zone handling in this class.
     */
    private String createTime;
    private String outTime;
    private String outPersonName;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getWarehouseId() {
        return warehouseId;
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

    public String getStoreWarehouseName() {
        return storeWarehouseName;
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

    public String getModifyItemQuantity() {
        return modifyItemQuantity;
    }

    public String getStockOutQuantity() {
        return stockOutQuantity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getOutPersonName() {
        return outPersonName;
    }
}
