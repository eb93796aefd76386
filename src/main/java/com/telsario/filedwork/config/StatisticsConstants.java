/*
 * Defines string identifiers for statistics items, one per feature named in the comments; the
 * values mix capitalised and camelCase forms and are kept exactly as written.
 */
package com.telsario.filedwork.config;

/**
 * 数据统计
 */
public class StatisticsConstants {

    //点赞、点评数量newbutton
    public static final String PRAISE_POINTS = "PraisePoints";

    //待点赞、待点评newbutton
    public static final String COMMENT_NUMBER = "CommentNumber";

    //利润分析Top100
    public static final String ANALYSIS_DETAILS_TOTAL = "AnalysisDetailsTotal";

    //B2B销售分析
    public static final String CUST_PRODUCT_SALESMAN_DETAIL_TOTAL = "custProductSalesmanDetailTotal";

    //任务列表
    public static final String TASKLIST_DEPARTMENT="departmentTaskList";

    public static final String TASKLIST_MY="myTaskList";

}
