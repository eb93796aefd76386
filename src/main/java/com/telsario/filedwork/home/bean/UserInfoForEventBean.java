/*
 * Holds a user's id, name and department name; only toString reads them, printing each one in
 * quotes, with a null field shown as null.
 */
package com.telsario.filedwork.home.bean;

/**
 * The signed-in user's details for event reporting.
 */
public class UserInfoForEventBean {
    private String userId;
    private String userName;
    private String departmentName;

    @Override
    public String toString() {
        return "UserInfoForEventBean{userId='" + userId + "', userName='" + userName
                + "', departmentName='" + departmentName + "'}";
    }
}
