/*
 * Opens order, package and logistics pages, some native and some Flutter. Each method builds a
 * router request from a fixed URI, adds page parameters and navigates. Most methods need an
 * Activity, but openFlutterOrderList and packageOrderDetail accept any Context. packageSign is the
 * only method that passes a request code to navigate. packageOrderDetail is the only one whose set
 * of parameters changes with its input.
 */
package com.telsario.filedwork.route

import android.app.Activity
import android.content.Context

import com.galnovex.router.NCZRouter

object OrderRoutes {

    object Path {
        const val SALE_BILLING = "/quotation/salebilling"
        const val SALE_HISTORY = "/sale/history"
        const val ORDER_LIST = "/order/list"
        const val ORDER_DETAIL = "/order/detail"
        const val PACKAGE_ORDER_DETAIL = "/package/order/detail"
        const val PACKAGE_ORDER_CAPTURE = "/package/order/scan"
        const val PACKAGE_ORDER_CONFIRM = "/package/order/confirm"
        const val PACKAGE_ORDER_SIGN = "/package/order/sign"
        const val PACKAGE_ORDER_SIGN_RESULT = "/package/order/signResult"
        const val PACKAGE_LOGISTICS_DETAIL = "/logistics/detail"
        const val LOGISTIC_LIST = "/logistic/list"
        const val PACKAGE_LIST = "/package/list"
        const val PACKAGE_SIGN = "/package/sign"
    }
    private const val URI_SALE_BILLING = RouteConfig.SCHEME_PAGE + "/native" + Path.SALE_BILLING
    private const val URI_ORDER_LIST = RouteConfig.SCHEME_PAGE + "/native" + Path.ORDER_LIST
    private const val URI_ORDER_DETAIL = RouteConfig.SCHEME_PAGE + "/native" + Path.ORDER_DETAIL
    private const val URI_PACKAGE_SIGN = RouteConfig.SCHEME_PAGE + "/native" + Path.PACKAGE_SIGN

    /**
     * Uses the same /order/list path as Path.ORDER_LIST, but under /flutter and written as a
     * literal, so it does not follow changes to Path.ORDER_LIST.
     */
    private const val FLUTTER_URI_ORDER_LIST = RouteConfig.SCHEME_PAGE + "/flutter/order/list"
    private const val URI_PACKAGE_ORDER_DETAIL =
        RouteConfig.SCHEME_PAGE + "/flutter" + Path.PACKAGE_ORDER_DETAIL
    private const val URI_PACKAGE_LIST = RouteConfig.SCHEME_PAGE + "/flutter" + Path.PACKAGE_LIST
    private const val URI_LOGISTIC_LIST = RouteConfig.SCHEME_PAGE + "/flutter" + Path.LOGISTIC_LIST
    private const val URI_PACKAGE_LOGISTICS_DETAIL = RouteConfig.SCHEME_PAGE + "/flutter" +
            Path.PACKAGE_LOGISTICS_DETAIL

    @JvmStatic
    fun saleBilling(context: Activity, cstId: String) {
        NCZRouter.instance().build(URI_SALE_BILLING)
            .withPageParam("cstId", cstId)
            .navigate(context)
    }

    @JvmStatic
    fun orderList(context: Activity) {
        NCZRouter.instance().build(URI_ORDER_LIST).navigate(context)
    }

    /*跳转订单列表*/
    @JvmStatic
    fun openFlutterOrderList(context: Context) {
        // Takes any Context and sends no parameters.
        NCZRouter.instance().build(FLUTTER_URI_ORDER_LIST).navigate(context)
    }

    /*包裹订单详情*/
    @JvmStatic
    fun packageOrderDetail(
        context: Context,
        logisticsNo: String,
        packageCode: String,
        warehouseCode: String,
        operateType: Int = Int.MIN_VALUE
    ) {
        // Builds the shared three-parameter request first, then hands it to the also block, which
        // decides whether to add operateType before navigating.
        NCZRouter.instance().build(URI_PACKAGE_ORDER_DETAIL)
            .withPageParam("logisticsNo", logisticsNo) // 物流单号
            .withPageParam("packageCode", packageCode) // 包裹号
            .withPageParam("warehouseCode", warehouseCode) // 仓库编码
            .also {
                // Int.MIN_VALUE marks operateType as absent. The default call sends three params,
                // while operateType = 2 adds a fourth. Passing Int.MIN_VALUE explicitly behaves
                // the same as leaving it out.
                if (operateType != Int.MIN_VALUE) {
                    it.withPageParam("operateType", operateType)
                        .navigate(context)
                } else {
                    it.navigate(context)
                }
            }

    }

    /*物流列表*/
    @JvmStatic
    fun logisticList(context: Activity, orderNo: String) {
        // run only calls navigate on the builder, which is the same as a direct call.
        NCZRouter.instance().build(URI_LOGISTIC_LIST)
            .withPageParam("orderNo", orderNo) // 订单号
            .run { navigate(context) }
    }

    /*包裹列表*/
    @JvmStatic
    fun packageList(context: Activity, orderNo: String) {
        NCZRouter.instance().build(URI_PACKAGE_LIST)
            .withPageParam("orderNo", orderNo) // 订单号
            .navigate(context)
    }

    /*物流详情*/
    @JvmStatic
    fun packageLogisticsDetail(
        context: Activity,
        logisticsNo: String,
        logisticsCode: String,
        packageNo: String
    ) {
        NCZRouter.instance().build(URI_PACKAGE_LOGISTICS_DETAIL)
            .withPageParam("logisticsNo", logisticsNo) // 物流单号
            .withPageParam("logisticsCode", logisticsCode) // 物流code
            .withPageParam("packageNo", packageNo) // 包裹号
            .navigate(context)
    }

    /*安装扫码签收*/
    @JvmStatic
    fun packageSign(
        context: Activity,
        requestCode: Int,
    ) {
        // Sends no page parameters; the Activity and requestCode are both handed to navigate.
        NCZRouter.instance().build(URI_PACKAGE_SIGN)
            .navigate(context, requestCode)
    }
}
