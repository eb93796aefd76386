/*
 * Holds an id and a name with a checked flag that defaults to false.
 */
package com.telsario.filedwork.bean;

public class ScoreWeightingBean {

    public String id;
    public String name;
    public boolean isChecked;
}
