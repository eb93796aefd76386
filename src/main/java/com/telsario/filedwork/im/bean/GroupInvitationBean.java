package com.telsario.filedwork.im.bean;

import com.telsario.filedwork.bean.MessageListBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * An invitation to join a group chat: a message of the message list whose extend_params (JSON)
 * name the group ("hxGroupId", "groupName") and, once answered, the answer ("inviteResult": "1"
 * accepted, "2" refused; none while open), there or in the message itself.
 */
public class GroupInvitationBean extends MessageListBean {

    private String groupId;
    private String groupName;
    private String inviteResult;

    /** One page of invitations. */
    public static class GroupInvitationBeanRes {
        public List<GroupInvitationBean> notices;
    }

    /** Reads the group and the answer (if it holds one) out of the message's extension JSON. */
    public void transToNativeLocal(String extendParams) {
        if (extendParams == null || extendParams.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extendParams);
            groupId = json.optString("hxGroupId");
            groupName = json.optString("groupName");
            inviteResult = json.optString("inviteResult", inviteResult);
        } catch (JSONException e) {
            // Not JSON: the message names no group.
        }
    }

    public String getId() {
        return id;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getExtend_params() {
        return extend_params;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInviteResult() {
        return inviteResult;
    }

    public void setInviteResult(String inviteResult) {
        this.inviteResult = inviteResult;
    }
}
