package com.telsario.filedwork.librarypublic.bean;

/**
 * A store of the board list, with its score and whether the user follows it.
 */
public class StoreBean {
    private String departmentId;
    private String departmentName;
    private String url;
    private String score;
    private boolean follow;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getUrl() {
        return url;
    }

    public String getScore() {
        return score;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
