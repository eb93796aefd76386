package com.telsario.filedwork.config;

/**
 * Declaration order matters: getClassNameByMenuCode returns the first constant whose code matches,
 * so reordering changes the winner if two codes ever match ignoring case.
 */
public enum  MenuCodeEnum {
    //拜访
    SUPERMAN2_INDEX_VISIT("com.telsario.filedwork.ui.visit.VisitHomeActivity", "surperman2:index:visit"),
    /**
     * Shares its target with SUPERMAN2_INDEX_CUSTOM_VISITHISTORY and
     * SUPERMAN2_INDEX_SLIDESHOW_VISITSTATISTICAL, so the class name alone cannot tell these menus
     * apart; only the menu code does.
     */
    SUPERMAN2_INDEX_VISIT_MYVISIT("com.telsario.filedwork.ui.visit.MyVisitActivity", "surperman2:index:visit:myvisit"),
    SUPERMAN2_INDEX_VISIT_SITUATION("com.telsario.filedwork.ui.visit.VisitSurveyActivity", "surperman2:index:visit:situation"),
    //我的客户
    SUPERMAN2_INDEX_CUSTOM("com.telsario.filedwork.customer.view.MyCustomerListActivity", "surperman2:index:custom"),
    /**
     * Opens SalesBillingActivity directly, whereas SUPERMAN2_INDEX_SALEBILLING opens
     * MyCustomerListActivity; the two codes resolve independently.
     */
    SUPERMAN2_INDEX_CUSTOM_SALE("com.telsario.filedwork.ui.work.order.SalesBillingActivity", "surperman2:index:custom:sale"),
    SUPERMAN2_INDEX_CUSTOM_PROFITANALYSIS("com.telsario.filedwork.analysis.view.ProfitAnalysisHomeActivity", "surperman2:index:custom:profitAnalysis"),
    SUPERMAN2_INDEX_CUSTOM_VISITHISTORY("com.telsario.filedwork.ui.visit.MyVisitActivity", "surperman2:index:custom:visitHistory"),
    // TODO: 为空
    SUPERMAN2_INDEX_CUSTOM_PLANSCHEDULE("", "surperman2:index:custom:planSchedule"),
    //在线会战
    SUPERMAN2_INDEX_ONLINEACTIVITIES("com.telsario.filedwork.share.view.ShareActivitiesActivity", "surperman2:index:onlineActivities"),
    //添加
    SUPERMAN2_INDEX_CUSTOM_ADD("com.telsario.filedwork.ui.visit.AddCustBoardVisitEntranceActivity", "surperman2:index:custom:add"),
    SUPERMAN2_INDEX_CUSTOM_ADD_DAILYVISIT("com.telsario.filedwork.ui.visit.VisitingNew2LogActivity", "surperman2:index:custom:add:dailyVisit"),
    /**
     * Under the customer add menu, daily visit and data collection open their visit screens
     * directly, while the general add entries further down open CustomSelectActivity for both.
     */
    SUPERMAN2_INDEX_CUSTOM_ADD_DATACOLLECTION("com.telsario.filedwork.ui.visit.VisitingNewInformationActivity", "surperman2:index:custom:add:dataCollection"),
    /**
     * Same target as SUPERMAN2_INDEX_ADD_VISITPLAN, so the customer-scoped and general add menus
     * both reach NewVisitPlanActivity.
     */
    SUPERMAN2_INDEX_CUSTOM_ADD_VISITPLAN("com.telsario.filedwork.ui.visit.NewVisitPlanActivity", "surperman2:index:custom:add:visitPlan"),
    //显示客户详细信息
    SUPERMAN2_INDEX_CUSTOM_DETAIL("com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity", "surperman2:index:custom:detail"),
    /**
     * Each detail child adds one segment to surperman2:index:custom:detail and opens its own edit
     * or list screen.
     */
    SUPERMAN2_INDEX_CUSTOM_DETAIL_BASE("com.telsario.filedwork.customer.view.EditCustomerBaseInformationActivity", "surperman2:index:custom:detail:base"),
    SUPERMAN2_INDEX_CUSTOM_DETAIL_CONTACTER("com.telsario.filedwork.customer.view.ContactListActivity", "surperman2:index:custom:detail:contacter"),
    SUPERMAN2_INDEX_CUSTOM_DETAIL_ADDRESS("com.telsario.filedwork.customer.view.AddressListActivity", "surperman2:index:custom:detail:address"),
    SUPERMAN2_INDEX_CUSTOM_DETAIL_CHARACTER("com.telsario.filedwork.customer.view.AddNewLabelActivity", "surperman2:index:custom:detail:character"),
    SUPERMAN2_INDEX_CUSTOM_DETAIL_CERTIFICATES("com.telsario.filedwork.customer.view.EditDocumentsActivity", "surperman2:index:custom:detail:certificates"),
    SUPERMAN2_INDEX_CUSTOM_DETAIL_BUSINESSLICENCE("com.telsario.filedwork.customer.view.CustomerAuthenticationActivity", "surperman2:index:custom:detail:businesslicence"),
    //	TODO 添加
    SUPERMAN2_INDEX_ADD("", "surperman2:index:add"),
    SUPERMAN2_INDEX_ADD_ADDCUSTOM("com.telsario.filedwork.customer.view.VerifyPhoneActivity", "surperman2:index:add:addCustom"),
    SUPERMAN2_INDEX_ADD_DAILYVISIT("com.telsario.filedwork.ui.visit.CustomSelectActivity", "surperman2:index:add:dailyVisit"),
    SUPERMAN2_INDEX_ADD_DATACOLLECTION("com.telsario.filedwork.ui.visit.CustomSelectActivity", "surperman2:index:add:dataCollection"),
    SUPERMAN2_INDEX_ADD_VISITPLAN("com.telsario.filedwork.ui.visit.NewVisitPlanActivity", "surperman2:index:add:visitPlan"),

