@file:JvmName("OrderServiceKt")

package com.telsario.filedwork.ui.work.order.service

/**
 * 业务级别常量
 */

// 签收类型 签收类型（1全部签收 2部分签收 3拒收）
const val SIGN_TYPE_ALL: Int = 1
const val SIGN_TYPE_PARTIAL: Int = 2
const val SIGN_TYPE_REFUSE: Int = 3
