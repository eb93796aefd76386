/*
 * Holds one dealer search result: contact, address, level, category and id fields as Strings, plus
 * a boolean certification flag that defaults to false.
 */
package com.telsario.filedwork.bean;

public class SearchBean {

    //是否为认证经销商
    public boolean certifyStatus;
    public String level;
    public String contacter;
    public String businessArea;
    public String creater;
    public String contacterMobile;
    public String imageSrc;
    public String category;
    public String address;
    public String createTime;
    public String nickName;
    public String name;
    public String directShopId;
    public String cstId;
    public String status;
    //经销商类型
    public String type;
}
