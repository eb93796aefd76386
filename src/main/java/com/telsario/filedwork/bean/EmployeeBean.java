/*
 * Holds one selectable employee entry with a readable text form.
 */
package com.telsario.filedwork.bean;

public class EmployeeBean {
    public String userId; //用户id 连接IM需要
    public String userName;
    /**
     * Boxed Boolean starting at false. If it is later set to null, toString prints null.
     */
    public Boolean isSelect = false;

    @Override
    public String toString() {
        return "EmployeeBean{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
