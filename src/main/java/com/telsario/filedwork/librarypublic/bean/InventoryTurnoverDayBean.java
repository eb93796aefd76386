/*
 * Plain name and id pair, both public strings with no defaults.
 */
package com.telsario.filedwork.librarypublic.bean;

/**
 * 库存周转能力优化的时间选择bean类
 */

public class InventoryTurnoverDayBean {

    public String name;
    public String id;

}
