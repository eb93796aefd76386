/*
 * Holds an explanatory text and a list of customer scale tiers. Each tier keeps its monthly
 * purchase bounds, level, value and id as strings.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class CustomerScaleBean {

    public String customerScaleExplain;
    public ArrayList<CustomerScale> customerScaleList;
    public static class CustomerScale {
        public String monthPurchaseScaleMin;
        public String monthPurchaseScaleMax;
        public String level;
        public String value;
        public String id;
    }
}
