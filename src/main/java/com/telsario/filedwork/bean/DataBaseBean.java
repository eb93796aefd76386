package com.telsario.filedwork.bean;

/**
 * An entry of the data base list, with its selection state.
 */
public class DataBaseBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
