/*
 * Carries one row of a department-to-template list, with a delete flag and creation and
 * modification details, all as strings.
 */
package com.telsario.filedwork.bean;

public class TemplateListBean {

    public String id;
    public String departmentName;
    public String departmentId;
    public String templateId;
    public String templateName;
    public String isDelete;
    public String creator;
    public String createTime;
    public String modifier;
    public String modifyTime;
}
