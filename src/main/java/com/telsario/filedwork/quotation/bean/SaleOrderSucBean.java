package com.telsario.filedwork.quotation.bean;

/**
 * What the server returns for a placed sales order: its id, the cashier page to pay it at, or a remark.
 */
public class SaleOrderSucBean {
    private String businessId;
    private String url;
    private String remark;

    public String getBusinessId() {
        return businessId;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }
}
