/*
 * Links a department to a template, with the modifier's id and name and the modify time. Its
 * percentTemplate list holds the same PercentTemplate sections that TemplateDetailBean uses.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class StoreTemplateBean {

    public String id;
    public String departmentName;
    public String departmentId;
    public String templateId;
    public String templateName;
    public String modifyTime;
    public String modifier;
    public String modifierName;

    public ArrayList<TemplateDetailBean.PercentTemplate> percentTemplate;
}
