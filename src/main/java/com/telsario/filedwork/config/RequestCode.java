/*
 * Collects the integer request codes that screens pass when starting another screen for a result,
 * so the returning result can be matched to its request. Values are grouped loosely by feature,
 * and several numbers are used by more than one name, so check a new code against every value here
 * before adding it.
 */
package com.telsario.filedwork.config;

/**
 * activity 回退码
 */
public class RequestCode {

    public final static int COMMON_SELECT_CUSTOMER = 10001;// 通用的客户选择
    public static final int LOGIN = 1000;// 跳到登录界面 请求码
    public static final int SEL_ADDRESS = 1008;
    public static final int SEL_OFFICE_ADDRESS = 1009;
    public static final int SEL_LOGISTICS_ADDRESS = 1010;

    /**
     * Sits in the 2000x range shared with address and camera codes; no other constant here uses
     * 20009.
     */
    public static final int OPEN_KEYVALUE = 20009;//打开扫描页面
    public static final int OPEN_CAPTURE = 30006;

    public static final int SEL_PLAN_LEVEL = 3000;
    public static final int SEL_DATE = 3001;

    public final static int CUST_BASIC_INF = 9001;
    public final static int CUST_AUTHENTICATION = 9002;

    public final static int PERSONNELLIST_ADD = 6008;
    public final static int PERSONNELLIST_QUICK_SELECT = 6007;

    /**
     * Part of the 6001–6012 block used by sales, training, quotation, personnel and warehouse
     * codes; 6012 is the highest value in it.
     */
    public final static int SALES_PACKING_AMOUNT = 6002;
    public final static int SALES_TRANSPORT_AMOUNT = 6001;

    public final static int SALES_ADD_GOODS = 6003;
    public final static int SALES_EDIT_GOODS = 6004;

    public final static int TEAINING_OBJECT_CUSTOMER = 6005;
    public final static int TEAINING_SELECT_PEOPLE = 6006;

    public final static int MAINTAIN_DEPARTMENT_SELECT = 6012;//（保养）登记客户-选择申报部门（弹窗选择部门）

    public static final int QUOTATION_PRODUCT_LIST = 6009;
    public static final int QUOTATION_PRODUCT_EDIT = 6010;
    /**
     * With the visit codes 50001–50004 this fills the 5000x range except 50005 and 50006.
     */
    public static final int PLAN_SEL_CUSTOM = 50007;
    public static final int SEL_CUSTOM = 50008;
    public static final int SEL_CUSTOM_LIST = 50009;

    public static final int CAMERA_DOOR_RESULT = 7001;
    public static final int CAMERA_DOOR_SELECT = 7002;

    public static final int CAMERA_BOOK_RESULT = 7003;
    public static final int CAMERA_BOOK_SELECT = 7004;

    public static final int CAMERA_BACK_RESULT = 7005;
    public static final int CAMERA_BACK_SELECT = 7006;

    public static final int CAMERA_FRONT_RESULT = 7007;
    public static final int CAMERA_FRONT_SELECT = 7008;

    /**
     * Same value as CAMERA_SELECT1, and DISTRICT equals CAMERA_RESULT2 (20003); a result handler
     * cannot tell such pairs apart by code, and they cannot be separate case labels of one switch.
     */
    public final static int CITY = 20002;
    public final static int DISTRICT = 20003;
    public final static int ADD_CUSTOMERNAME = 20007;
    public final static int ADD_BRANCHNAME = 20008;


    public static final int EDIT_SIGN_PRODUCT = 40003;//修改签单信息
    public static final int TAKE_PhOTOS_RESULT = 40001;
    public static final int TAKE_PhOTOS_SELECT = 40002;


    public static final int VISIT_CAMERA_RESULT = 50001;
    public static final int VISIT_CAMERA_SELECT = 50002;
    public static final int VISIT_SEL_ROLE = 50003;
    public static final int VISIT_CAR_INFO = 50004;

    public final static int CAMERA_RESULT = 10014;//知道头条页面进入到相机页面
    public static final int CAMERA_SELECT = 10015;//知道详情页面进入到相机页面


    public final static int WAREHOUSE_SELECT = 6011;// 仓库选择

    //以下是公用的拍照返回码
    public final static int CAMERA_RESULT1 = 20001;
    public final static int CAMERA_SELECT1 = 20002;

    public final static int CAMERA_RESULT2 = 20003;
    public final static int CAMERA_SELECT2 = 20004;

    public final static int CAMERA_RESULT3 = 20005;
    public final static int CAMERA_SELECT3 = 20006;

    public final static int CAMERA_RESULT4 = 20010;
    public final static int CAMERA_SELECT4 = 20011;

    public final static int CAMERA_RESULT12 = 20012;
    public final static int CAMERA_RESULT13 = 20013;

    /**
     * Equals CAMERA_RESULT12 (20012), and ADD_LABEL equals CAMERA_RESULT13 (20013); the same
     * switch-label limit applies.
     */
    public static final int ADD_CONTACT = 20012;//添加联系人
    public static final int ADD_LABEL = 20013;//添加客户标签
}
