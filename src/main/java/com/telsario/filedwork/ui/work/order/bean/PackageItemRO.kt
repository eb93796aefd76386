/*
 * Holds one item of a package with its quantities, including how many to reject and how many were
 * already rejected, and derives the request form sent for it.
 */
package com.telsario.filedwork.ui.work.order.bean

import java.io.Serializable

/**
 *@Description: 商品列表
com.telsario.filedwork.ui.work.order.bean.PackageItemRO
 */

class PackageItemRO : Serializable {
    var actualQuantity: Int? = null//货品总数量
    var brandName: String? = null
    var categoryName: String? = null
    var id: Long? = null
    var itemCode: String? = null//商品skuCode
    var kzSkuCode: String? = null
    var itemId: Long? = null//货品Id
    var itemName: String? = null
    var itemPrice: Int? = null
    var itemQuantity: Int = 0//包裹数量
    var nickName: String? = null
    var orderItemId: Long? = null//商品Id
    var supplierCode: String? = null
    var targetNum: Int = 0//拒收数量
    var returnedCount: Int = 0//已拒收数量
    /**
     * Built afresh on every read from the current fields, with itemCode passed as skuCode, so
     * later targetNum changes appear.
     */
    val packageItemReqRO: PackageItemReqRO
        get() = PackageItemReqRO(orderItemId, itemCode, kzSkuCode, targetNum)


    data class PackageItemReqRO(
        var orderItemId: Long? = null,
        var skuCode: String? = null,
        var kzSkuCode: String? = null,
        var targetNum: Int = 0,
    )
}
