/*
 * Holds shared fixed values as public static finals: small int codes that pick a mode, and String
 * keys. The class has no methods and no state, so each member is read directly by name.
 */
package com.telsario.filedwork.config;

public class CommonConstants {

    //区域类型
    public static final int REGION_TYPE_QUERY = 1;
    /**
     * The region codes 1 and 2 equal the department codes below, so an int on its own does not
     * tell which family it came from.
     */
    public static final int REGION_TYPE_OPT = 2;

    //部门类型
    public static final int DEPARTMENT_TYPE_QUERY = 1;
    public static final int DEPARTMENT_TYPE_OPT = 2;
    // 查询服务经理管理的所有的店铺
    public static final int WAREHOUSE_LIMIT_DEPARTMENT = 3;

    public static final String KEY_HIDE_TOPBAR = "hideTopbar";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_TYPE = "type";

    //选择区域和部门的type
    public static final String COMMON_PAGE_TYPE = "pageType";
    public static final String COMMON_ANDROID_PAGE_TYPE = "androidType";
    public static final String REGION_TYPE_ALL = "queryAllDepartType";

    public static final String KEY_WAREHOUSE_NAME = "warehouseName";
    public static final String KEY_WAREHOUSE_ID = "warehouseId";
    public static final String KEY_WAREHOUSE_TYPE = "warehouseType";

    public static final String KEY_VINCODE_IMAGE_URL = "vinCodeImageUrl";
    public static final String VIN = "vin";
    public static final String IS_SHOW_SEND_TO_GROUP = "isShowSendToGroup";
    //groupName和groupId
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_TYPE_NAME = "groupTypeName";

    //分页参数
    public static final int PAGE_SIZE = 20;

    //用户上传头像相关
    public static final int OPEN_PHOTO_ALBUM = 2;       //打开相册
    public static final int OPEN_CAMERA = 1;            //打开相机

    //customer base key-value
    public static final String KEY_CUSTOMER_BASE_KEY = "key";
    public static final String KEY_CUSTOMER_BASE_VALUE = "value";
    //简单开单和详细开单分割
    public static final int TYPE_MOBILE_BILLING = 1;            //简单开单
    public static final int TYPE_ORDER_LIST_AND_DETAIL = 2;      //详细开单历史和开单流水
}
