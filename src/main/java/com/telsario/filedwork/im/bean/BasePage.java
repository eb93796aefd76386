package com.telsario.filedwork.im.bean;

import java.io.Serializable;

/**
 * Base of the paged activity and topic lists: how many items there are in all.
 */
public class BasePage implements Serializable {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
