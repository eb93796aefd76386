/*
 * Holds option lists for adding a customer: area values as name and id pairs, categories as key
 * and value pairs, a list of Region entries and a size string.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class AddCustomInit {
    public List<AreaValue> areaValue;
    public String size;
    public List<Category> categoryList;
    public List<Region> regionList;

    public static class AreaValue {
        /**
         * name : 03
         * id : b50808f6-3976-4039-a2de-92c46d94f642
         */

        public String name;
        public String id;
    }

    /**
     * Pairs a category key with its display value.
     */
    public static class Category {
        /**
         * key : C
         * value : 汽修店
         */

        public String key;
        public String value;
    }
}
