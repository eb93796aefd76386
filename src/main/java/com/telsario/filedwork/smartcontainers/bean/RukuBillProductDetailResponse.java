/*
 * Adds to BasePage a single resultList of RukuBillProductDetailBean entries; the setter stores the
 * caller's list reference rather than a copy.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.util.List;

public class RukuBillProductDetailResponse extends BasePage{
    private List<RukuBillProductDetailBean> resultList;

    public List<RukuBillProductDetailBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<RukuBillProductDetailBean> resultList) {
        this.resultList = resultList;
    }
    
}
