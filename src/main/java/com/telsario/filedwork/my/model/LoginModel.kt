/*
 * Sends login and logout requests and passes each result to an optional callback. Manual and
 * automatic login both read the device id and app version code from the application context. They
 * then share one private builder that adds mode-specific fields to the request parameters. Manual
 * login also sends the IP address and verification fields, while automatic login sends only an
 * acSessionId. Every request goes through the inherited okRequest, and a null callback means the
 * result is dropped.
 */
package com.telsario.filedwork.my.model

import com.telsario.filedwork.TelsaRioApplication
import com.telsario.filedwork.bean.User
import com.telsario.filedwork.common.AppUtils
import com.telsario.filedwork.common.DeviceUtil
import com.telsario.filedwork.common.SystemUtil
import com.telsario.filedwork.config.Constants
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl
import com.telsario.filedwork.librarypublic.net.ICallBackV2
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2
import com.galnovex.b2b.network.http.JsonCallback

class LoginModel : BaseModelImpl("LoginModel") {
    /**
     * 手动登录
     *
     * @param userName
     * @param password
     * @param callback
     */
    fun manualLogin(
        userName: String,
        password: String,
        scene: String,
        token: String,
        sig: String,
        sessionId: String,
        callback: ICallBackV2<TelsarioResponse2<User>>?
    ) {
        // Manual login passes an empty acSessionId, and login leaves it out of the parameters
        // because type is MANUAL_LOGIN.
        val deviceId = DeviceUtil.getDeviceId(TelsaRioApplication.getAppContext())
        val version = SystemUtil.getVersionCode(TelsaRioApplication.getAppContext()).toString()
        val ip = AppUtils.getIPAddress(TelsaRioApplication.getAppContext())
        login(password, userName, deviceId, version, "", callback, MANUAL_LOGIN, scene, token, sig, sessionId, ip)
    }

    /**
     * 自动登录
     *
     * @param userName
     * @param password
     * @param callback
     */
    fun autoLogin(
        userName: String,
        password: String,
        acSessionId: String,
        callback: ICallBackV2<TelsarioResponse2<User>>?
    ) {
        // No IP or verification fields are collected here; login's defaults supply type AUTO_LOGIN
        // and empty values for the rest.
        val deviceId = DeviceUtil.getDeviceId(TelsaRioApplication.getAppContext())
        val version = SystemUtil.getVersionCode(TelsaRioApplication.getAppContext()).toString()
        login(password, userName, deviceId, version, acSessionId, callback)
    }

    /**
     * 退出登录
     */
    fun logout(
        token: String,
        callback: ICallBackV2<TelsarioResponse2<Boolean>>?
    ) {
        // The token is the only parameter, and the reply's Boolean body is passed to the callback
        // unchanged.
        okRequest.request(
            2,
            Constants.LOGOUT_SUPERMAAN,
            mapOf("token" to token),
            object : JsonCallback<TelsarioResponse2<Boolean>>() {
                override fun onFailure(exception: Exception) {
                    callback?.onErrorResponse(exception)
                }

                override fun onResponse(response: TelsarioResponse2<Boolean>) {
                    callback?.onResponse(response)
                }
            })
    }

    /**
     * @param password
     * @param userName
     * @param imei
     * @param version
     * @param callback
     * @param type     0:手动登录,1:自动登录
     */
    private fun login(
        password: String,
        userName: String,
        imei: String,
        version: String,
        acSessionId: String,
        callback: ICallBackV2<TelsarioResponse2<User>>?,
        type: Int = AUTO_LOGIN,
        scene: String = "",
        token: String = "",
        sig: String = "",
        sessionId: String = "",
        ip: String = ""
    ) {
        // Values mix strings and Ints (osType, type), so the map holds Any values; for example, a
        // manual login sends type 0 and osType 2.
        val params = mutableMapOf(
            "password" to password,
            "userName" to userName,
            "imei" to imei,
            "version" to version,
            "osType" to OS_ANDROID,
            "type" to type,
        ).apply {
            // Only one branch's keys are sent: automatic login adds acSessionId alone, while
            // manual login adds scene, token, sig, sessionId and ip instead.
            if (type == AUTO_LOGIN) {
                put("acSessionId", acSessionId)
            } else {
                put("scene", scene)
                put("token", token)
                put("sig", sig)
                put("sessionId", sessionId)
                put("ip", ip)
            }
        }
        okRequest.request(
            2,
            Constants.LOGIN_SUPERMAN,
            params,
            object : JsonCallback<TelsarioResponse2<User>>() {
                override fun onFailure(exception: Exception) {
                    callback?.onErrorResponse(exception)
                }

                override fun onResponse(response: TelsarioResponse2<User>) {
                    callback?.onResponse(response)
                }
            })
    }

    companion object {
        /**
         * These values go out as the osType and type parameters; MANUAL_LOGIN and AUTO_LOGIN also
         * decide which extra fields login adds.
         */
        const val OS_ANDROID = 2
        const val MANUAL_LOGIN = 0
        const val AUTO_LOGIN = 1
    }
}
