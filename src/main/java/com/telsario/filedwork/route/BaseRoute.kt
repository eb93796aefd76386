/*
 * Shared URI prefixes for routing to native pages and Flutter pages.
 */
package com.telsario.filedwork.route

object BaseRoute {
    const val ROOT_NATIVE = "czsm://page/native"
    const val ROOT_FLUTTER = "czsm://page/flutter"
}
