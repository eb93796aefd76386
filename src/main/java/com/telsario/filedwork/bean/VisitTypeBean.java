package com.telsario.filedwork.bean;

/**
 * A kind of visit, offered in the visit type menu.
 */
public class VisitTypeBean {
    public String name;
    public int id;
}
