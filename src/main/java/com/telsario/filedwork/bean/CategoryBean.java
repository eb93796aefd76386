/*
 * Wraps a result list of key and value categories together with a success flag and info text.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class CategoryBean {
    public String             info;
    public boolean            success;
    public List<Category> result;

    public static class Category {
        /**
         * value : 选择门店
         * key : 1
         */

        public String value;
        public String key;
    }
}
