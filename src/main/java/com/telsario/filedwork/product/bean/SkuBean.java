/*
 * Plain serializable holder for the single SKU code that comes back from a scanned-code lookup.
 */
package com.telsario.filedwork.product.bean;

import java.io.Serializable;

/**
 * Sku实体信息
 */
public class SkuBean implements Serializable {

    private String kzSkuCode;    // sku编号

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public void setKzSkuCode(String kzSkuCode) {
        this.kzSkuCode = kzSkuCode;
    }

}
