package com.telsario.filedwork.ui.work.order.bean

/**
 * 物流信息com.telsario.filedwork.ui.work.order.bean.OrderPackage
 */
data class OrderPackage(
    var logisticsNo: String? = null,//物流单号
    var logisticsCode: String? = null,
    var logisticsCompany: String? = null,
    var packageNo: String? = null,
    var lastLogisticsMessage: String? = null,//最后一条物流信息
    var statue: String? = null,
    var statueDesc: String? = null,
)
