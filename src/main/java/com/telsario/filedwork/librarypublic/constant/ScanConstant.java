package com.telsario.filedwork.librarypublic.constant;

/**
 * 扫一扫常量接口
 **/
public class ScanConstant {


    /**
     * Not final, so these can be reassigned at runtime, unlike BUSINESS_TYPE_1 and
     * BUSINESS_TYPE_2, which carry the same values.
     */
    public static String BUSINESS_TYPE_CONTAINER = "101"; //容器编码业务类型
    public static String BUSINESS_TYPE_TM = "102";  //tm表业务类型

    public static final String BUSINESS_TYPE_1 = "101"; //容器编码业务类型  ruku  chuku  pandian
    public static final String BUSINESS_TYPE_2 = "102";  //tm表业务类型  ruku  chuku  pandian
    public static final String BATTERYMANAGECODE = "batteryManageCode"; //电池容器编码 扫描业务类型
    public static final String BUSINESS_TYPE = "businessType"; //扫描业务类型
    public static final String BILL_NO = "billNo"; //操作单号编码 放入单号的地方
    public static final String WAREHOUSE_ID = "warehouseId"; //操作单号仓库 放入单号仓库的地方
    public static final String STOCK_CODE = "stockCode"; //二维码明细(轮胎可用电池使用)
    public static final String THIS_SCAN_CABINETCODE = "thisScanCabinetCode"; //此次扫码柜台
    public static final String THIS_SCAN_QUANTITY = "thisScanQuantity"; //此次扫码数量
    /**
     * "scanType" is different from DataAnalyticsConstant.SCAN_TYPE, which is "type"; the two keys
     * cannot be used in place of each other.
     */
    public static final String SCAN_TYPE = "scanType"; //扫描类型
    public static final String BILL_OBJECT = "billObject"; //操作单据信息

    /**
     * Not final, so the codes for inbound, outbound and stocktake can be changed at runtime;
     * matching on them assumes nothing reassigns them.
     */
    public static int SCAN_RUKU = 0x01; //入库
    public static int SCAN_CHUKU = 0x02; //出库
    public static int SCAN_PANDIAN = 0x03; //盘点


}