    // TODO: 为空
    SUPERMAN2_INDEX_F6CREATECUSTOMER("", "surperman2:index:F6createCustomer"),
    //我的分析
    SUPERMAN2_INDEX_PROFITANALYSIS("com.telsario.filedwork.analysis.view.ProfitAnalysisHomeActivity", "surperman2:index:profitAnalysis"),
    //  我的配送
    SUPERMAN2_INDEX_TMS("com.telsario.filedwork.ui.work.WorkActivity", "surperman2:index:tms"),
    // TODO: 为空
    //签到
    SUPERMAN2_INDEX_SIGNIN("", "surperman2:index:signin"),
    //意见反馈
    SUPERMAN2_INDEX_OPINIONCOLLECTION("com.telsario.filedwork.ui.my.FeedbackActivity", "surperman2:index:opinionCollection"),
    SUPERMAN2_INDEX_EXTENDAPPLICATION("com.telsario.filedwork.ui.my.AppCodeOuterActivity", "surperman2:index:extendApplication"),
    //售后系统
    // TODO: 为空
    SUPERMAN2_INDEX_AFTERSALESYSTEM("", "surperman2:index:afterSaleSystem"),
    //销售开单
    SUPERMAN2_INDEX_SALEBILLING("com.telsario.filedwork.customer.view.MyCustomerListActivity", "surperman2:index:saleBilling"),
    //订单搜索
    SUPERMAN2_INDEX_ORDERSEARCH("com.telsario.filedwork.ui.work.order.B2bOrderListActivity", "surperman2:index:orderSearch"),
//  TODO  为空  配件查询
    SUPERMAN2_INDEX_PARTSSEARCH("", "surperman2:index:partsSearch"),
//    客户拓展
    SUPERMAN2_INDEX_CUSTOMERUPGRADE("com.telsario.filedwork.ui.upgrade.UpgradeHomeActivity", "surperman2:index:customerUpgrade"),
    SUPERMAN2_INDEX_CUSTOMERUPGRADE_VISIT("com.telsario.filedwork.ui.upgrade.UpgradeVisitActivity", "surperman2:index:customerUpgrade:visit"),//拜访
    SUPERMAN2_INDEX_CUSTOMERUPGRADE_PLAN("com.telsario.filedwork.ui.upgrade.UpgradePlanListActivity", "surperman2:index:customerUpgrade:plan"),//计划
    SUPERMAN2_INDEX_CUSTOMERUPGRADE_RECOMMEND("com.telsario.filedwork.ui.upgrade.UpgradeRecommendListActivity", "surperman2:index:customerUpgrade:recommend"),//推荐
    SUPERMAN2_INDEX_CUSTOMERUPGRADE_MANAGE("com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity", "surperman2:index:customerUpgrade:manage"),//客户管理

