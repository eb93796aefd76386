package com.telsario.filedwork.ui.work.order.bean

/**
 *@Description: 确认拒收com.telsario.filedwork.ui.work.order.bean.ConfirmRejectionInfoRO
 */
data class ConfirmRejectionInfoRO(
    val packageItemROList: List<PackageItemRO>?,//商品包裹列表
    val refundAmount: Int?,
    val refundCount: Int?,
    val itemCount: Int?,
    val totalAmount: Int?,//总退款
    val orderNo: String?, //　订单号
    val logisticsNo: String?,//物流单号
    val signCount: Int?,
    val returnedCount: Int?,//拒收件数
    val extendInfo: String?,//拒收原因
    val signModuleType: Int?//来源

)
