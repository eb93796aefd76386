/*
 * Visit purpose with its display name and id.
 */
package com.telsario.filedwork.bean;

public class VisitPurposeBean {

    public String name;
    public String id;
}
