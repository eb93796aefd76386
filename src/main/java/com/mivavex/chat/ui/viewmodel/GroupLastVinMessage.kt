/*
 * Immutable value bundling robotId, gid, vin and a Long time.
 */
package com.mivavex.chat.ui.viewmodel

data class GroupLastVinMessage(
    val robotId: String?,
    val gid: String?,
    val vin: String?,
    val time: Long
)
