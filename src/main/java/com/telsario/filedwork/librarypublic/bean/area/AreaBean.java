/*
 * Area record holding its own id and name, a parent id and a level, all as strings.
 */
package com.telsario.filedwork.librarypublic.bean.area;

/**
 * 区域实体类
 **/
public class AreaBean {

    public String parentId;
    public String level;
    public String areaName;
    public String areaId;
}
