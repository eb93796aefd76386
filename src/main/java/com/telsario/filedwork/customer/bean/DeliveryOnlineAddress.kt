/*
 * Groups a delivery flag, order number, warehouse code and the original order's province, city,
 * district and address.
 */
package com.telsario.filedwork.customer.bean

data class DeliveryOnlineAddress(
    val deliveryOnlineFlag: Boolean,
    val orderNo: String,
    val sellingWarehouseCode: String,
    val originProvinceName: String,
    val originCityName: String,
    val originDistrictName: String,
    val originAddress: String
)
