/*
 * Wraps a list of DepartmentBean entries under the name shopArr.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentH5 {

    /**
     * Starts as an empty list, so getShopArr returns non-null unless setShopArr is given null.
     */
    private List<DepartmentBean> shopArr=new ArrayList<>();

    public List<DepartmentBean> getShopArr() {
        return shopArr;
    }

    public void setShopArr(List<DepartmentBean> shopArr) {
        this.shopArr = shopArr;
    }
}
