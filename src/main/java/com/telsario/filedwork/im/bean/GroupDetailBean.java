/*
 * Holds one group's details as seven String fields that are set and read only through plain
 * getters and setters. IGroupContract's model returns it inside TelsarioResponse2, and the info
 * view receives it through getGroupDetailSuc.
 */
package com.telsario.filedwork.im.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so a whole instance can go through Java
 * serialization.
 */
public class GroupDetailBean implements Serializable {

    private String owner;

    /**
     * userNum and isFree are strings rather than numbers or booleans, so readers must parse them.
     * Any field that is never set stays null.
     */
    private String userNum;

    private String hxGroupId;

    private String hxGroupName;

    private String desc;

    private String isFree;

    private String groupTypeName;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getHxGroupId() {
        return hxGroupId;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public String getHxGroupName() {
        return hxGroupName;
    }

    public void setHxGroupName(String hxGroupName) {
        this.hxGroupName = hxGroupName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }
}
