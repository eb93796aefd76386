/*
 * Flat visit list row with plan and actual dates, customer, shop owner, location and audit fields.
 * It is a separate type from the Serializable VisitBean.VisitListBean and cannot go through Java
 * serialization. The two field sets are similar but not identical: for example, visitType is a
 * String here and an Integer there.
 */
package com.telsario.filedwork.bean;

public class VisitListBean {

    public String id;
    public String userId;
    public String visitPlanDate;
    public String visitDate;
    public String customerId;
    public String shopownerId;
    public String shopownerName;
    public String customerContact;
    public String latitude;
    public String longitude;
    public String visitAddress;
    public String visitDetail;
    public String createName;
    public String createTime;
    public String modifyName;
    public String modifyTime;
    public String departmentId;
    public String departmentName;
    public String customerAddress;
    public String customerLabel;
    public String customerName;
    public String customerPhone;
    public String customerImg;
    public String userName;
    public String userPhone;
    public String visitPurposeName;
    public String visitPlanDay;
    public Integer visitModel;
    public String isVisit;
    public String visitType;  // 是否是拜访中  计划拜访时间 1前三天 ，2当天时间，
}
