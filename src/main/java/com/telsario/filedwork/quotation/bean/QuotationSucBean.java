/*
 * Implements Serializable, so it can be put in an Intent or Bundle as a serializable extra; its
 * four string fields only have getters.
 */
package com.telsario.filedwork.quotation.bean;

import java.io.Serializable;

/**
 * The quotation just saved, as the success screen shows it.
 */
public class QuotationSucBean implements Serializable {
    private String bizOrderId;
    private String cstId;
    private String cstName;
    private String count;

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getCstId() {
        return cstId;
    }

    public String getCstName() {
        return cstName;
    }

    public String getCount() {
        return count;
    }
}
