package com.mivavex.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat settings of this device: message roaming, typing notices, and the groups whose
 * messages don't notify (kept for the running app).
 */
public class ChatModel {
    private boolean msgRoaming;
    private boolean showMsgTyping;
    private List<String> disabledGroups = new ArrayList<>();

    /** Whether a chat fetches its older messages from the server. */
    public boolean isMsgRoaming() {
        return msgRoaming;
    }

    /** Whether the other user is told that this one is typing. */
    public boolean isShowMsgTyping() {
        return showMsgTyping;
    }

    public List<String> getDisabledGroups() {
        return disabledGroups;
    }

    public void setDisabledGroups(List<String> groups) {
        disabledGroups = groups;
    }
}