    //	TODO: 统计 为空
    SUPERMAN2_INDEX_SLIDESHOW("", "surperman2:index:slideShow"),
    //我的拜访
    SUPERMAN2_INDEX_SLIDESHOW_VISITSTATISTICAL("com.telsario.filedwork.ui.visit.MyVisitActivity", "surperman2:index:slideShow:visitStatistical"),
    //		数据报告
    SUPERMAN2_INDEX_REPORT("com.telsario.filedwork.ui.report.ReportActivity", "surperman2:index:report"),
    // TODO: 为空
    SUPERMAN2_INDEX_REPORT_CUSTOM("", "surperman2:index:report:custom"),
    SUPERMAN2_INDEX_REPORT_CUSTOM_REPORT1("", "surperman2:index:report:custom:report1"),
    SUPERMAN2_INDEX_REPORT_CUSTOM_REPORT2("", "surperman2:index:report:custom:report2"),
    // TODO: 为空
    SUPERMAN2_INDEX_REPORT_SALE("", "surperman2:index:report:sale"),
    SUPERMAN2_INDEX_REPORT_SALE_REPORT1("", "surperman2:index:report:sale:report1"),
    SUPERMAN2_INDEX_REPORT_SALE_REPORT2("", "surperman2:index:report:sale:report2"),
    //    销售预测表 VIN销售汇总
    SUPERMAN2_INDEX_REPORT_SALE_SALE("", "surperman2:index:report:sale:sale"),
    //    分类销售汇总        客户分类销售汇总
    SUPERMAN2_INDEX_REPORT_SALE_CATEGORY("", "surperman2:index:report:sale:category"),
    //    业绩汇总
    SUPERMAN2_INDEX_REPORT_SALE_ACHIEVEMENT("", "surperman2:index:report:sale:achievement"),
    //    配送汇总表
    SUPERMAN2_INDEX_REPORT_SALE_TMSREPORT("com.telsario.filedwork.ui.report.DistributionReportActivity", "surperman2:index:report:sale:tmsReport"),
    // TODO: 为空
    SUPERMAN2_INDEX_REPORT_B2B("", "surperman2:index:report:b2b"),
    SUPERMAN2_INDEX_REPORT_B2B_ACTIVITY("", "surperman2:index:report:b2b:activity"),
    SUPERMAN2_INDEX_REPORT_B2B_ONLINE("", "surperman2:index:report:b2b:online"),
    //	TODO 为空
    SUPERMAN2_INDEX_REPORT_RANKING("", "surperman2:index:report:ranking"),
    /**
     * Like the parent ranking code above, both children have empty targets, so all three ranking
     * codes resolve to an empty string.
     */
    SUPERMAN2_INDEX_REPORT_RANKING_LIST("", "surperman2:index:report:ranking:list"),
    SUPERMAN2_INDEX_REPORT_RANKING_SHOPINDEX("", "surperman2:index:report:ranking:shopindex"),
    //扫描
    SUPERMAN2_INDEX_SCAN("com.telsario.filedwork.zxing.app.CaptureActivity", "surperman2:index:scan"),
    //快捷名片
    SUPERMAN2_INDEX_QUICKCARD("com.telsario.filedwork.ui.home.CardManageActivity", "surperman2:index:quickCard"),
    //关注客户列表
    SUPERMAN2_INDEX_QUICKCARD_FOLLOWCUSTOM("com.telsario.filedwork.ui.home.FocusCustListActivity", "surperman2:index:quickCard:followCustom"),
    //管理看板
    SUPERMAN2_INDEX_MANAGEBOARD("com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity", "surperman2:index:manageboard"),
    //新建培训
    SUPERMAN2_INDEX_ADD_TRAINING("com.telsario.filedwork.ui.projectonline.twophase.FillTrainingActivity", "surperman2:index:add:addTrain"),
    //培训
    SUPERMAN2_INDEX_TRAIN("com.telsario.filedwork.ui.projectonline.TrainHomeActivity", "surperman2:index:train"),
    //我的培训
    SUPERMAN2_INDEX_TRAIN_MY_TRAIN("com.telsario.filedwork.ui.projectonline.twophase.MyTrainingActivity", "surperman2:index:train:myTrain"),

