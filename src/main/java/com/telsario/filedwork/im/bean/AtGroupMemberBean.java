package com.telsario.filedwork.im.bean;

/**
 * A group member picked to be mentioned ("@"): chat user id and name.
 */
public class AtGroupMemberBean {

    private String userId;
    private String userName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
