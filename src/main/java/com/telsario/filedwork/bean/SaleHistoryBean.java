/*
 * Holds one past order: business id, time, order type code and name, customer and store names,
 * total amount, pay state, whether to offer paying, and its products as nested AccInfo entries.
 * All fields have only getters, so records are read-only to callers.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A past order of a customer or store.
 */
public class SaleHistoryBean {
    private String businessId;
    private String createTime;
    private String orderType;
    private String orderTypeName;
    private String customerName;
    private String storeName;
    /**
     * The total stays a String as received, so parse it before any sum and handle a null or blank
     * value.
     */
    private String orderTotalAmount;
    private String payStatus;
    private String isShowPayButton; //"1" 显示
    /**
     * Null until set, so check it before iterating the products.
     */
    private List<AccInfo> accInfos;

    public String getBusinessId() {
        return businessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getIsShowPayButton() {
        return isShowPayButton;
    }

    public List<AccInfo> getAccInfos() {
        return accInfos;
    }

    /**
     * A product of the order.
     */
    public static class AccInfo {
        private String imgSrc;
        private String displayName;
        private String commodityCode;
        /**
         * Price and quantity are both Strings, so a line total such as 2 × 15.50 needs both parsed
         * first.
         */
        private String commofityPrice;
        private String commodityQuantity;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getCommofityPrice() {
            return commofityPrice;
        }

        public String getCommodityQuantity() {
            return commodityQuantity;
        }
    }
}
