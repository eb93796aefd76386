/*
 * Holds one group member as string fields (kz and hx ids, name, head, role, identity, status and
 * password) plus two boolean flags. GroupPeopleResponse carries a list of these beans to the info
 * view through queryGroupUsersById.
 */
package com.telsario.filedwork.im.bean;

import java.io.Serializable;

public class GroupPeopleBean implements Serializable {

    private String kzUserId;
    private String kzName;
    private String kzHead;
    private String hxUserId;
    private String role; //当前用户角色
    private String identity;//本群身份
    private String status;//状态
    /**
     * The field is not transient, so the password is held as plain text and is written out
     * whenever the bean is serialized.
     */
    private String hxUserPassword;
    private boolean isSelected;//是否选中
    /**
     * Starts false here, and isSelected also starts false by Java default. A fresh bean is
     * therefore neither selected nor an admin until a setter changes it.
     */
    private boolean isAdmin = false;//是否是群管理员

    public String getKzUserId() {
        return kzUserId;
    }

    public void setKzUserId(String kzUserId) {
        this.kzUserId = kzUserId;
    }

    public String getKzName() {
        return kzName;
    }

    public void setKzName(String kzName) {
        this.kzName = kzName;
    }

    public String getKzHead() {
        return kzHead;
    }

    public void setKzHead(String kzHead) {
        this.kzHead = kzHead;
    }

    public String getHxUserId() {
        return hxUserId;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHxUserPassword() {
        return hxUserPassword;
    }

    public void setHxUserPassword(String hxUserPassword) {
        this.hxUserPassword = hxUserPassword;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The boolean accessors follow the is/set pattern, so the property is exposed as selected (and
     * admin) while the fields keep their is-prefixed names.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }
}
