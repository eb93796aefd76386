/*
 * Carries the B2B order list's filters: region, area, department and its flag, customer, status,
 * order type, and an order time range. Each field has a plain getter and setter with no checks, so
 * any value, null included, is stored as given.
 */
package com.telsario.filedwork.bean.request;

/**
 * Filters of the B2B order list.
 */
public class OrderRequest {
    /**
     * All fields start null, and a filter left unset stays null when the request is read back.
     */
    private String regionId;
    private String areaId;
    private String departmentId;
    private String departmentFlag;
    private String cstId;
    private String status;
    private String orderType;
    private String orderStartTime;
    private String orderEndTime;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentFlag() {
        return departmentFlag;
    }

    public void setDepartmentFlag(String departmentFlag) {
        this.departmentFlag = departmentFlag;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    /**
     * Start and end are set independently; nothing here checks that the start comes before the end
     * or what format either has.
     */
    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }
}
