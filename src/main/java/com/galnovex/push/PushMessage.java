/*
 * Read-only view over a UMessage that PushService's click handler and PushMessageActivity hand to
 * callers; each getter tolerates a null wrapped message and returns a default instead of throwing.
 */
package com.galnovex.push;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper around a Umeng push message.
 */
public class PushMessage {

    /**
     * May be null, and every getter checks it first.
     */
    final UMessage mUMessage;

    PushMessage(UMessage message) {
        mUMessage = message;
    }

    /**
     * 获取消息携带的自定义参数（包括系统定义及用户自定义的key-value）
     *
     * @return
     */
    public Map<String, String> getExtra(){
        // Falls back to a new empty HashMap when there is no message or no extra map, so callers
        // can iterate without a null check.
        return mUMessage != null && mUMessage.extra != null ? mUMessage.extra : new HashMap<>();
    }

    /**
     * 获取消息的ID
     * @return
     */
    public String getMsgId() {
        return mUMessage != null ? mUMessage.msg_id : "";
    }

    /**
     * 获取消息的标题
     * @return
     */
    public String getTitle() {
        return mUMessage != null ? mUMessage.title : "";
    }

    /**
     * 获取消息的Alias
     * @return
     */
    public String getAlias() {
        return mUMessage != null ? mUMessage.alias : "";
    }

    /**
     * 获取消息的任务ID
     * @return
     */
    public String getTaskId() {
        return mUMessage != null ? mUMessage.task_id : "";
    }

    /**
     * 获取服务器推送消息的自定义参数
     * @return
     */
    public String getCustom() {
        // Unlike the string getters above, a missing message gives null here rather than an empty
        // string.
        return mUMessage != null ? mUMessage.custom : null;
    }
}
