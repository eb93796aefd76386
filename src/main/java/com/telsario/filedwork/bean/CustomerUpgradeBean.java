/*
 * Holds an explanatory text and a list of upgrade tiers. Each tier gives monthly and yearly amount
 * bounds, a month limit, level, value and id, all as strings, so callers must parse them before
 * comparing amounts.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class CustomerUpgradeBean {
    public String customerUpgradeExplain;
    public ArrayList<CustomerUpgrade> customerUpgradeList;
    public static class CustomerUpgrade{
        public String monthAmountMin;
        public String monthMax;
        public String monthAmountMax;
        public String yearAmountMin;
        public String yearAmountMax ;
        public String level;
        public String value;
        public String id;
    }
}
