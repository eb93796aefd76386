/*
 * Plain holder for one business area's id, name and text flag.
 */
package com.telsario.filedwork.bean;

//业务区域实体类
public class CustomerBusinessAreaBean {
    public String businessAreaId;
    public String businessAreaName;
    public String isBelong;//是否属于客户已有品牌
}
