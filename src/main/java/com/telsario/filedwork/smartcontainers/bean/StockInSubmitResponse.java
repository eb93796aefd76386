/*
 * Holds the result of a stock-in submission as private fields with plain getters and setters, and
 * implements Serializable so it can be stored or passed on whole; nothing is computed or checked.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, changing the field list alters the computed one and older
 * serialized forms no longer read back.
 */
public class StockInSubmitResponse implements Serializable {
    private String stockInId;
    private String stockInCode;
    private String warehouseName;
    private String warehouseTypeDesc;
    private String warehouseBusinessTypeDesc;
    /**
     * itemQuantity and submitQuantity are both Strings with no enforced relation; a caller
     * comparing them, say 10 against 4 to get a difference of 6, must parse both and handle null
     * or non-numeric text.
     */
    private String itemQuantity;
    private String submitQuantity;

    public String getStockInId() {
        return stockInId;
    }

    public void setStockInId(String stockInId) {
        this.stockInId = stockInId;
    }

    public String getStockInCode() {
        return stockInCode;
    }

    public void setStockInCode(String stockInCode) {
        this.stockInCode = stockInCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseTypeDesc() {
        return warehouseTypeDesc;
    }

    public void setWarehouseTypeDesc(String warehouseTypeDesc) {
        this.warehouseTypeDesc = warehouseTypeDesc;
    }

    public String getWarehouseBusinessTypeDesc() {
        return warehouseBusinessTypeDesc;
    }

    public void setWarehouseBusinessTypeDesc(String warehouseBusinessTypeDesc) {
        this.warehouseBusinessTypeDesc = warehouseBusinessTypeDesc;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getSubmitQuantity() {
        return submitQuantity;
    }

    public void setSubmitQuantity(String submitQuantity) {
        this.submitQuantity = submitQuantity;
    }
}
