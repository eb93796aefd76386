/*
 * Builds the Flutter battery index URI from BaseRoute's Flutter root and opens it through the
 * router with no page parameters.
 */
package com.telsario.filedwork.route

import android.content.Context
import com.galnovex.router.NCZRouter

object BatteryRoutes {

    const val BATTERY_INDEX = "${BaseRoute.ROOT_FLUTTER}/battery/index"

    @JvmStatic
    fun openBatteryIndex(context: Context) {
        NCZRouter.instance()
            .build(BATTERY_INDEX)
            .navigate(context)

    }

}
