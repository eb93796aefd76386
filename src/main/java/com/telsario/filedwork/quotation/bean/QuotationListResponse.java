/*
 * One page of quotation list entries: the entries sit in data, next to the fields inherited from
 * BasePage.
 */
package com.telsario.filedwork.quotation.bean;

import com.telsario.filedwork.smartcontainers.bean.BasePage;

import java.util.List;

public class QuotationListResponse extends BasePage {
    private List<QuotationListBean> data;

    public List<QuotationListBean> getData() {
        return data;
    }

    public void setData(List<QuotationListBean> data) {
        this.data = data;
    }
}
