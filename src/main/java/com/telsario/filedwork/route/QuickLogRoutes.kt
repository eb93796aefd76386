/*
 * Opens the Flutter follow-up log creation page by building its fixed URI and navigating without
 * parameters.
 */
package com.telsario.filedwork.route

import android.content.Context

import com.galnovex.router.NCZRouter

object QuickLogRoutes {

    const val LOGCREATE = RouteConfig.SCHEME_PAGE + "/flutter/quicklog/logCreate"

    /**
     * 跳转到新建跟进记录页
     */
    @JvmStatic
    fun openLogCreate(context: Context) {
        val page = LOGCREATE
        NCZRouter.instance()
            .build(page)
            .navigate(context)
    }
}
