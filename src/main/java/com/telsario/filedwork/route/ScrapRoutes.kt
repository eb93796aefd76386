/*
 * Opens the scrap index and scrap list pages through NCZRouter, building each target from one
 * shared flutter host URI. Both calls pass a request code, so the calling Activity can receive a
 * result when the page closes. Path holds a separate short path for the scan page.
 */
package com.telsario.filedwork.route

import android.app.Activity
import com.galnovex.router.NCZRouter

object ScrapRoutes {

    private const val HOST_FLUTTER = "czsm://page/flutter"
    private const val SCRAP_INDEX = "$HOST_FLUTTER/scrap/index"
    private const val SCRAP_LIST = "$HOST_FLUTTER/scrap/list"

    @JvmStatic
    fun scrapIndex(context: Activity, requestCode: Int) {
        NCZRouter.instance().build(SCRAP_INDEX)
            .navigate(context, requestCode)
    }

    /**
     * 扫码页面
     */
    object Path {
        const val SCRAP_SCAN = "/scrap/scan"
    }

    @JvmStatic
    fun scrapList(
        scrapType: Int,
        warehouseCode: String?, context: Activity, requestCode: Int
    ) {
        // scrapType and warehouseCode travel as page parameters under those exact key names, and a
        // null warehouseCode is passed on unchanged.
        NCZRouter.instance()
            .build(SCRAP_LIST)
            .withPageParam("scrapType", scrapType)
            .withPageParam("warehouseCode", warehouseCode)
            .navigate(context, requestCode)
    }

}
