/*
 * A menu entry whose boxed numeric flags may be null. secondList is a raw List, so its elements
 * are untyped.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class PersonalBean {
    public Long id;
    public String menuCode;
    public String name;
    public String linkUrl;
    public Integer isH5;
    public Integer isUseful;
    public String image;
    public List secondList;
}