    //    添加创建报价
    SUPERMAN2_INDEX_ADD_CREATE_QUOTATION("com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity", "surperman2:index:add:createQuotation"),

    //知道 首页Banner 暂无
    SUPERMAN2_KNOW_BANNER("", "surperman2:know:banner"),
    //知道 常见问题
    SUPERMAN2_KNOW_COMMONPROBLEM("com.telsario.filedwork.ui.know.FAQActivity", "surperman2:know:commonproblem"),
    //知道 特色视频
    SUPERMAN2_KNOW_SPECIALVIDEO("com.telsario.filedwork.ui.know.KnowActivity", "surperman2:know:specialvideo"),
    //知道 营销案例  暂无
    SUPERMAN2_KNOW_SALESCASE("", "surperman2:know:salescase"),
    //知道 营销信息
    SUPERMAN2_KNOW_SALESINFORMATION("com.telsario.filedwork.ui.salesman.PromotionActivity", "surperman2:know:salesinformation"),
    //知道 产品查询  暂无
    SUPERMAN2_KNOW_PRODUCTQUERY("", "surperman2:know:productquery"),
    //知道 相关规则 暂无
    SUPERMAN2_KNOW_RULES("", "surperman2:know:rules"),
    //知道 售后手册  暂无
    SUPERMAN2_KNOW_AFTERSALEHANDBOOK("", "surperman2:know:aftersalehandbook"),

    //TODO: 我们 为空
    //oa 人事系统 暂无
    OA_STAFFINFO_PERSONAL("", "oa:staffinfo:personal"),
    //oa 移动支付系统  个人申请  暂无
    OA_PAYMENT_PERSONAL_VIEW("", "oa:payment:personal:view"),

    //TODO: 我的
    //我的 业绩
    SUPERMAN2_MY_ACHIEVEMENT("com.telsario.filedwork.ui.salesman.AchievementDetailActivity", "surperman2:my:achievement"),
    //我的 日常功能 下载中心
    SUPERMAN2_MY_DAILYFUNCTION_DOWNLOAD("com.telsario.filedwork.ui.my.AboutActivity", "surperman2:my:dailyFunction:downLoad"),

    // TODO: 项目在线
    SUPERMAN2_INDEX_PROJECTONLINE("com.telsario.filedwork.ui.projectonline.ProjectOnlineHomeActivity", "surperman2:index:projectOnline"),
    // TODO: 项目在线
    SUPERMAN2_INDEX_PROJECTONLINE_MY_PROJECT("com.telsario.filedwork.ui.projectonline.MyProjectActivity", "surperman2:index:projectOnline:myProject"),
    // TODO: 项目在线
    SUPERMAN2_INDEX_PROJECTONLINE_DEPARTMENT_PROJECT("com.telsario.filedwork.ui.projectonline.DepartmentProjectActivity", "surperman2:index:projectOnline:departmentProject"),
    // TODO: 项目在线
    SUPERMAN2_INDEX_PROJECTONLINE_AUDITMANAGE("", "surperman2:index:projectOnline:auditManage"),

