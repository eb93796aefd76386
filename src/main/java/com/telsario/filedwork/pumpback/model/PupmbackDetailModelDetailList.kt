/*
 * Mutable record of one return-order line; each field starts null or zero until it is assigned.
 */
package com.telsario.filedwork.pumpback.model

class PupmbackDetailModelDetailList {
    constructor()
    var id : Double = 0.0
    var skuUnit : String? = null    //单位
    var xthOrderNo : String? = null    //退货单号
    var kzSkuCode : String? = null     //厂家配资码
    /**
     * Unset counts read as 0, the same as a genuine zero.
     */
    var confirmCacheAmount : Int = 0    //最新申请数量
    var skuShowName : String? = null   //商品名称
    var supplierSkuCode : String? = null //商品货号
    var saleAmountLeft : Int = 0
    var hcConfirmAmount : Int = 0
    var xsdOrderNo : String? = null //销售单号
}
