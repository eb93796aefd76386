/*
 * Holds one level rule: an id, a level, yearly and monthly minimum and maximum amounts, and a
 * value, all as Strings.
 */
package com.telsario.filedwork.bean;

public class RuleLevelBean {

    public String id;
    public String level;
    public String yearAmountMin;
    public String yearAmountMax;
    public String monthAmountMin;
    public String monthAmountMax;
    public String value;

}
