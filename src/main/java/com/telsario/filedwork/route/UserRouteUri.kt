/*
 * Keeps full native URIs for the setup and security center pages, with matching short paths in
 * Path.
 */
package com.telsario.filedwork.route

object UserRouteUri {
    const val MY_SETUP = "czsm://page/native/my/setup"
    const val MY_SEC_CENTER = "czsm://page/native/my/securitycenter"

    object Path {
        const val MY_SETUP = "/my/setup"
        const val MY_SEC_CENTER = "/my/securitycenter"
    }
}
