/*
 * Describes one order with its customer, amount, type and purchased items, and prints all of them
 * through toString.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderBean {
    public String businessId;
    public String cstId;
    public String customerName;
    public String amount;
    public String createTime;
    public String orderType;
    public String orderTypeName;
    /**
     * Starts as an empty list, so a new bean prints accInfos=[] and can be added to without a null
     * check, unless a null list is assigned.
     */
    public List<AccInfo> accInfos = new ArrayList<>();

    @Override
    public String toString() {
        return "OrderBean{" +
                "businessId='" + businessId + '\'' +
                ", cstId='" + cstId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", amount='" + amount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderTypeName='" + orderTypeName + '\'' +
                ", accInfos=" + accInfos +
                '}';
    }

    /**
     * Has no toString of its own, so each item appears in OrderBean.toString in Object's default
     * class-name-and-hash form.
     */
    public static class AccInfo {
        public String commodityCode;
        public String commodityBrand;
        public String commodityName;
        public String commodityNickName;
        public String displayName;
        public String commodityUnit;
        public String commofityPrice;
        public String commodityQuantity;
        public String imgSrc;
        public String supplierCode;
    }
}
