package com.mivavex.chat.route

object RouteConfig {
    /**
     * scheme
     */
    const val SCHEME = "yol"

    /**
     * page scheme
     */
    const val SCHEME_PAGE = "$SCHEME://page"
}
