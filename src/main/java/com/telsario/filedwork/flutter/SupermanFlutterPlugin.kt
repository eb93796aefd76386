package com.telsario.filedwork.flutter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.telsario.filedwork.TelsaRioApplication
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.MenuBean
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.common.ActivityStackManager
import com.telsario.filedwork.common.AppUtils
import com.telsario.filedwork.common.GpsUtil
import com.telsario.filedwork.common.JumpUtil
import com.telsario.filedwork.common.LocationUtil
import com.telsario.filedwork.common.MarketJumpManager
import com.telsario.filedwork.common.T
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils
import com.telsario.filedwork.config.Constants
import com.telsario.filedwork.https.HttpUtils
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import cz.msebera.android.httpclient.Header
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class SupermanFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private var mContext: Context? = null
    private var mACache: ACache? = null

    companion object {

        @JvmStatic
        var HOST: String = Constants.getGateWayUrl()

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            // Channel name must match the Dart side exactly; it is repeated in onAttachedToEngine
            // for the embedding path.
            val channel = MethodChannel(registrar.messenger(), "com.mivavex/superman")
            channel.setMethodCallHandler(SupermanFlutterPlugin())
        }
    }

    object RequestParams {
        const val URL = "url";
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The application context is used so the plugin outlives any single activity.
        mContext = TelsaRioApplication.getAppContext()
        mACache = ACache.get(TelsaRioApplication.getAppContext())
        val channel = MethodChannel(flutterPluginBinding.flutterEngine.dartExecutor, "com.mivavex/superman")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getHost" -> {
                val hostMap = mapOf("webHost" to Constants.getWebUrl(), "safeHost" to Constants.getGateWayUrl())
                result.success(hostMap)
            }
            "post" -> {
                val arguments = call.arguments<HashMap<String, Any>>()
                var url = arguments?.get(RequestParams.URL)
                // A missing "url" key or null arguments both end here with error code "0", so no
                // request is sent.
                if (url == null) {
                    result.error("0", "Url cannot be empty", "")
                    return
                }
                // Relative paths are resolved against HOST by plain concatenation, so
                // "/order/list" becomes HOST + "/order/list"; the "https" check is already covered
                // by "http" and never changes the outcome.
                if (url != null && !(url as String).startsWith("http") && !url.startsWith("https")) {
                    url = HOST + url
                }
                // The url entry is removed so that every remaining argument is sent as a form
                // parameter and the address itself is not repeated in the body.
                arguments?.remove(RequestParams.URL)
                val params = com.loopj.android.http.RequestParams()
                arguments?.forEach {
                    params.put(it.key, it.value)
                }
                HttpUtils.post(url as String, params, object : AsyncHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseBody: ByteArray?) {
                        // The body is returned to Dart as a UTF-8 string; a success with a null
                        // body replies with an empty string.
                        result.success(responseBody?.toString(Charsets.UTF_8) ?: "")
                    }

                    override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseBody: ByteArray?, error: Throwable?) {
                        // The HTTP status becomes the error code and a missing throwable message
                        // becomes an empty string.
                        result.error(statusCode.toString(), error?.message ?: "", "")
                    }
                })
            }

            "getMessageUnreadCount" -> {
                var count = 0
                // Any exception from the chat client, for example before login, is swallowed and
                // the call still answers with 0.
                try {
                    count = EMClient.getInstance().chatManager().unreadMessageCount
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result.success(count)
            }

            "startVoiceDictation" -> {
                val currentActivity = ActivityStackManager.getCurrentActivity()
                // Runtime permission prompts exist only from Android M on; older versions were
                // granted these at install time and go straight to dictation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Acp.getInstance(currentActivity)
                            .request(AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.RECORD_AUDIO
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .build(), object : AcpListener {
                                override fun onGranted() {
                                    VoiceDictationUtils(currentActivity, "flutter") { message -> result.success(message) }.getVoiceDictation()
                                }

                                // On denial only a toast is shown and the result is never
                                // answered, so the Dart future stays pending.
                                override fun onDenied(permissions: List<String>) {
                                    T.showShort(currentActivity, "请开启录音相关权限，否则无法使用此功能")
                                }
                            })
                } else {
                    VoiceDictationUtils(currentActivity, "flutter") { message -> result.success(message) }.getVoiceDictation()
                }
            }
            "isOpenLocation" -> result.success(GpsUtil.isOPen(mContext))
            "getUserLocation" -> {
                val hashMap = HashMap<String, String>()
                // Without a stored location the reply is an empty map rather than an error.
                LocationUtil.getInstance().callBack?.also {
                    hashMap["longitude"] = it.longitude.toString()
                    hashMap["latitude"] = it.latitude.toString()
                    hashMap["dateTime"] = it.dateTime.toString()
                }
                result.success(hashMap)
            }
            "startGeocodeSearch" -> {
                val address = call.argument<String>("address")
                // An empty or missing address gets no reply at all.
                if (!TextUtils.isEmpty(address)) {
                    val activity = ActivityStackManager.getCurrentActivity()
                    val geocodeSearch = GeocodeSearch(activity)
                    geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                        }

                        // Only the forward geocode callback answers; a failure code or an empty
                        // list leaves the result unanswered, with just a toast for the empty case.
                        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                if (geocodeResult != null && geocodeResult.geocodeAddressList != null &&
                                        geocodeResult.geocodeAddressList.size > 0) {
                                    // Only the first match is returned when the search yields
                                    // several.
                                    val geocodeAddress = geocodeResult.geocodeAddressList[0]
                                    val lat = geocodeAddress.latLonPoint.latitude.toString()
                                    val lon = geocodeAddress.latLonPoint.longitude.toString()
                                    Log.e("地址逆编码", "纬度:" + lat + ",经度:" + lon)
                                    val hashMap = HashMap<String, String>()
                                    hashMap["latitude"] = lat
                                    hashMap["longitude"] = lon
                                    result.success(hashMap)
                                } else {
                                    Toast.makeText(activity, "地名出错", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                    // name表示地址，后面的表示城市名称
                    val query = GeocodeQuery(address, "29")
                    // 设置异步地理编码请求
                    geocodeSearch.getFromLocationNameAsyn(query)
                }
            }
            "startNavigation" -> {
                // Coordinates arrive as strings; absent values fall back to a fixed default point
                // and title instead of failing.
                val longitude = call.argument<String>("longitude") ?: "116.4047"
                val latitude = call.argument<String>("latitude") ?: "39.914714"
                val title = call.argument<String>("title") ?: "故宫博物馆"
                showMapDialog(ActivityStackManager.getCurrentActivity(), longitude, latitude, title)
            }
            "jumpToTargetPage" -> {
                val hashMap = call.arguments<HashMap<String, Any>>()
                val gson = Gson()
                val jsonString = gson.toJson(hashMap)
                val bean = gson.fromJson(jsonString, MenuBean::class.java)
                JumpUtil.jumpToTargetpage(mContext, bean)
                // The map is round-tripped through JSON so its keys fill MenuBean fields by name;
                // unmatched keys are dropped.
                result.success(null)
            }
            "quarterlyVisibleAuth" -> result.success(mACache?.getAsBoolean("quarterlyVisibleAuth") ?: false)

            "teamVisibleAuth" -> result.success(mACache?.getAsBoolean("teamVisibleAuth") ?: false)

            "canSaleBilling" -> result.success(mACache?.getAsBoolean("canSaleBilling") ?: false)

            "getGetUserInfo" -> {
                // Missing string fields become "" and the agreement flag becomes false, so Dart
                // always receives every key.
                val hashMap = HashMap<String, Any>()
                hashMap["id"] = mACache?.getAsString("userId") ?: ""
                hashMap["name"] = mACache?.getAsString("name") ?: ""
                hashMap["avatar"] = mACache?.getAsString("face") ?: ""
                hashMap["departmentId"] = mACache?.getAsString("departmentId") ?: ""
                hashMap["departmentName"] = mACache?.getAsString("departmentName") ?: ""
                hashMap["autoFulfillAgreementFlag"] = mACache?.getAsBoolean("autoFulfillAgreementFlag") ?: false
                result.success(hashMap)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * 导航
     */
    private fun showMapDialog(context: Context, longitude: String, latitude: String, title: String) {
        // Baidu expects its own coordinate system, so the converted pair is used only for the
        // Baidu link; the Amap link uses the raw values.
        val doubles = AppUtils.gd2bd(latitude, longitude)
        val stringItems = arrayOf("高德地图", "百度地图")
        val dialog = ActionSheetDialog(context, stringItems, null)
        dialog.title("请选择第三方地图").titleTextSize_SP(14.5f).show()
        // The sheet lists Amap at position 0 and Baidu at 1, matching stringItems.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                0 -> {
                    if (MarketJumpManager.getJumpManager().isAvilible(context, "com.autonavi.minimap")) {
                        val sb = StringBuffer("androidamap://navi?sourceApplication=").append("amap")
                        sb.append("&lat=" + latitude)
                        sb.append("&lon=" + longitude)
                        sb.append("&keywords=$title")
                        // dev=0 marks the coordinates as already in Amap's system, so no further
                        // offset is applied.
                        sb.append("&dev=").append(0)
                        val uri = Uri.parse(sb.toString())
                        val intent = Intent("android.intent.action.VIEW", uri)
                        intent.addCategory("android.intent.category.DEFAULT")
                        intent.setPackage("com.autonavi.minimap")
                        context.startActivity(intent)
                    } else {
                        T.showShort(context, "请安装高德地图方可导航")
                        dialog.dismiss()
                        MarketJumpManager.getJumpManager().jumpToMarket(context, "com.autonavi.minimap")
                        // Returning early skips the shared dismiss below, which has already been
                        // done in this branch.
                        return@setOnOperItemClickL
                    }
                }
                1 -> if (MarketJumpManager.getJumpManager().isAvilible(mContext, "com.baidu.BaiduMap")) {
                    val sb = StringBuffer("baidumap://map/direction")
                    sb.append("?destination=latlng:" + doubles[0] + "," + doubles[1])
                    sb.append("|name:" + title)
                    sb.append("&mode=driving")
                    sb.append("&src=" + context.resources.getString(R.string.app_name))
                    val uri = Uri.parse(sb.toString())
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } else {
                    T.showShort(context, "请安装百度地图方可导航")
                    dialog.dismiss()
                    MarketJumpManager.getJumpManager().jumpToMarket(context, "com.baidu.BaiduMap")
                    return@setOnOperItemClickL
                }
            }
            // Reached only after a successful launch or for an unknown position.
            dialog.dismiss()
        }
    }
}
