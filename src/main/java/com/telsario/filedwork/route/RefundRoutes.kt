/*
 * Groups the refund route URIs: product scanning is a native page, while adding goods and order
 * detail are Flutter pages. Only ProductScan exposes its PATH.
 */
package com.telsario.filedwork.route

object RefundRoutes {

    object ProductScan{
        const val PATH = "/refund/scanProduct"
        const val URI = RouteConfig.SCHEME_PAGE + "/native" + PATH
    }

    object AddProduct {
        private const val PATH = "/refund/addGoods"
        const val URI = RouteConfig.SCHEME_PAGE + "/flutter" + PATH
    }

    object OrderDetail {
        private const val PATH = "/refund/order/detail"
        const val URI = RouteConfig.SCHEME_PAGE + "/flutter" + PATH
    }

}
