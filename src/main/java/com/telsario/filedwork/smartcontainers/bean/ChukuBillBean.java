/*
 * Holds one bill row as private fields, each read and written through a plain getter and setter
 * with no checks or conversion, so every field is null until set and keeps whatever the caller
 * stores. It implements Serializable so a filled instance can be written out and restored whole by
 * Java object serialization.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID the runtime computes one from the class shape, so adding,
 * removing or renaming a field makes earlier serialized forms unreadable.
 */
public class ChukuBillBean implements Serializable {
    /**
     * A boxed Long, so an absent id stays null; unboxing it to long without a null check throws
     * NullPointerException.
     */
    private Long id;
    private String code;
    private String warehouseName;
    private String warehouseTypeDesc;
    private String warehouseBusinessTypeDesc;
    private String storeWarehouseName;
    private String serviceCompany;
    private String billStatusDesc;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getStoreWarehouseName() {
        return storeWarehouseName;
    }

    public void setStoreWarehouseName(String storeWarehouseName) {
        this.storeWarehouseName = storeWarehouseName;
    }

    public String getServiceCompany() {
        return serviceCompany;
    }

    public void setServiceCompany(String serviceCompany) {
        this.serviceCompany = serviceCompany;
    }

    public String getBillStatusDesc() {
        return billStatusDesc;
    }

    public void setBillStatusDesc(String billStatusDesc) {
        this.billStatusDesc = billStatusDesc;
    }
    
}
