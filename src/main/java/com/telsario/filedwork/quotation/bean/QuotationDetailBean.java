/*
 * Carries a quotation's header for reading only: seven fields, each with a getter and nothing that
 * sets it. Dates, validity and product count stay strings as received.
 */
package com.telsario.filedwork.quotation.bean;

/**
 * A quotation's header on its detail screen; canUpdateQuotation says whether it may still be edited.
 */
public class QuotationDetailBean {
    private String creatorName;
    private String createDate;
    private String remark;
    private String validityDate;
    private String validityStatus;
    /**
     * accCount is a string, so it must be parsed before any arithmetic or comparison.
     */
    private String accCount;
    /**
     * A primitive boolean, so when never filled it reads false.
     */
    private boolean canUpdateQuotation;

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public String getValidityStatus() {
        return validityStatus;
    }

    public String getAccCount() {
        return accCount;
    }

    public boolean getCanUpdateQuotation() {
        return canUpdateQuotation;
    }
}
