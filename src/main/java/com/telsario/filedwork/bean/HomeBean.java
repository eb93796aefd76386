package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu entry; reportValue and categoryReport start non-null so readers need no null check,
 * but secondList can be null.
 */
public class HomeBean {
    public String id;	//编码	id	string
    public String image;	//图片	image	string
    public String isUseful;	//是否有效	isUseful	string
    public String linkUrl;	//h5链接地址	linkUrl	string
    public String menuCode;	//菜单id	menuCode	string
    public String name;	//名称	name	string
    public String isOpenPrivate;	//是否加隐私条款	isOpenPrivate	string
    /**
     * Entry type flag kept as a string; its values are not checked here.
     */
    public String isH5;   //	入口类型	isH5	string
    public ReportModel reportValue = new ReportModel();
    public List<CategoryReport> categoryReport = new ArrayList<>();

    public List<Second> secondList	;   //	子集	secondList	Array

    /**
     * Report figures kept as strings as received; rates and amounts need parsing before any
     * arithmetic.
     */
    public static class ReportModel{
        public String needRecoveryAmountSum;	//逾期金额
        public String orderAmountSum;	//送货金额
        public String buyCreditAmountSum;	//苏赊采购金额
        public String buyCashAmountSum;	//现金采购金额
        public String ecOrderAmountSum;	//电商订单总额
        public String ecOrderCustomerCount;	//电商复购数
        public String salesTasks;	//上月任务完成率
        public String orderCustomerCount; //通用复购数
        public String registerCustomerCount;	//会员复购数
        public String ecOrderCustomerCountProportion;	//返现效果
        public String profitTasks;	//上月返利完成率
        public String orderAmountSumComparedWithMonth;
        public String orderProfitSumComparedWithMonth;
        public String orderCount;
        public String orderProfitSum;

    }

    public static class CategoryReport{
       public String categoryId;
       public String categoryName;
       public String categoryAmountSum;
       public String ecCategoryAmountSum;
    }

    /**
     * Second-level menu entry; type applies only to group buying, with 0 and 1 as listed.
     */
    public static class Second {
        public String id;	//编号	id	string
        public String image;	//图片地址	image	string
        public String isUseful;	//是否显示	isUseful	string
        public String linkUrl;	//连接	linkUrl	string
        public String menuCode;	//菜单编号	menuCode	string
        public String name;	//名称	name	string
        public String isOpenPrivate;	//是否加隐私条款	isOpenPrivate	string
        public String isH5;	//入口类型	isH5	string
        public String type;	//（只用于团购）类型	type	string 0-目的店；1-配货单
        /**
         * 0 means shown when not logged in and 1 when logged in, as the field notes say.
         */
        public String level;	//	0和1 是否登录	string0-未登录，1已登录
        public String parentId;	//	父级id
        public String isDelete;	//	APP客户端不使用 分销商不使用	stringAPP端不用
        public String todoNo;//待办数量
        public String burialPoint;//埋点参数
    }
}
