/*
 * Sends a throwable to Sentry as a warning-level event, with its string form attached as an extra
 * field.
 */
package com.telsario.filedwork.common

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import kotlin.jvm.JvmStatic

object SentryUtil {

    /**
     * 上传Sentry异常
     */
    @JvmStatic
    fun uploadSentryException(throwable: Throwable) {
        val aSentryEvent = SentryEvent(throwable)
        aSentryEvent.level = SentryLevel.WARNING
        // toString() gives the throwable's class name and its message, if it has one.
        aSentryEvent.setExtra("错误日志", throwable.toString())
        Sentry.captureEvent(aSentryEvent)
    }


}
