/*
 * Opens the Flutter individual and store sales-performance pages. Each method builds its fixed URI
 * and navigates from any Context without page parameters.
 */
package com.telsario.filedwork.route

import android.content.Context

import com.galnovex.router.NCZRouter

object PerformanceRoutes {

    /**
     * Both URIs use the /flutter prefix, so the two pages differ only in the last path segment.
     */
    private const val PERSONAL_PERFORMANCE = RouteConfig.SCHEME_PAGE + "/flutter/saleperformance/individual"
    private const val STORE_PERFORMANCE = RouteConfig.SCHEME_PAGE + "/flutter/saleperformance/store"

    /**
     * 跳转到个人绩效
     */
    @JvmStatic
    fun openPersonalPerformance(context: Context) {
        NCZRouter.instance()
            .build(PERSONAL_PERFORMANCE)
            .navigate(context)
    }

    /**
     * 跳转到门店绩效
     */
    @JvmStatic
    fun openStorePerformance(context: Context) {
        NCZRouter.instance()
            .build(STORE_PERFORMANCE)
            .navigate(context)
    }
}
