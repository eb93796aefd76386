/*
 * Mutable holder of a customer's edited base information, with one plain getter and setter pair
 * per field and no checks. Any field that is never set stays null.
 */
package com.telsario.filedwork.customer.bean.request;

/**
 * The customer's base information as edited and sent back.
 */
public class ReqEditCustomerInfo {
    /**
     * A boxed Long, so an id that was never set is null rather than 0.
     */
    private Long cstId;
    private String name;
    private String nickName;
    private String branchName;
    private String imageSrc;
    private String category;
    private String businessArea;
    private String level;
    private String scaleId;
    private String departmentId;
    private String directShopId;

    public Long getCstId() {
        return cstId;
    }

    /**
     * No validation: any value, null included, is stored as given.
     */
    public void setCstId(Long cstId) {
        this.cstId = cstId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDirectShopId() {
        return directShopId;
    }

    public void setDirectShopId(String directShopId) {
        this.directShopId = directShopId;
    }
}
