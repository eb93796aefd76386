/*
 * Holds the scheme and the page prefix that every route URI builds on.
 */
package com.telsario.filedwork.route

object RouteConfig {
    const val SCHEME_PAGE = "czsm" + "://page"
    const val SCHEME = "czsm"
}
