/*
 * Extends BasePage with one resultList of RukuBillListBean rows, kept by reference and null until
 * set.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.util.List;

public class RukuBillListResponse extends BasePage {
    private List<RukuBillListBean> resultList;

    public List<RukuBillListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<RukuBillListBean> resultList) {
        this.resultList = resultList;
    }
}
