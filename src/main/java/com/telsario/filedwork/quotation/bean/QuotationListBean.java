package com.telsario.filedwork.quotation.bean;

/**
 * One quotation of the quotation lists: its number, customer, creator, date, product count and whether it is still valid.
 */
public class QuotationListBean {
    private String bizOrderId;
    private String cstId;
    private String cstName;
    private String creatorName;
    private String createDate;
    private String accCount;
    private String isValid;
    private String isValidName;

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getCstId() {
        return cstId;
    }

    public String getCstName() {
        return cstName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAccCount() {
        return accCount;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getIsValidName() {
        return isValidName;
    }
}
