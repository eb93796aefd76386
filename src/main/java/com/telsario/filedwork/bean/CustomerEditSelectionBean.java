package com.telsario.filedwork.bean;

/**
 * Fields are boxed Integers, so any of them can be null when absent; unboxing needs a null check.
 */
public class CustomerEditSelectionBean {

    /**
     * id : 419993
     * parentId : 1010101
     * type : 6
     * name : 燃气客户
     * sort : 4
     * isDelete : 0
     * createDate : 2018-06-19 17:29:01
     * createBy : 智悦移动页面（重点客户）
     * modifyDate : 2018-06-19 17:29:01
     * modifyBy : 智悦移动页面（重点客户）
     * remindNo : 0
     * saleNo : 0
     * newOrderNo : 0
     * toVisitNo : 0
     * todoNo : 0
     * isH5 : 1
     * level : 1
     * image : custom/181ea896329a402eb8b0f89fb7641c11.jpeg
     * isUseful : 1
     * isOpenPrivate : 0
     * menuCode : spa_gas
     */

    public Integer id;
    public Integer parentId;
    public Integer type;
    public String name;
    public Integer sort;
    public Integer isDelete;
    public String createDate;
    public String createBy;
    public String modifyDate;
    public String modifyBy;
    public Integer remindNo;
    public Integer saleNo;
    public Integer newOrderNo;
    public Integer toVisitNo;
    public Integer todoNo;
    /**
     * isH5 is a String here, whereas isUseful and isOpenPrivate are Integer, so compare each one
     * by its own type.
     */
    public String isH5;
    public Integer level;
    public String image;
    public String linkUrl;
    public Integer isUseful;
    public Integer isOpenPrivate;
    public String menuCode;
}
