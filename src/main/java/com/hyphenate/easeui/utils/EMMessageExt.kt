/*
 * Extension functions read string attributes from an EMMessage, falling back to empty text when
 * they are absent, and inspect custom message bodies for their event, type key and parameters. The
 * helpers that read the body cast it to EMCustomMessageBody, so they expect a custom message.
 */
package com.hyphenate.easeui.utils

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseConstant

/**
 * Falls back to the sender id, then to an empty string, when no name attribute is set.
 */
fun EMMessage.getExtName(): String {
    return this.getStringAttribute("name",null) ?: this.from ?: ""
}

fun EMMessage.getExtToName(): String {
    return this.getStringAttribute("toName","")
}

fun EMMessage.getExtAvatar(): String {
    return this.getStringAttribute("face", "");
}

fun EMMessage.getExtRoleType(): String {
    return this.getStringAttribute("roleType", "");
}

fun EMMessage.getExtToRoleType(): String {
    return this.getStringAttribute("toRoleType", "");
}

fun EMMessage.getExtRoleName(): String {
    return this.getStringAttribute("roleName", "");
}

fun EMMessage.getExtShopId(): String {
    return this.getStringAttribute("shopId", "");
}

fun EMMessage.getExtSlient(): String {
    return this.getStringAttribute("slient", "");
}

fun EMMessage.getExtToFace(): String {
    return this.getStringAttribute("toFace", "");
}

fun EMMessage.getExtGroupFace(): String {
    return this.getStringAttribute("groupFace", "");
}

fun EMMessage.getExtGroupName(): String {
    return this.getStringAttribute("groupName", "");
}

fun EMMessage.getExtGroupIdentity(): String {
    return this.getStringAttribute("groupIdentity", "");
}

/**
 * Only custom messages can be local; any other type returns false before the cast is reached.
 */
fun EMMessage.isLocal(): Boolean {
    return if(type == EMMessage.Type.CUSTOM) {
        val body = this.body as EMCustomMessageBody
        EaseConstant.MESSAGE_LOCAL_EVENT == body.event()
    } else
        false
}

fun EMMessage.getMessageType(): String? {
    return (this.body as EMCustomMessageBody).params[EaseConstant.MESSAGE_TYPE_KEY]
}

/**
 * Works on a copy, so the message body's own params keep the type key.
 */
fun EMMessage.getMessageParams(): Map<String,String> {
    val params = (this.body as EMCustomMessageBody).params.toMutableMap()
    params.remove(EaseConstant.MESSAGE_TYPE_KEY)
    return params
}

/**
 * roleType is a comma-separated list, and the result is true only if one entry is exactly "1":
 * "3,1" gives true, while "11" gives false.
 */
fun EMMessage.isTelsario(): Boolean {
    val types = this.getStringAttribute("roleType",null)?.split(",")
    if(types != null && types.isNotEmpty()) {
        for(type in types) {
            if("1" == type)
                return true
        }
    }
    return false
}

fun EMMessage.getApnMessageContent():String {
    return try {
        val emPushContent = getJSONObjectAttribute("em_apns_ext").optString("em_push_content","")
        emPushContent.substring(emPushContent.indexOf("\uff1a") + 1)
    }catch (throwable:Throwable){
        ""
    }
}
