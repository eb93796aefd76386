/*
 * Holds one accessory line of a quotation: image, codes, brand, names, unit, quantity and several
 * prices, with the prices and the quantity kept as text. The map constructor fills it from a
 * loosely typed key/value map and turns numeric price and quantity values into strings. The
 * no-argument constructor leaves every field null, so the fields are then filled through the
 * setters. The class is Serializable, so an instance can be handed whole to code that serializes
 * it.
 */
package com.telsario.filedwork.quotation.bean;

import java.io.Serializable;
import java.util.Map;

public class AccInfo implements Serializable {
    private String imageUrl;
    private String kzSkuCode;
    private String supplierCode;

    private String skuBrandName;//配件品牌

    private String skuName;
    private String nickName;
    private String unit;
    private String salePrice;//零售价单价
    private String quantity;
    private String limitPrice;//限价
    private Integer priceType;//价格类型
    private String foundationPrice;//厂价

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getKzSkuCode() {
        return kzSkuCode;
    }

    public void setKzSkuCode(String kzSkuCode) {
        this.kzSkuCode = kzSkuCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSkuBrandName() {
        return skuBrandName;
    }

    public void setSkuBrandName(String skuBrandName) {
        this.skuBrandName = skuBrandName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    /**
     * Text fields are cast directly, so a non-String value under one of those keys throws
     * ClassCastException. priceType must likewise be an Integer or absent. unit is not read from
     * the map and stays null.
     */
    public AccInfo(Map<String, Object> map) {
        this.imageUrl = (String) map.get("imageUrl");
        this.kzSkuCode = (String) map.get("kzSkuCode");
        this.supplierCode = (String) map.get("supplierCode");
        this.skuBrandName = (String) map.get("skuBrandName");
        this.skuName = (String) map.get("skuName");
        this.nickName = (String) map.get("nickName");
        // Price and quantity keys are converted only when present, so a missing key leaves the
        // field null rather than the text "null". For example, a Double 12.5 becomes "12.5" and an
        // Integer 3 becomes "3".
        if (map.get("salePrice") != null) {
            this.salePrice = String.valueOf(map.get("salePrice"));
        }
        if (map.get("quantity") != null) {
            this.quantity = String.valueOf(map.get("quantity"));
        }
        if (map.get("limitPrice") != null) {
            this.limitPrice = String.valueOf(map.get("limitPrice"));
        }
        this.priceType = (Integer) map.get("priceType");
        // Like the other prices, foundationPrice is converted, so a numeric value is stored as text.
        if (map.get("foundationPrice") != null) {
            this.foundationPrice = String.valueOf(map.get("foundationPrice"));
        }
    }

    public AccInfo() {

    }
}
