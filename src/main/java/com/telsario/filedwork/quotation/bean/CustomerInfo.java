/*
 * Holds a quotation's customer as values that are only read: twelve fields with one getter each
 * and no setters or constructor, so nothing in this class changes them once filled.
 */
package com.telsario.filedwork.quotation.bean;

/**
 * The customer shown at the top of a quotation's detail.
 */
public class CustomerInfo {
    /**
     * customerName and custName are separate fields with separate getters, and neither is derived
     * from the other here.
     */
    private String customerName;
    private String custName;
    private String branchStoreName;
    private String titlePhotoPath;
    /**
     * Province, city, area and street address are kept apart; any joined address text has to be
     * built by the reader.
     */
    private String provinceDesc;
    private String cityDesc;
    private String areaDesc;
    private String address;
    private String categoryName;
    private String gradeName;
    /**
     * Primitive booleans default to false, so a value that is never filled reads as false.
     */
    private boolean certifyStatus;
    private boolean labelAuthentication;

    public String getCustomerName() {
        return customerName;
    }

    public String getCustName() {
        return custName;
    }

    public String getBranchStoreName() {
        return branchStoreName;
    }

    public String getTitlePhotoPath() {
        return titlePhotoPath;
    }

    public String getProvinceDesc() {
        return provinceDesc;
    }

    public String getCityDesc() {
        return cityDesc;
    }

    public String getAreaDesc() {
        return areaDesc;
    }

    public String getAddress() {
        return address;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public boolean getCertifyStatus() {
        return certifyStatus;
    }

    public boolean getLabelAuthentication() {
        return labelAuthentication;
    }
}
