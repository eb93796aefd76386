/*
 * Carries a customer's scale and tags, with the tags kept both as one string and as a typed list.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class SupplyBean {

    public String cstId;
    public String cstScale;
    public String cstScaleValue;
    public String cstTagString;
    public ArrayList<CustomerNewDetailBean.TagsList> cstTag;
}
