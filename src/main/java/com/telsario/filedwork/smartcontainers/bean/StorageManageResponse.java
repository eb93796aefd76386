/*
 * Wraps one list of MenuBean entries in secondList, null until set; it does not implement
 * Serializable.
 */
package com.telsario.filedwork.smartcontainers.bean;

import com.telsario.filedwork.bean.MenuBean;

import java.util.List;

public class StorageManageResponse {
    private List<MenuBean> secondList;

    public List<MenuBean> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<MenuBean> secondList) {
        this.secondList = secondList;
    }

}
