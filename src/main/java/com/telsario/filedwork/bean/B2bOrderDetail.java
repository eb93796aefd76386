/*
 * Holds the full detail of one B2B order as nested parts: base info, prices, fixed delivery
 * address, one discount plus a discount list, statuses, goods lines, pay records, distributions
 * and pay details. Amounts and ids are strings. Status, channel, count and type codes in
 * OrderStatus, OrderInfo, OrderDiscount and OrderFixedAddres are Integer and can be null. Of the
 * nested classes, only OrderGoods implements Serializable.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @DESC: B2b订单
 */

public class B2bOrderDetail {

    public OrderInfo orderInfo;

    public String accUrl;
    public String showPayButton;
    public String estimatedDeliveryTimeDesc;

    public OrderPrice orderPrice;


    public OrderFixedAddres orderFixedAddress;

    /**
     * A single discount kept next to the orderDiscounts list; this class does not link the two.
     */
    public OrderDiscount orderDiscount;

    public OrderStatus orderStatus;


    public List<OrderDiscount> orderDiscounts;

    public List<OrderGoods> orderGoods;

    public List<OrderPay> orderPays;

    public List<OrderDistributions> orderDistributions;

    public List<OrderPayDetail> orderPayDetails;


    /**
     * One payment record. Kind, type, channel and status each come as a code plus its name,
     * alongside pay time, bill and pay numbers, and amount as strings.
     */
    public static class OrderPayDetail {

        public String id;
        public String orderId;
        public String orderNo;
        public String userId;
        public String billNo;
        public String payKind;
        public String payKindName;
        public String payType;
        public String payTypeName;
        public String payChannel;
        public String payChannelName;
        public String payTime;
        public String payNo;
        public String payStatus;
        public String payStatusName;
        public String payAmount;
    }

    /**
     * How the order ships and from which warehouse: delivery way and mode names, logistics payment
     * method, remark, record source and creator.
     */
    public static class OrderDistributions {

        public String orderNo;
        public String orderId;
        public String distributionWay;
        public String distributionWayName;
        public String distributionModeName;
        public String logisticsPaymentMethod;
        public String no;
        public String distributionRemark;
        public String recordSource;
        public String logisticsToolId;
        public String warehouseId;
        public String warehouseName;
        public String createTime;
        public String createPerson;
        public String String;
    }

    /**
     * One goods line with SKU, item, brand, OEM and supplier codes, unit and actual prices,
     * quantity and location. It is Serializable, so a line can be passed on by itself, and
     * canModifyPrice is a Boolean that can be null.
     */
    public static class OrderGoods implements Serializable {

        public String id;
        public String orderId;
        public String kzSkuCode;
        public String itemId;
        public String itemName;
        public String goodsImg;
        public String brandId;
        public String brandName;
        public String oem;
        public String supplierCode;
        public String imageUrl;
        public String unitPrice;
        public String saleNum;
        public String location;
        public String actualSellingUnitPrice;
        public String actualReceiveTotalAmount;
        public Boolean canModifyPrice;



    }

    /**
     * All order amounts as strings: goods total, discount, order total, delivery, package, amount
     * still to pay, member amount and goods total due.
     */
    public static class OrderPrice {

        public String totalGoodsPriceAmount;
        public String totalDiscountAmount;
        public String shouldTotalOrderAmount;
        public String deliveryAmount;
        public String packageAmount;
        public String amountNeedToPay;
        public String associateMemberAmount;
        public String shouldTotalGoodsPriceAmount;

    }

    /**
     * Each status is an Integer code that can be null, paired with its display name. They cover
     * payment, order, delivery notices, special price, reconciliation and insteadOfGoodsDelivery.
     */
    public static class OrderStatus {

        public String orderId;
        public String userId;

        public Integer payStatus;
        public String payStatusName;

        public Integer orderStatus;
        public String orderStatusName;

        public Integer goodsDeliveryNoticesStatus;
        public String goodsDeliveryNoticesStatusName;

        public Integer specialPriceStatus;
        public String specialPriceStatusName;

        public Integer reconciliationStatus;
        public String reconciliationStatusName;

        public Integer insteadOfGoodsDeliveryStatus;
        public String insteadOfGoodsDeliveryName;

    }

    /**
     * channel, speciesNumber and totalNumber are Integer and can be null. channelName carries the
     * text that matches the channel code.
     */
    public static class OrderInfo {
        /**
         * 客户类型（汽修店、二手仓等）
         */
        public String  customerType;
        /**
         * 服务店Id
         */
        public String  shopId;
        /**
         * 服务店名称
         */
        public String  shopName;
        public String  shopCode;
        /**
         * 客户Id
         */
        public String  customerId;
        /**
         * 客户集团名称
         */
        public String  customerName;
        /**
         * 订单id
         */
        public String  orderId;
        /**
         * 订单号
         */
        public String  orderNo;
        // 渠道（1自主下单 2配件店代下单 3客服代下单 4B2b配件店下单 5CRM客户代下单 6金融机构代下单 7二手车促成 8轮胎商 9官网
        public Integer channel;
        /**
         * 销售备注
         */
        public String  sellerRemark;
        /**
         * 销售时间
         */
        public String  saleTime;
        /**
         * 买家备注
         */
        public String  buyerRemark;
        // 商品种数
        public Integer speciesNumber;
        // 商品总数
        public Integer totalNumber;
        /**
         * 销售人ID
         */
        public String  createPersonId;
        /**
         * 销售人名称
         */
        public String  createPerson;
        /**
         * 创建时间
         */
        public String  createTime;
        /**
         * 修改时间
         */
        public String  updateTime;
        /**
         * 渠道描述
         */
        public String  channelName;
        /**
         * 发货仓库id
         */
        public String  deliveryWarehouseId;
        /**
         * 发货仓库名字
         */
        public String  deliveryWarehouseName;
        /**
         * 仓库编码
         */
        public String  warehouseCode;
        /**
         * 仓库名字
         */
        public String  warehouseName;

    }


    /**
     * Delivery address stored as province, city and county codes and names plus the detail line,
     * with consigneeAddress held as a separate string.
     */
    public static class OrderFixedAddres {
        public String consigneeContacts;
        public String consigneePhone;
        public String consigneeProvinceCode;

        public String consigneeProvinceName;

        public String consigneeCityCode;

        public String consigneeCityName;

        public String consigneeCountyCode;

        public String consigneeCountyName;

        public String consigneeDetail;

        /**
         * 地址类型 收货地址--1
         */
        public Integer consigneeType;
        public String  consigneeAddress;
        public String  id;
        public String  orderId;
        // 收货人id
        public String  userId;


    }

    /**
     * One discount, whose Integer discountType can be null and is paired with discountTypeName;
     * amounts and model and provider names are strings.
     */
    public static class OrderDiscount {

        public String id;
        public String orderId;
        // 优惠类型（8优惠 9计次优惠 10 会员优惠 2优惠券 3积分抵扣）
        public Integer discountType;
        public String discountTypeName;

        public String discountModelName;

        public String discountRealCost;

        public String discountMoney;

        public String discountProviderName;

    }

    /**
     * The order's pay method, with type and model each given as a code and its name.
     */
    public static class OrderPay {

        public String id;
        public String orderId;
        public String orderNo;

        public String userId;
        public String payType;
        public String payTypeName;

        public String payModel;
        public String payModelName;


    }
}
