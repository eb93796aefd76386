/*
 * Holds the native chat route URIs and opens a group chat page. The group id is passed as userId,
 * the group name as userName and chatType is fixed at 2. The customer id, name and unread count
 * are optional and default to empty or zero.
 */
package com.telsario.filedwork.route

import android.app.Activity
import com.galnovex.router.NCZRouter

object ChatRoutes {
    object Chat {
        const val PATH = "/chat/group"
        const val URI = "${BaseRoute.ROOT_NATIVE}${Chat.PATH}"
    }

    object Notification {
        const val URI = "${BaseRoute.ROOT_NATIVE}${Chat.PATH}"
        const val PATH = "/message/list"
    }
    @JvmStatic
    fun openChatGroup(context: Activity, groupId:String,kzCstId:String = "",groupName:String = "",unreadCount:Int = 0){
        NCZRouter.instance().build(Chat.URI)
            .withPageParam("chatType",2)
            .withPageParam("userId", groupId)
            .withPageParam("kzCustomerId", kzCstId)
            .withPageParam("userName", groupName)
            .withPageParam("msgUnReadCount", unreadCount)
            .navigate(context)
    }
}
