/*
 * Holds a summary row for one B2B order: numbers, amounts as strings, Integer status codes with
 * their names, warehouses and creator. showPayButton() decides from the showPayButton field
 * whether payment controls apply. PayStatus lists the payment state codes with their labels.
 */
package com.telsario.filedwork.bean;

import com.telsario.filedwork.librarypublic.utils.StringUtil;

/**
 * @DESC: B2b订单
 */
public class B2bOrder {
    /**
     * The two values of the showPayButton field that turn the pay controls on. Any other value, an
     * empty string or null turns them off.
     */
    public static final String SHOW_PAY_LIST   = "SHOW";
    public static final String SHOW_PAY_QRCODE = "SHOW_URL";
    public String orderNo;
    public String totalGoodsPriceAmount;
    public String customerName;
    public String customerId;
    public String shouldTotalOrderAmount;
    public String createTime;
    public Integer       payType;
    public String payTypeName;
    public Integer       payStatus;
    public String payStatusName;
    public Integer       insteadStatus;
    public String insteadStatusName;
    public Integer       orderStatus;
    public String orderStatusName;
    public String createPerson;
    public String createPersonId;
    public String totalDiscountAmount;
    public String deliveryAmount;
    public String packageAmount;
    public String warehouseId;
    public String warehouseName;
    public String deliveryWarehouseId;
    public String deliveryWarehouseName;
    public String orderId;
    public String channel;
    public String channelName;
    public String shopCode;
    public String warehouseCode;
    public String salesmanName;
    public String orderFinishTime;
    public String printStatus;
    public String showPayButton;


    /**
     * @return 是否展示支付按钮和支付二维码按钮
     */
    public boolean showPayButton() {
        // The constants call equals, so a null field gives false even without the empty check. For
        // example "SHOW" and "SHOW_URL" give true, and any other text gives false.
        return !StringUtil.isEmpty(showPayButton) && (SHOW_PAY_LIST.equals(showPayButton) || SHOW_PAY_QRCODE.equals(showPayButton));
    }


    /**
     * 支付状态
     */

    public enum PayStatus {
        WAIT_TO_PAY(0, "未支付"),
        PART_PAY(1, "部分支付"),
        All_PAY(2, "已支付"),
        /**
         * Codes jump from 2 to 6, so compare payStatus with getIntValue and not with ordinal; the
         * ordinal of PAYING is 3, not 6.
         */
        PAYING(6, "支付中");

        private int    value;
        private String name;

        PayStatus(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getIntValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
