/*
 * Read-only holder of one customer from a search result, exposing getters only.
 * MyCustomerListAdapter reads the image, names, category, grade, certification and address from it
 * to draw a row.
 */
package com.telsario.filedwork.customer.bean;

/**
 * A customer row of the search results.
 */
public class CustomerSearchResultBean {
    /**
     * Kept as a string here, while ReqEditCustomerInfo carries the customer id as a Long.
     */
    private String cstId;
    private String name;
    private String nickName;
    private String branchName;
    private String categoryName;
    private String gradeName;
    private String imageSrc;
    private String address;
    /**
     * Drives the green or red real-name badge in the list row.
     */
    private boolean certifyStatus;
    private int status; //审核状态，见 CustomerStatusEnum

    public String getCstId() {
        return cstId;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getAddress() {
        return address;
    }

    public boolean getCertifyStatus() {
        return certifyStatus;
    }

    public int getStatus() {
        return status;
    }
}
