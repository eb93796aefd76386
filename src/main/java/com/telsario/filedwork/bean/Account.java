/*
 * Holds a billing account's amounts, remaining days, remark and pay type, with isBilling starting
 * false.
 */
package com.telsario.filedwork.bean;

public class Account {
    public String  surplusAmount;
    public Boolean isBilling= false;
    public String  totalAmount;
    public String  surplusDays;
    public String  remark;
    public String  payType;
}
