package com.telsario.filedwork.bean;

/**
 * Review states of a customer, as the status number the server sends.
 */
public enum CustomerStatusEnum {
    /*审核通过*/
    REVIEW_SUC(2);

    private final int status;

    CustomerStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
