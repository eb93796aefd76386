/*
 * Header data for a personal page: staff photo, name, department, tenure and personal menu
 * entries.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class MyPersonalHead {
    public String staffImageurl; // 人账号图片
    public String staffName; // 用户名
    public String departmentName; // 职位
    public String workingLife; // 店龄
    public List<MenuBean> personalMenu;
}
