/*
 * Logged-in user data: session token and ids, profile, department, binding and role flags, and the
 * list of power roles granted to the user.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class User {
    public String token;
    public String userId;
    public String name;
    public String phone;
    public String face;
    public String hxUserId;
    public String hxUserPwd;
    public String departmentId;
    public String departmentName;
    public String acSessionId;
    public String isBangding; // 0 未绑定  1 绑定
    public String role;// 0 终端 1 经销商
    public List<PowerRole> powerRole;
    /**
     * Boxed Boolean, so null is possible and means something different from false. Unbox it only
     * after a null check, unlike the primitive flag below, which defaults to false.
     */
    public Boolean isHasPrivatePWD;
    public boolean autoFulfillAgreementFlag; // 是否是服务协议免打扰 true是 false否


    /**
     * One granted role with id, name and level. The level can be read as a field or through its
     * getter and setter.
     */
    public static class PowerRole {

        public String id;

        public String name;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String level;
    }



}
