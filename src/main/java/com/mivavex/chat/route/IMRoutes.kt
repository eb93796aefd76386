package com.mivavex.chat.route

import android.app.Activity
import com.galnovex.router.NCZRouter
import kotlin.jvm.JvmStatic

object IMRoutes {
    private const val IM_CONVERSATION_LIST = RouteConfig.SCHEME_PAGE + "/native" + Path.IM_CONVERSATION_LIST
    private const val IM_CHAT = RouteConfig.SCHEME_PAGE + "/native" + Path.IM_CHAT
    private const val IM_CUSTOMER_SERVICE =
        RouteConfig.SCHEME_PAGE + "/native" + Path.IM_CUSTOMER_SERVICE
    private const val IM_CONTACT =
        RouteConfig.SCHEME_PAGE + "/native" + Path.IM_CONTACT

    /**
     * Bare public paths, all under the shared "nczim" group; the private constants above add the
     * scheme prefix to them.
     */
    object Path {
        private const val ROUTER_GROUP = "nczim"
        const val IM_CONVERSATION_LIST =
            "/$ROUTER_GROUP/Home"
        const val IM_CHAT =
            "/$ROUTER_GROUP/chat"
        const val IM_CUSTOMER_SERVICE =
            "/$ROUTER_GROUP/CustomerService"
        const val IM_CONTACT =
            "/$ROUTER_GROUP/Contact"
    }

    @JvmStatic
    fun openConversationList(context: Activity, requestCode: Int) {
        NCZRouter.instance().build(IM_CONVERSATION_LIST)
            .navigate(context, requestCode)
    }

    @JvmStatic
    fun openChat(context: Activity, requestCode: Int) {
        NCZRouter.instance()
            .build(IM_CHAT)
            .navigate(context, requestCode)
    }

    @JvmStatic
    fun openCustomerService(context: Activity, requestCode: Int) {
        NCZRouter.instance()
            .build(IM_CUSTOMER_SERVICE)
            .navigate(context, requestCode)
    }

    @JvmStatic
    fun openContact(context: Activity, requestCode: Int) {
        NCZRouter.instance()
            .build(IM_CONTACT)
            .navigate(context, requestCode)
    }
}
