package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * What the server returns for a submitted outbound bill: the bill, its warehouse and the quantities taken out.
 */
public class StockOutSubmitResponse implements Serializable {
    private String code;
    private String warehouseName;
    private String warehouseTypeDesc;
    private String warehouseBusinessTypeDesc;
    private String itemQuantity;
    private String modifyItemQuantity;

    public String getCode() {
        return code;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseTypeDesc() {
        return warehouseTypeDesc;
    }

    public String getWarehouseBusinessTypeDesc() {
        return warehouseBusinessTypeDesc;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getModifyItemQuantity() {
        return modifyItemQuantity;
    }
}
