package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A way bill: its customer, store, products and pictures.
 */
public class WayBillDetailsBean {
    public String id;
    public String type;
    public String status;
    public String statusMean;
    public String orderType;
    public String channelName;
    public String lastModifyTime;
    public String customerName;
    public String customerContact;
    public String cconactNumber;
    public String customerAddress;
    public String storeName;
    public String sContactNumber;
    public String details;
    public int isOnesown;
    public List<AccInfos> accInfos;
    public List<images> images;

    /**
     * A product of the bill: what it is, its picture, price and quantity (and the most that may be
     * signed for).
     */
    public static class AccInfos {
        public String brandName;
        public String commodityName;
        public String supplierCode;
        public String imgSrc;
        public String realPrice;
        public String commodityQuantity;
        public String maxNum;
    }

    /**
     * A picture of the bill; type "0" is shown first.
     */
    public static class images {
        public String url;
        public String type;
    }
}
