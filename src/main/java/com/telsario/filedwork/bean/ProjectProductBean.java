package com.telsario.filedwork.bean;

/**
 * A product category and brand of a project.
 */
public class ProjectProductBean {
    private String categoryName;
    private String brandName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getBrandName() {
        return brandName;
    }
}
