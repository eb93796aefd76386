/*
 * Carries the result of sign, part-sign, rejection and additional-sign calls; all fields are
 * nullable and only packageCode is mutable.
 */
package com.telsario.filedwork.ui.work.order.bean

import java.io.Serializable

data class PackageOrderOperatRO(
    val logisticsNo: String?,
    val itemCount: Int?,
    val signCount: Int?,
    val returnedCount: Int?,
    val signResult: String?,
    val signTime: String?,
    var packageCode: String?
) : Serializable
