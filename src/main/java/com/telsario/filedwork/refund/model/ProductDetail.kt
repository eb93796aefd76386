package com.telsario.filedwork.refund.model

/**
 * Every field defaults to empty, so ProductDetail() builds with no arguments and text fields are
 * never null.
 */
data class ProductDetail(
    val brandName: String = "",   //商品品牌
    val unit: String = "",    //商品单位
    val oem: String = "",     //原厂配码
    val accName: String = "",     //零配件名称
    val nickName: String = "",    //商品昵称
    val accId: String = "",   //商品id
    val company: String = "", //供应商名称
    val supplierCode: String = "",    //商品货号
    val images: List<String> = emptyList(),  //商品详细图片
    val imageSimple: String = "",    //商品头部图片
)
