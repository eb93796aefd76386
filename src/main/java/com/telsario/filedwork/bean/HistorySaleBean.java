/*
 * Sales amount for one month, with the amount, year and month all held as strings.
 */
package com.telsario.filedwork.bean;

public class HistorySaleBean{
    public String realityAmount;	//实际金额
    public String year	;	//年份
    public String month;	//月份
}
