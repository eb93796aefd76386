/*
 * Holds the Flutter pay-type page URI and the page-parameter key names that callers use with it.
 */
package com.telsario.filedwork.route

object OrderPay {
    const val URI = "${RouteConfig.SCHEME_PAGE}/flutter/orderPay/payType"
    object Params {
        const val ORDER_ID = "orderId"
        const val WARE_HOUSE_CODE = "warehouseCode"
        const val CUSTOMER_ID = "customerId"
        const val SHOP_CODE = "shopCode"
    }
}
