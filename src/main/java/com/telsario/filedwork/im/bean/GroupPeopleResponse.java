/*
 * Wraps the member list from queryGroupUsersById. data stays null until it is set.
 */
package com.telsario.filedwork.im.bean;

import java.util.List;

public class GroupPeopleResponse {

    private List<GroupPeopleBean> data;

    public List<GroupPeopleBean> getData() {
        return data;
    }

    public void setData(List<GroupPeopleBean> data) {
        this.data = data;
    }
}
