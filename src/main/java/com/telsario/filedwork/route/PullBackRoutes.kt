/*
 * Holds the pull-back route URIs: native for product scanning, and Flutter for the product and
 * manual-input pages. It also opens the index page from any Context.
 */
package com.telsario.filedwork.route

import android.content.Context

import com.galnovex.router.NCZRouter

object PullBackRoutes {
    object ScanProduct {
        const val PATH = "/pumpback/scanProduct"
        const val URI = RouteConfig.SCHEME_PAGE + "/native" + PATH
    }

    object PullBackProduct {
        const val PATH = "/pumpback/product"
        const val URI = RouteConfig.SCHEME_PAGE + "/flutter" + PATH
    }

    object ManualInput {
        const val PATH = "/pumpback/manualInput"
        const val URI = RouteConfig.SCHEME_PAGE + "/flutter" + PATH
    }

    /**
     * The index URI is a literal string, not built from a nested PATH object, and it is opened
     * without parameters.
     */
    const val PULLBACK_INDEX = RouteConfig.SCHEME_PAGE + "/flutter/pumpback/application"
    @JvmStatic
    fun openPullBackIndex(context: Context) {
        NCZRouter.instance().build(PULLBACK_INDEX).navigate(context)
    }

}
