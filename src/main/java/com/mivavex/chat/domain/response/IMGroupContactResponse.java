/*
 * Pairs a list of TelsarioGroup entries with a list of TelsarioContact entries in one response
 * object; each list is stored and returned by reference and is null until set.
 */
package com.mivavex.chat.domain.response;

import com.mivavex.chat.domain.TelsarioContact;
import com.mivavex.chat.domain.TelsarioGroup;

import java.util.List;

public class IMGroupContactResponse {

    private List<TelsarioGroup> groupList;
    private List<TelsarioContact> userList;

    public List<TelsarioGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<TelsarioGroup> groupList) {
        this.groupList = groupList;
    }

    public List<TelsarioContact> getUserList() {
        return userList;
    }

    public void setUserList(List<TelsarioContact> userList) {
        this.userList = userList;
    }
}
