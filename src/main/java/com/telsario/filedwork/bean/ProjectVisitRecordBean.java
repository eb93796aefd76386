/*
 * Holds one visit made for a project: the visit id, the customer's id, name, label and grade, the
 * department, and the visit date. Every field is a String with only a getter, so callers read a
 * record but cannot change it.
 */
package com.telsario.filedwork.bean;

/**
 * A visit made for a project.
 */
public class ProjectVisitRecordBean {
    private String id;
    private String customerId;
    private String customerName;
    private String customerLabel;
    private String gradeName;
    private String departmentName;
    private String visitDate;

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getVisitDate() {
        return visitDate;
    }
}
