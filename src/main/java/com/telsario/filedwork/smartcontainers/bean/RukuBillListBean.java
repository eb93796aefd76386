/*
 * Holds one row of a bill list as private fields with plain getters and setters; nothing is
 * validated or derived, and each field stays null until set. It implements Serializable so a row
 * can be passed on whole through Java object serialization.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields; changing the field
 * set stops instances serialized before the change from reading back.
 */
public class RukuBillListBean implements Serializable {
    //入库单id
    private String stockInId;
    //库房名称
    private String warehouseName;
    //入库单号
    private String stockInCode;
    //库房类型
    private String warehouseTypeDesc;
    //库房业务类型
    private String warehouseBusinessType;
    /**
     * Stored independently of warehouseBusinessType; neither setter updates the other, so code
     * filling one must fill both to keep them consistent.
     */
    private String warehouseBusinessTypeDesc;
    //库房门店名称
    private String storeName;
    //库存状态
    private String billStatus;
    /**
     * Like the business type pair, billStatus and this text are set separately and can disagree if
     * only one is updated.
     */
    private String billStatusDesc;

    public String getStockInId() {
        return stockInId;
    }

    public void setStockInId(String stockInId) {
        this.stockInId = stockInId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getStockInCode() {
        return stockInCode;
    }

    public void setStockInCode(String stockInCode) {
        this.stockInCode = stockInCode;
    }

    public String getWarehouseTypeDesc() {
        return warehouseTypeDesc;
    }

    public void setWarehouseTypeDesc(String warehouseTypeDesc) {
        this.warehouseTypeDesc = warehouseTypeDesc;
    }

    public String getWarehouseBusinessType() {
        return warehouseBusinessType;
    }

    public void setWarehouseBusinessType(String warehouseBusinessType) {
        this.warehouseBusinessType = warehouseBusinessType;
    }

    public String getWarehouseBusinessTypeDesc() {
        return warehouseBusinessTypeDesc;
    }

    public void setWarehouseBusinessTypeDesc(String warehouseBusinessTypeDesc) {
        this.warehouseBusinessTypeDesc = warehouseBusinessTypeDesc;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }
}
