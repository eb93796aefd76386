/*
 * Extends BasePage with one field, resultList of ChukuBillListBean entries, stored by reference
 * and null until set.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.util.List;

public class ChukuBillListResponse extends BasePage {
    private List<ChukuBillListBean> resultList;

    public List<ChukuBillListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ChukuBillListBean> resultList) {
        this.resultList = resultList;
    }
    
}
