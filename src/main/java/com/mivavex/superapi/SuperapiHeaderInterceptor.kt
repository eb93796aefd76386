/*
 * Adds a business-line header to each request passing through this OkHttp interceptor, with an
 * empty string when no value is set.
 */
package com.mivavex.superapi

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SuperapiHeaderInterceptor : Interceptor {
    private val BUSSINESSLINE = "business-line"
    var bussinessline: String? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        val request: Request =
            builder.addHeader(BUSSINESSLINE, bussinessline ?: "")
                .build()
        return chain.proceed(request)
    }
}
