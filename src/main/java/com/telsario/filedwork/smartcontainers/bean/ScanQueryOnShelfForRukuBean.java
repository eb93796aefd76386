package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * The product a scanned bar code names on an inbound bill, with the quantity still to put away and the recommended cabinet.
 */
public class ScanQueryOnShelfForRukuBean implements Serializable {
    private String kzSkuCode;
    private String barCode;
    private String itemName;
    private String quantity;
    private String recommendCabinetCode;

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecommendCabinetCode() {
        return recommendCabinetCode;
    }
}
