/*
 * Bridges the Flutter channel "com.mivavex/superapi" to the native networking library. Calls
 * arrive in onMethodCall, which routes them to init, initUserInfo, request or cancelRequest, or
 * clears the user fields itself. HOST is shared state: init may overwrite it, and request prefixes
 * it to relative URLs. Results go back through the Flutter Result, with error code "0" for a
 * missing URL and "1" for a failed request or unparseable response.
 */
package com.mivavex.superapi

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.annotation.NonNull
import com.galnovex.network.InitConfig
import com.galnovex.network.NczNetWork
import com.galnovex.network.utils.SuperUtils
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.Registrar
import kotlin.jvm.JvmStatic
import org.json.JSONException
import com.telsario.filedwork.common.JsonUtil

class SuperapiPlugin :  FlutterPlugin, MethodCallHandler{

    /**
     * One instance serves every call, so cancelRequest can reach requests that request started
     * under the same tag.
     */
    var httpRequest: HttpRequest = HttpRequest(SuperapiPlugin::class.java.simpleName)
    var mApplication: Application? = null

    companion object {
        /**
         * Starts from SuperUtils.getHost(), with a fixed fallback when that returns null; init
         * replaces it only with a non-empty host.
         */
        @JvmStatic
        var HOST = SuperUtils.getHost() ?: "https://api.service.example"

        /**
         * Registration path for the older embedding API, which hands over a Registrar instead of a
         * FlutterPluginBinding.
         */
        @JvmStatic
        fun registerWith(registrar: Registrar) {
            val superapiPlugin = SuperapiPlugin()
            val channel =
                MethodChannel(registrar.messenger(), "com.mivavex/superapi")
            // The Application must be set before init runs, because NczNetWork.init receives it.
            superapiPlugin.mApplication = registrar.context().applicationContext as Application
            channel.setMethodCallHandler(superapiPlugin)
        }
    }

    val METHOD = "method"
    val URL = "url"
    val REQUESTTAG = "requestTag"
    val STATUS = "status"
    val RESULT = "result"

    // 请求失败 url为空
    val ERROR_URL_EMPTY = "0"
    // 请求失败
    val ERROR_REUQEST_FAILURE = "1"

    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        mApplication = flutterPluginBinding.applicationContext as Application

        val channel =
            MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "com.mivavex/superapi")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        when (call.method) {
            "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            "init" -> {
                init(call, result)
            }
            "initUserInfo"->{
                initUserInfo(call, result)
            }
            "request" -> {
                request(call, result)
            }
            "cancelRequest" -> {
                cancelRequest(call, result)
            }
            "clearUserInfo" -> {
                // Clearing stores empty strings, while initUserInfo can store null for keys that
                // are absent.
                SuperUtils.setUserId("")
                SuperUtils.setStoreId("")
                SuperUtils.setUSessionId("")
                SuperUtils.setSessionId("")
                SuperUtils.setACSessionId("")
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    fun init(@NonNull call: MethodCall, @NonNull result: Result) {
        // Arguments may be null; each lookup then falls back to an empty string.
        var map = call.arguments<HashMap<String, Any?>>()
        var host = map?.get("host") as? String ?: ""
        var configBuilder =
            InitConfig.Builder().setAppKey(map?.get("appKey") as? String ?: "")
                .setSignSecret(map?.get("appSecret") as? String ?: "")
                .setAppName(map?.get("appName") as? String ?: "")
                .setHost(host)

        // The interceptor is added only for a non-empty value, so no business-line header is
        // configured otherwise.
        var bussinessline = map?.get("bussinessLine") as String?
        if (bussinessline != null && bussinessline.length > 0) {
            var interceptor = SuperapiHeaderInterceptor()
            interceptor.bussinessline = bussinessline
            configBuilder.addNetworkInterceptor(interceptor)
        }

        // An empty host leaves HOST at its earlier value.
        if (!TextUtils.isEmpty(host)) {
            HOST = host
        }

        NczNetWork.init(mApplication, configBuilder.build())
        result.success(null)
    }

    fun initUserInfo(@NonNull call: MethodCall, @NonNull result: Result) {
        var map = call.arguments<HashMap<String, Any?>>()

        // A value that is missing or not a String is passed on as null.
        SuperUtils.setUserId(map?.get("userId") as? String)
        SuperUtils.setStoreId(map?.get("storeId") as? String)
        SuperUtils.setUSessionId(map?.get("uSessionId") as? String)
        SuperUtils.setACSessionId(map?.get("ACSessionId") as? String)
        SuperUtils.setSessionId(map?.get("sessionId") as? String)
        result.success(null)
    }

    fun request(@NonNull call: MethodCall, @NonNull result: Result) {
        var map = call.arguments<HashMap<String, Any?>>()
        // The method defaults to 1 when it is absent or not an Int.
        val method = map?.get(METHOD) as? Int ?: 1
        var url = map?.get(URL) as? String
        var requestTag = map?.get(REQUESTTAG) as? String

        if (url == null) {
            result.error(ERROR_URL_EMPTY, "Url cannot be empty", "")
            return
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = HOST + url
        }
        // Removing the control keys leaves only request parameters in the argument map, which is
        // changed in place.
        map?.remove(METHOD)
        map?.remove(URL)
        map?.remove(REQUESTTAG)
        // Null values are dropped, so {"page": 1, "q": null} sends only page.
        val paramsMap =  map?.filterValues{ it !== null } ?: mapOf<String, Any?>()
        httpRequest.request(method, url, paramsMap , requestTag, object : StringCallback {
            override fun onResponse(code: Int, response: String?) {
                try {
                    // A null body is parsed as an empty string, and a parse failure is reported as
                    // code "1".
                    val jsonObject = JsonUtil.jsonToMap(response ?: "")
                    result.success(jsonObject)
                } catch (e: JSONException) {
                    result.error(ERROR_REUQEST_FAILURE, e.message ?: "", "")
                }
            }

            override fun onFailure(e: Exception?) {
                result.error(ERROR_REUQEST_FAILURE, e?.message ?: "", "")
            }

        })
    }

    fun cancelRequest(@NonNull call: MethodCall, @NonNull result: Result) {
        var map = call.arguments<HashMap<String, Any?>>()
        // With arguments, cancellation goes by tag, and the tag itself may be null; without
        // arguments, the no-argument overload is called.
        if (map != null) {
            val requestTag = map.get(REQUESTTAG) as String?
            httpRequest.cancleReqest(requestTag)
        } else {
            httpRequest.cancleReqest()
        }
        result.success(null)
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {

    }
}
