/*
 * Builds, without sending, a CUSTOM EMMessage whose body event is EaseConstant.MESSAGE_LOCAL_EVENT
 * and whose params carry the caller's map plus the event type.
 */
package com.mivavex.chat.utils

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseConstant

/**
 * 本地消息工具类。
 */
object LocalMessageHelper {

    /**
     * 构造自定义本地事件消息（CUSTOM 消息体，params 可扩），本方法不调用任何发送接口。
     *
     * @param msgType 事件类型，写入 params 的 [EaseConstant.MESSAGE_TYPE_KEY]
     * @param params 自定义参数键值对，可按 msgType 扩展
     */
    fun createLocalMessage(
        msgType: String,
        params: Map<String, String>
    ): EMMessage {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody(EaseConstant.MESSAGE_LOCAL_EVENT)
        // Copying leaves the caller's map untouched; msgType is written last, so it overrides any
        // MESSAGE_TYPE_KEY entry already in params.
        val merged = params.toMutableMap()
        merged[EaseConstant.MESSAGE_TYPE_KEY] = msgType
        body.params = merged
        message.addBody(body)
        return message
    }
}
