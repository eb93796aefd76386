/*
 * Tags each entry point into the customer selection list with a descriptive name and an integer
 * type. The types are not contiguous (1–3, 10, 11, 13–18), so compare getType() values rather than
 * ordinal().
 */
package com.telsario.filedwork.config;

public enum MyCustomerListEnum {

    HOME_CUSTOMER_LIST("首页_客户-> 我的客户列表", 1),//首页 客户列表里面点击选中客户列表
    HOME_SALE_BILLING("首页_销售开单-> 选择客户列表", 2),//首页 销售开单-选择客户列表
    NAME3("首页_盈利分析之高级分析-> 选择客户列表", 3),//首页 盈利分析之高级分析-选择客户列表
    FILL_TRAINING("首页_添加_新建培训-> 选择客户列表", 10),
    NAME4("首页_添加_新建报价-> 选择客户列表", 11),
    REFUND("首页_退货-> 选择客户列表", 13),
    CREATE_TASK("flutter创建任务_目标客户-> 选择客户列表", 14),

    MOBILE_BILLING_INDEX("flutter移动开单首页_其它客户-> 选择客户列表", 15),

    WRITE_VISIT("H5拜访首页_写拜访->选择客户列表", 16),

    VISIT_SEARCH("跳转拜访搜索", 17),
    VISIT_PLAN_2_WRITE_VISIT("拜访计划->选择客户列表", 18);


    MyCustomerListEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Declared after the methods but still set by the constructor; the setters change the shared
     * constant for every user.
     */
    private String name;
    private int type;
}
