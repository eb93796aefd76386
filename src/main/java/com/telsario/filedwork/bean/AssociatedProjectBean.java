package com.telsario.filedwork.bean;

/**
 * A project that a record or training can be linked to.
 */
public class AssociatedProjectBean {
    private String projectId;
    private String name;
    private String statusName;
    private String status;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatus() {
        return status;
    }
}
