/*
 * Wraps a list of ProjectProductBean items under goodArr; the list starts empty, and the setter
 * stores the given reference without copying.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

public class ProjectProductH5 {

    private List<ProjectProductBean> goodArr = new ArrayList<>();

    public List<ProjectProductBean> getGoodArr() {
        return goodArr;
    }

    public void setGoodArr(List<ProjectProductBean> goodArr) {
        this.goodArr = goodArr;
    }
}
