/*
 * Holds a customer's credit-term setup: an Account with limits and remaining days, a CustomerInfo,
 * department and order-submit permission. The STATUS_ constants are the string values for the
 * credit-term state.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

/**
 * 账期信息
 */
public class BillingInitBean implements Serializable {
    public static final String STATUS_UNSIGNED   = "UNSIGNED";
    public static final String STATUS_INIT       = "INIT";
    public static final String STATUS_QUALIFIED  = "QUALIFIED";
    public static final String STATUS_INCOMPLETE = "INCOMPLETE";
    public static final String STATUS_PROCESSING = "PROCESSING";
    public static final String STATUS_CANCELLED  = "CANCELLED";

    /**
     * Serializable, and so are the nested Account and CustomerInfo, so a filled instance
     * can be serialized.
     */
    public Account      account;
    public CustomerInfo customerInfo;

    public String isShow;
    /**
     * Primitive, so it reads false until it is set; commitOrderPermissionRemark holds the matching
     * text.
     */
    public boolean commitOrderPermission;
    public String commitOrderPermissionRemark;
    public String departmentName;
    public String departmentId;
    /**
     * Unlike bean.Account, isBilling here is a primitive that defaults to false and cannot be
     * null, and this class adds aliFinCreditStatus.
     */
    public static class Account implements Serializable {
        public String  remark;
        public String  surplusAmount;
        public boolean isBilling;
        public String  totalAmount;
        public String  payType;
        public String  surplusDays;
        public boolean aliFinCreditStatus;
    }

    public static class CustomerInfo implements Serializable {

        public String cstId;
        public String name;
        public String category;

        public String grade;

        public String image;

        public String address;

        public String mobile;
        public String branchName;
        /**
         * Set to false explicitly, which is the same as a primitive's default.
         */
        public boolean labelAuthentication = false;
        public String categoryName;
        public boolean certifyStatus;
        public String directShopId;
        public String directShopName;
        public String nickName;

        public String gradeName;

    }
}
