/*
 * Adds to BasePage a single resultList of ChukuBillProductDetailBean entries; the setter keeps the
 * caller's list reference, not a copy.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.util.List;

public class ChukuBillProductDetailResponse extends BasePage{
    private List<ChukuBillProductDetailBean> resultList;

    public List<ChukuBillProductDetailBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ChukuBillProductDetailBean> resultList) {
        this.resultList = resultList;
    }
    
}
