/*
 * Holds one outbound bill row for the list as nine string fields with getters only, and is
 * Serializable. Every field also appears under the same name in ChukuBillDetailBean, which adds
 * customer, quantities, times and who took the goods out.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * Outbound bill list row; the id is a string, as the detail screen takes it.
 */
public class ChukuBillListBean implements Serializable {
    private String id;
    private String code;
    private String warehouseName;
    private String warehouseTypeDesc;
    private String warehouseBusinessType;
    private String warehouseBusinessTypeDesc;
    private String storeWarehouseName;
    /**
     * billStatus holds the raw status value and billStatusDesc its text, the same value and name
     * pairing that BillStatusBean holds.
     */
    private String billStatus;
    private String billStatusDesc;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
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

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }
}
