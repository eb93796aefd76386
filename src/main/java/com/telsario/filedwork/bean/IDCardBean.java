/*
 * Fields read from an identity card, all strings; id starts as "0" while every other field starts
 * null.
 */
package com.telsario.filedwork.bean;

public class IDCardBean {
    public String org;
    public String badgeSrc;
    public String famliy;
    public String id = "0";
    public String sex;
    public String faceSrc;
    public String address;
    public String brithday;
    public String validity;
    public String name;
    public String no;
}
