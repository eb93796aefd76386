package com.telsario.filedwork.bean;

/**
 * A page of way bills.
 */
public class WayBillListBean {
    /**
     * A way bill; statusType 0 is a bill still open.
     */
    public static class WayBillList {
        public String id;
        public String type;
        public String orderType;
        public String customerName;
        public String customerAddress;
        public String createdTime;
        public String statusMean;
        public String statusDisplay;
        public int statusType;
    }
}
