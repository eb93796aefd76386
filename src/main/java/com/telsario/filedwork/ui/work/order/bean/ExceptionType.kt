/*
 * Pairs an exception reason message with its type code, and tells whether the code is the
 * other-reason code.
 */
package com.telsario.filedwork.ui.work.order.bean

/**
 *@Description: 异常原因
com.telsario.filedwork.ui.work.order.bean.ExceptionType
 */
data class ExceptionType(
    val exceptMsg: String?,
    val exceptType: Int?
) {
    fun isOther(): Boolean {
        // A null type becomes 0, so it never matches the other-reason code.
        return (exceptType ?: 0) == ExceptionType_OTHER
    }

    companion object {
        const val ExceptionType_OTHER = 104 //其他
    }
}
