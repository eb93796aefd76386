/*
 * Holds one scheme of a project: its name, details, creation time and images. Name, details and
 * images can be set and read, the project id can only be set, and the creation time can only be
 * read.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A scheme of a project.
 */
public class SchemeDetailBean {
    private String projectId;
    private String name;
    private String detail;
    private String createTime;
    private List<Image> images;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
