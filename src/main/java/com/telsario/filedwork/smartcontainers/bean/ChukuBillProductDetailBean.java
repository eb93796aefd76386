package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * One product line of an outbound bill: its cabinet, the quantity to take out, the quantity still waiting and the quantity submitted.
 */
public class ChukuBillProductDetailBean implements Serializable {
    private String id;
    private String warehouseId;
    private String kzSkuCode;
    private String barCode;
    private String itemName;
    private String cabinetCode;
    private String itemQuantity;
    private String waitItemQuantity;
    private String submitItemQuantity;

    public String getId() {
        return id;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCabinetCode() {
        return cabinetCode;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getWaitItemQuantity() {
        return waitItemQuantity;
    }

    public String getSubmitItemQuantity() {
        return submitItemQuantity;
    }
}
