package com.telsario.filedwork.im.bean;

import java.util.List;

/**
 * An invitation of colleagues into a group, sent as JSON: who, which group, and the message.
 */
public class GroupSelectPeopleSubmitBean {

    private List<String> empIds;
    private String groupId;
    private String groupName;
    private String groupType;
    private String content;

    public void setEmpIds(List<String> empIds) {
        this.empIds = empIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
