package com.telsario.filedwork.ui.work.order.bean

/**
 *@Description: 生成订单物流单据的参数
com.telsario.filedwork.ui.work.order.bean.PackageOderParam
 */

object PackageOderParam {
    /**
     * These are map keys, not values; the meanings of 1, 2 and 4 are taken from the comments
     * beside them.
     */
    const val TYPE = "type" //1订单物流可拆开 2订单物流不可拆开

    const val OPERATE = "operate" //操作内容

    /**
     * Uses 1 for normal signing and 4 for abnormal signing.
     */
    const val SIGN_RESULT = "signResult" //1正常签收，4异常签收

    const val SIGNMODULETYPE = "signModuleType"//操作来源
    const val LOGISTICSNO = "logisticsNo"//物流单号

    const val PACKAGECODE = "packageCode"

    const val ORDERNO = "orderNo";// orderNo 订单号

    const val WAREHOUSE_CODE = "warehouseCode"

    /**
     * Unlike the other keys, this one starts with a capital letter.
     */
    const val PRODUCTS = "Products" //List  订单包裹中的商品

    const val TOTALQUANTITY = "totalQuantity"//总数量

    const val SIGN_TIME = "signTime"

    const val LATITUDE = "latitude"

    const val LONGITUDE = "longitude"
    const val ADDRESS_ID = "addressId" //收货地址 ID

    const val REFUNDAMOUNT = "refundAmount" //拒收价格

    const val EXTENDINFO = "extendInfo"//拒收的原因

    const val SHOWREMINDSIGNATURE = "showRemindSignature" //签名备注
}
