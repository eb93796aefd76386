package com.telsario.filedwork.bean;

/**
 * An entry of the work menu: moveType 1 opens linkUrl in a page, 2 opens a screen of the app.
 */
public class WorkBean {
    public String name;
    public String linkUrl;
    public int moveType;
}
