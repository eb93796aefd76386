/*
 * Customer entry for a selectable list, holding contact, location, grade and status strings.
 * isChecked starts false, certifyStatus defaults to false as a primitive, and defalut is a Boolean
 * left null until set, so unboxing it to a plain boolean before it is assigned throws a
 * NullPointerException.
 */
package com.telsario.filedwork.bean;

public class FocusCustBean {
    public Boolean defalut;
    public Boolean isChecked = false;
    public String addressWork;
    public String branchName;
    public boolean certifyStatus;
    public String cityWork;
    public String contacterName ;//	客户人姓名
    public String districtWork;
    public String mobile;
    public String provinceWork;
    public String status;
    public String type;
    public String category;	//客户类型
    public String city;	//市
    public String creator;	//客户添加人
    public String directShopId;	//直营店id
    public String directShopName;	//直营店名称
    public String district;	//区
    public String email;	//客户人邮件
    public String grade ;	//客户星级
    public String gradeName ;	//经营等级名称
    public String imageSrc	;	//头像路径
    public String isShowDetail;
    public String level ;	//	等级
    public String nickName;  //别称或绰号
    public String payType;  //结账方式
    public String province;  //省
    public String name	;
    public String officePhone;  //	办公电话
    public String createDay	;
    public String cusCategory	;	//	客户分类
    public String cusLevel	;	//	客户等级
    public String cstId	;	//	客户id
}
