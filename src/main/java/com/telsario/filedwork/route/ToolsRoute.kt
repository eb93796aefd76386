/*
 * Pairs the tools router page's short path with its full native URI.
 */
package com.telsario.filedwork.route

object ToolsRoute {

    object Route {
        const val PATH = "/tools/router"
        const val URI = "czsm://page/native/tools/router"
    }
}
