/*
 * Header totals for one promoter's visit records: customer, visited, data-entry and regular visit
 * counts, all strings.
 */
package com.telsario.filedwork.bean;

public class VisitHeadRecordBean {

    //推广人员姓名
    public String userName;
    //推广人员所属门店名称
    public String departmnetName;
    public String customerNum;
    //已拜访数
    public String visitNum;
    //数据填报拜访数
    public String dataVisitNum;
    //常规拜访数
    public String normalVisitNum;
}
