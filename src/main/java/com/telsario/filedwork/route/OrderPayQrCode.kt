/*
 * Holds the Flutter pay QR code page URI and its parameter keys, which reuse OrderPay's names and
 * add qrcodePageType.
 */
package com.telsario.filedwork.route

object OrderPayQrCode {
    const val URI = "${RouteConfig.SCHEME_PAGE}/flutter/orderPay/payQRCode"
    object Params {
        const val ORDER_ID = "orderId"
        const val WARE_HOUSE_CODE = "warehouseCode"
        const val CUSTOMER_ID = "customerId"
        const val QRCODE_PAGE_TYPE = "qrcodePageType"
        const val SHOP_CODE = "shopCode"

    }
}
