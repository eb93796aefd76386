package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * One product line of an inbound bill: the quantity to put away, the quantity put away and the cabinets recommended and used.
 */
public class RukuBillProductDetailBean implements Serializable {
    private String kzSkuCode;
    private String barCode;
    private String itemName;
    private String itemQuantity;
    private String quantity;
    private String recommendCabinetCode;
    private String shelfOnCabinetCode;

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecommendCabinetCode() {
        return recommendCabinetCode;
    }

    public String getShelfOnCabinetCode() {
        return shelfOnCabinetCode;
    }
}
