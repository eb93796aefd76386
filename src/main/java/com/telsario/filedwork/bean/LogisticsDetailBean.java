/*
 * Groups one delivery's header record with its status history. The header also carries its own
 * list of history entries, and entries in both lists may have images. Values are kept as received,
 * and numbers are boxed, so an absent one stays null.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class LogisticsDetailBean {

    public LogisticsHeanListBean logisticsHeanListBean;
    public List<Historys> historys;

    public static class LogisticsHeanListBean {
        public String storeId;
        public String storeName;
        public String id;
        public String serviceId;
        public Integer channel;
        public String channelName;
        public String city;
        public String deliveryName;
        public String assignBy;
        public String statusMean;
        /**
         * Differs from dconactNumber only in letter case, so the two are separate fields and each
         * holds its own value.
         */
        public String dConactNumber;
        public String lastModifyBy;
        public String createdTime;
        public String customerAddress;
        public Integer statusType;
        public String customerName;
        public String dconactNumber;
        public Integer type;
        public String logisticsId;
        public Integer rows;
        public String cconactNumber;
        public String assignTime;
        public String statusDisplay;
        public String businessId;
        public String businessCreatedTime;
        public Integer status;
        public String customerContact;
        public String sContactNumber;
        public Integer page;
        public String lastModifyTime;
        public String lastModifyId;
        public String deliveryId;
        public List<DeliveryHistoryEntities> deliveryHistoryEntities;
    }

    /**
     * History entry shape used inside the header. Its status is text, while the status in Historys
     * is an Integer.
     */
    public static class DeliveryHistoryEntities {
        public String statusMean;
        public String status;
        public String details;
        public String telephone;
        public String createdBy;
        public String createdTime;
        public String deliveryId;
        public List<Image> images;
    }

    /**
     * Entry shape for the top-level history list. Unlike DeliveryHistoryEntities, it carries
     * paging fields and has no details or telephone.
     */
    public static class Historys {
        public String statusMean;
        public Integer status;
        public String createdBy;
        public Integer rows;
        public String createdTime;
        public Integer page;
        public List<Image> images;
        public String deliveryId;
    }

}
