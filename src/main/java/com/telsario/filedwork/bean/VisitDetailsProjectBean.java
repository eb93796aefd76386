package com.telsario.filedwork.bean;

/**
 * A project that a visit belongs to, with the page that shows it.
 */
public class VisitDetailsProjectBean {
    private String projectId;
    private String name;
    private String url;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
