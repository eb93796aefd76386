package com.telsario.filedwork.bean;

/**
 * A department (store) by id and name.
 */
public class DepartmentBean {
    public String departmentId;
    public String departmentName;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
