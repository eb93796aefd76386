/*
 * Holds string keys for temporary values such as chosen region, department, date range and product
 * filters. Most values start with temp, but itemLabelOne, brandId, thirdClassId, productId,
 * startTime and endTime do not, so check a new key against all fifteen values to keep them
 * distinct.
 */
package com.telsario.filedwork.config;

public class TempConstants {



    //数据统计时间表格
    public static final String TEMP_TABLE_DATE = "tempTableDate";
    //所选择的省
    public static final String TEMP_PROVINCECODE = "tempProvinceCode";
    //所选择的市
    public static final String TEMP_CITYCODE = "tempCityCode";
    public static final String TEMP_DATE_TIME = "tempDateTime";
    //产品组
    public static final String TEMP_ITEMLABEL_ONE = "itemLabelOne";
    //销售主管详情（客户列表页面）
    public static final String TEMP_DEPARTMENT_ID = "tempDepartmentId";
    public static final String TEMP_DEPARTMENT_Name = "tempDepartmentName";
    //车型和类
    public static final String TEMP_BRAND_ID = "brandId";
    public static final String TEMP_CLASS_ID = "thirdClassId";
    //老品类同款产品id
    public static final String TEMP_PRODUCT_ID = "productId";
    //数据统计枚举类型
    public static final String TEMP_TABLE_TYPE = "tempTableType";
    //vin销售汇总客户id
    public static final String TEMP_CUSTOMER_ID = "tempCustomerId";
    //荣耀时间
    public static final String DATE_START_TIME = "startTime";
    /**
     * Pairs with DATE_START_TIME to mark the end of a time range.
     */
    public static final String DATE_END_TIME = "endTime";
    public static final String TEMP_NEW_ARRAY = "tempNewArray";


}
