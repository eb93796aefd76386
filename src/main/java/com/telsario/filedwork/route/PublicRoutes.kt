/*
 * Collects the shared route URIs for the web, scanner, image viewer, warehouse selector, map
 * location and map edit pages. It also opens the scanner and the Flutter warehouse selector, and
 * both of these pass a request code to navigate. The five-argument selector overload forwards to
 * the six-argument one, which builds the parameter set.
 */
package com.telsario.filedwork.route

import android.app.Activity

import com.galnovex.router.NCZRouter

object PublicRoutes {

    object Path {
        const val PUBLIC_WEBVIEW = "/public/webView"
        const val PUBLIC_SCANCODE = "/public/scanCode"
        const val PUBLIC_IMAGEVIEW = "/public/imageView"
        //仓库选择器
        const val PUBLIC_WAREHOUSE_SELECTOR = "/common/warehouseselector"
        const val PUBLIC_SHOW_MAP_LOCATION = "/public/showMapLocation"
    }
    /**
     * WEB is only the /web prefix; Path.PUBLIC_WEBVIEW is not appended to it.
     */
    const val WEB = RouteConfig.SCHEME_PAGE + "/web"
    const val PUBLIC_SCANCODE = RouteConfig.SCHEME_PAGE + "/native" + Path.PUBLIC_SCANCODE
    const val PUBLIC_IMAGEVIEW = RouteConfig.SCHEME_PAGE + "/native" + Path.PUBLIC_IMAGEVIEW
    const val PUBLIC_WAREHOUSE_SELECTOR = RouteConfig.SCHEME_PAGE + "/flutter" + Path.PUBLIC_WAREHOUSE_SELECTOR
    const val PUBLIC_SHOW_MAP_LOCATION = RouteConfig.SCHEME_PAGE + "/native" + Path.PUBLIC_SHOW_MAP_LOCATION
    @JvmStatic
    fun scan(context: Activity, requestCode: Int) {
        NCZRouter.instance().build(PUBLIC_SCANCODE)
            .navigate(context, requestCode)
    }

    /**
     * 打开仓库选择页
     */
    @JvmStatic
    fun openFlutterWareHouseSelector(
        context: Activity,
        requestCode: Int,
        selectedWarehouseId: String?,
        regionalDataType: Int,
        deptTypeLimit: Int?
    ) {
        // Forwards with queryAllDepartType = false and passes every other argument through
        // unchanged.
        openFlutterWareHouseSelector(context, requestCode, selectedWarehouseId, regionalDataType, deptTypeLimit, false)
    }

    /**
     * 打开仓库选择页
     */
    @JvmStatic
    fun openFlutterWareHouseSelector(
        context: Activity,
        requestCode: Int,
        selectedWarehouseId: String?,
        regionalDataType: Int,
        deptTypeLimit: Int?,
        queryAllDepartType: Boolean
    ) {
        // A null deptTypeLimit leaves that key out entirely instead of sending null, while a null
        // selectedWarehouseId is still passed as a param. For example, deptTypeLimit = 3 sends
        // four params, and null sends three.
        if (deptTypeLimit != null) {
            NCZRouter.instance().build(PUBLIC_WAREHOUSE_SELECTOR)
                .withPageParam("selectedWarehouseId", selectedWarehouseId)
                .withPageParam("regionalDataType", regionalDataType)//资源类型 1：仓库 2：门店仓  4：服务仓 200：服务站
                .withPageParam("deptTypeLimit", deptTypeLimit)
                .withPageParam("queryAllDepartType", queryAllDepartType)
                .navigate(context, requestCode)
        } else {
            NCZRouter.instance().build(PUBLIC_WAREHOUSE_SELECTOR)
                .withPageParam("selectedWarehouseId", selectedWarehouseId)
                .withPageParam("regionalDataType", regionalDataType)//资源类型 1：仓库 2：门店仓  4：服务仓 200：服务站
                .withPageParam("queryAllDepartType", queryAllDepartType)
                .navigate(context, requestCode)
        }
    }


    /*地图地址修改*/
    object MapAddressEdit {
        const val PATH = "/common/mapedit"
        /**
         * URI repeats PATH as a literal after /flutter, so editing PATH alone leaves URI
         * unchanged.
         */
        const val URI = RouteConfig.SCHEME_PAGE + "/flutter/common/mapedit"

        object Params {
            /**
             * Key name for the page-title parameter used with URI.
             */
            const val TITLE = "pageTitle"
        }
    }
}