    //工业品 TODO
    SUPERMAN2_INDEX_SC_MANAGE("com.telsario.filedwork.smartcontainers.view.StorageManageActivity", "surperman2:index:storehousemanage"),
    /**
     * The rk, ck and pd codes all resolve to BillListActivity, so getClassNameByMenuCode returns
     * the same string for the three and only the code itself distinguishes them.
     */
    SUPERMAN2_INDEX_SC_RK("com.telsario.filedwork.smartcontainers.view.BillListActivity", "surperman2:index:storehousemanage:rk"),
    SUPERMAN2_INDEX_SC_CK("com.telsario.filedwork.smartcontainers.view.BillListActivity", "surperman2:index:storehousemanage:ck"),
    SUPERMAN2_INDEX_SC_PD("com.telsario.filedwork.smartcontainers.view.BillListActivity", "surperman2:index:storehousemanage:pd"),
    SUPERMAN2_INDEX_QUOTATION_LIST("com.telsario.filedwork.quotation.view.QuotationListActivity", "surperman2:index:quotation"),
    /**
     * Its code sits under surperman2:index:custom although the constant name has no CUSTOM;
     * lookups go by the code string, never by the constant name.
     */
    SUPERMAN2_INDEX_QUOTATION_HISTORY("com.telsario.filedwork.quotation.view.QuotationHistoryActivity", "surperman2:index:custom:quotationHistory"),

    //  首页的快速填写
    SURPERMAN2_INDEX_SHARELOG("czsm://page/flutter/quicklog/logCreate", "surperman2:index:shareLog"),
    /**
     * Same target as SUPERMAN2_INDEX_ADD_CREATE_QUOTATION, so refund and quotation creation open
     * the same search screen.
     */
    SUPERMAN2_INDEX_SALE_REFUND("com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity", "surperman2:index:saleRefund"),

    /**
     * The constant name starts with SURPERMAN, yet the code uses the same surperman2 prefix as the
     * rest; its target is a flutter route, returned unchanged by getClassNameByMenuCode, so it is
     * not a Java class name despite the field name.
     */
    SURPERMAN_INDEX_BATTERYONLINE("czsm://page/flutter/battery/index", "surperman2:index:batteryOnline"),
//    首页撤回
    SURPERMAN_INDEX_PULLBACK("czsm://page/flutter/pullback/index","surperman2:index:pullback");


    /**
     * Despite the name, holds an Activity class name, a route URI or an empty string; every
     * declared constant passes a non-null literal.
     */
    private String className;
    /**
     * The lookup key, matched ignoring case, so two codes differing only in letter case would
     * resolve to whichever is declared first.
     */
    private String menuCode;

    MenuCodeEnum(String className, String menuCode){
        this.className = className;
        this.menuCode = menuCode;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Changes the shared constant, so every later getClassName and getClassNameByMenuCode call in
     * the process sees the new value.
     */
    public void setClassName(String className) {
        this.className = className;
    }

    public String getMenuCode(){
        return menuCode;
    }

    /**
     * Changing a code changes what getClassNameByMenuCode matches; a null code here would make
     * that method throw NullPointerException when its scan reaches this constant.
     */
    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    /**
     * Linear scan in declaration order. Example: "SURPERMAN2:INDEX:SCAN" equals
     * surperman2:index:scan ignoring case and returns the CaptureActivity class name; an unknown
     * code or a null argument matches nothing, since equalsIgnoreCase(null) is false.
     */
    public static String getClassNameByMenuCode(String menuCode){
        // values() returns a fresh array on each call, so each lookup costs one array copy plus up
        // to one comparison per constant.
        for(MenuCodeEnum mce:MenuCodeEnum.values()){
            if(mce.getMenuCode().equalsIgnoreCase(menuCode)){
                return mce.getClassName();
            }
        }
        // Null means no constant matched; entries with an empty target return "" instead, so
        // callers must test for both to know that no screen is set.
        return null;
    }
}
