/*
 * Wraps the Sensors Analytics SDK in static helpers. init picks a debug or release server from the
 * app's debuggable flag and starts the SDK; every other method then works on the shared instance
 * from SensorsDataAPI.sharedInstance(). The generic wrappers pass events, user profile values,
 * timers and super properties straight through. The business helpers lower down build a JSONObject
 * with fixed keys from their arguments and send it under a fixed event name through track or
 * trackTimerEnd. The class keeps no state of its own; identity, caches and registered properties
 * all live in the SDK.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAnalyticsUtil {
    private static final String TAG = "DataAnalyticsUtil";
    /**
     * Server endpoints chosen by isDebugMode in initSensorsDataAPI and
     * enableTrackScreenOrientation. They are package-private, so other classes in this package can
     * read them.
     */
    static final String SA_SERVER_URL_RELEASE = "https://analytics.example/sa?project=superman";
    static final String SA_SERVER_URL_DEBUG = "https://analytics.example/sa?project=default";

    /**
     * 初始化操作
     */
    public static void init(Context context) {
        // Only delegates; nothing here stops a second call from starting the SDK again with fresh
        // options.
        initSensorsDataAPI(context);
    }

    /**
     *  必须调用此方法进行SDK初始化
     */
    private static void initSensorsDataAPI(Context context){
        // The try covers choosing the URL, building the options and starting the SDK. Any
        // exception from these steps is printed and swallowed, so the app keeps running even if
        // analytics never starts.
        try {
        /*
          配置神策分析 SDK 的基本信息
         */
            String SA_SERVER_URL;
            // A debuggable build sends to the debug project URL; any other build, or a failed flag
            // lookup (isDebugMode returns false then), sends to the release URL.
            if (isDebugMode(context)){
                SA_SERVER_URL = SA_SERVER_URL_DEBUG;
            }else {
                SA_SERVER_URL = SA_SERVER_URL_RELEASE;
            }
            // The options object carries the chosen server URL; every setting below is applied to
            // it before startWithConfigOptions reads it.
            SAConfigOptions mSAConfigOptions = new SAConfigOptions(SA_SERVER_URL);
            // 全埋点事件类型、调试时开启 Log、追踪 App Crash
            mSAConfigOptions.setAutoTrackEventType(3)
                    .enableLog(isDebugMode(context))
                    .enableTrackAppCrash();
            mSAConfigOptions.enableJavaScriptBridge(true);
            mSAConfigOptions.setFlushBulkSize(2);//限制事件缓存的最大上限值
            mSAConfigOptions.setFlushInterval(10000);//控制事件发送的频率
            // Starting with the assembled options is what the later sharedInstance() calls in this
            // class operate on, so the settings above must all be in place before this line.
            SensorsDataAPI.startWithConfigOptions(context, mSAConfigOptions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 注册静态事件默认属性
     */
    public static void registerSuperProperties(Context context){
        // Super properties registered here are attached to later events. appName comes from
        // getAppName, so it is an empty string when the label cannot be loaded.
        try {
            JSONObject properties = new JSONObject();
            properties.put("appName", getAppName(context));
            properties.put("PlatformType", "Android");
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * WebView 打通
     * 打开 WebView JS 打通
     */
    public static void showUpWebView(android.webkit.WebView webView, boolean isSupportJellyBean, boolean enableVerify){
        // Straight pass-through; both flags go to the SDK unchanged.
        SensorsDataAPI.sharedInstance().showUpWebView(webView, isSupportJellyBean, enableVerify);
    }
    /**
     * WebView 打通, 在X5环境调用
     * 打开 WebView JS 打通 X5
     */
    public static void showUpX5WebView(WebView webView, boolean enableVerify){
        // Same as showUpWebView but for the X5 WebView call, which takes no JellyBean flag.
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, enableVerify);
    }

    /**
     * 全埋点fragment
     * 开启 Fragment 页面浏览的自动采集
     */
    public static void enableAutoTrackFragment(Class<?> fragmentClass){
        // Each call first enables Fragment page-view collection on the shared instance and then
        // registers the given Fragment class.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }

    public static void setSSLSocketFactory(){

    }

    /**
     * 登录接口，登录关联
     */
    public static void loginIn(String loginId){
        // Links later events to loginId instead of the anonymous id that getAnonymousId returns.
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    /**
     * 计算事件时间
     */
    public static void trackTimerStart(String eventName){
        // Starts an SDK-side timer keyed by eventName; trackTimerEnd must be called with the same
        // name for the duration to be attached, as communicateMessagePageStart and
        // communicateMessagePageEnd do with "CommunicateMessagePage".
        SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
    }

    /**
     * 计算事件时间, 结束计时
     */
    public static void trackTimerEnd(String eventName, JSONObject event){
        // Ends the timer started under eventName and sends the event with the given properties.
        SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, event);
    }

    /**
     * 匿名id
     */
    public static String getAnonymousId(){
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }

    /**
     * 获取当前的 distinctId，失败时返回空串
     */
    public static String getDistinctId(){
        // Starts as "" so that a thrown exception yields an empty string instead of propagating;
        // callers should treat "" as an unknown id.
        String           distinctId = "";
        try {
            distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        }catch (Exception e){
            distinctId = "";
        }
        return  distinctId;
    }

    /**
     * 普通埋点
     */
    public static void track(String eventName) {
        // Properties are null, so the event carries only what the SDK and registered super
        // properties add.
        SensorsDataAPI.sharedInstance().track(eventName, null);
    }
    public static void track(String eventName, JSONObject event) {
        SensorsDataAPI.sharedInstance().track(eventName, event);
    }

    /**
     * 静态默认属性
     */
    public static void registerSuperProperties(JSONObject event){
        // Unlike the Context overload, the caller supplies the whole property object.
        SensorsDataAPI.sharedInstance().registerSuperProperties(event);
    }

    /**
     * 用户信息 绑定用户信息
     */
    public static void profileSet(JSONObject event){
        // profileSet writes the given user properties, replacing existing values for the same
        // keys.
        SensorsDataAPI.sharedInstance().profileSet(event);
    }

    /**
     * 当前用户只能设置一次
     */
    public static void profileSetOnce(JSONObject event){
        // profileSetOnce only writes keys that the user profile does not already have.
        SensorsDataAPI.sharedInstance().profileSetOnce(event);
    }

    /**
     * 用户某一数值类型 property 增加
     */
    public static void profileIncrement(String property){
        // Always increments the named property by exactly 1.
        SensorsDataAPI.sharedInstance().profileIncrement(property, 1);
    }
    public static void profileIncrement(Map<String, Number> event){
        // Each map entry gives a property name and the amount to add to it.
        SensorsDataAPI.sharedInstance().profileIncrement(event);
    }

    /**
     * 列表添加属性
     */
    public static void profileAppend(String property, Set<String> event){
        // Adds the set's strings to the list-type user property named by property.
        SensorsDataAPI.sharedInstance().profileAppend(property, event);
    }

    /**
     * 获取预置属性
     */
    public static JSONObject getPresetProperties(){
        return SensorsDataAPI.sharedInstance().getPresetProperties();
    }

    /**
     * 设备方向
     */
    public static void enableTrackScreenOrientation(Context context){
        // Repeats the debug/release URL choice from initSensorsDataAPI for a separate options
        // object.
        String SA_SERVER_URL;
        if (isDebugMode(context)){
            SA_SERVER_URL = SA_SERVER_URL_DEBUG;
        }else {
            SA_SERVER_URL = SA_SERVER_URL_RELEASE;
        }
        SAConfigOptions mSAConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // 开启屏幕方向采集
        mSAConfigOptions.enableTrackScreenOrientation(true);
        // Screen orientation collection is turned on for the SDK instance that init started, so
        // the options from init stay in effect.
        SensorsDataAPI.sharedInstance().enableTrackScreenOrientation(true);
    }

    /**
     * 设置用户地址
     */
    public static void setGPSLocation(double latitude, double longtitude){
        // Coordinates are forwarded as given, with no range check here.
        SensorsDataAPI.sharedInstance().setGPSLocation(latitude, longtitude);
    }

    /**
     * 注册动态超类属性
     */
    public static void registerDynamicSuperProperties(final JSONObject properties){
        // The callback returns the same JSONObject reference each time. Later changes the caller
        // makes to properties therefore show up in events tracked after the change.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    return properties;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /*清除本地缓存中的所有埋点数据*/
    public static void deleteAll(){
        // Clears event data cached locally by the SDK, including events not yet sent.
        SensorsDataAPI.sharedInstance().deleteAll();
    }

    /**
     * 获取app名称
     */
    public static CharSequence getAppName(Context context) {
        // A null context, a null PackageManager or any exception all give an empty string, never
        // null.
        if (context == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            }
            // Looks up this app's own package; GET_META_DATA also loads its meta-data.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // loadLabel returns the label resolved through the PackageManager, so the result is a
            // CharSequence rather than a String.
            return applicationInfo.loadLabel(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isDebugMode(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Bit test on the application flags: if FLAG_DEBUGGABLE is set the result is true. A
            // null context throws inside the try and ends in false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


//常用业务***************************************************

    /**
     * 动态超类属性
     */
    public static void registerDynamicSuperProperties(String storeId,String storeName,String position,String role) {
        // Built once per call, so the callback below reports these values until a new registration
        // is made. org.json's put removes a key when the value is null, so a null argument leaves
        // that key out.
        final JSONObject properties = new JSONObject();
        try {
            properties.put("store_id", storeId);
            properties.put("store_name", storeName);
            properties.put("position", position);
            properties.put("role", role);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same fixed-object callback pattern as the JSONObject overload, but the object is private
        // to this call and cannot be changed afterwards.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    return properties;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * 用户性别/工号/姓名/入职时间
     */
    public static void profileSetUserOtherInfo(String employerNo,String employerName, String employerSex, String employerEnterTime) {
        // The four employer fields are written to the user profile in one profileSet call; a null
        // argument leaves that key out of the object.
        try {
            JSONObject properties = new JSONObject();
            properties.put("employer_no", employerNo);
            properties.put("employer_name",employerName);
            properties.put("employer_sex", employerSex);
            properties.put("employer_enter_time", employerEnterTime);//入职时间
            SensorsDataAPI.sharedInstance().profileSet(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void profileSetOnceUserInfo(String channel) {
    }


    /**
     * 通讯-消息发送
     */
    public static void communicateMessageSend(String channel, String messageType) {
        // Sends "CommunicateMessageSend" through this class's own track wrapper; if a put throws,
        // the event is not sent.
        try {
            JSONObject properties = new JSONObject();
            properties.put("channel", channel);
            properties.put("message_type", messageType);
            DataAnalyticsUtil.track("CommunicateMessageSend", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通讯--消息操作
     */
    public static void communicateMessageOperation(String chatType, String clickType, String messageType, String operateType) {
        // All four arguments become keys of one "CommunicateMessageOperation" event.
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_type", chatType);
            properties.put("click_type", clickType);
            properties.put("message_type", messageType);
            properties.put("operate_type", operateType);
            DataAnalyticsUtil.track("CommunicateMessageOperation", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通讯--聊天表情栏-点击选中表情或收藏表情
     *              emoticons_type 表情类型
     *              content 表情内容
     */
    public static void communicateEmoticonsClick(String emoticonsType, String content) {
        // Sends the emoticon type and its content as "CommunicateEmoticonsClick".
        try {
            JSONObject properties = new JSONObject();
            properties.put("emoticons_type", emoticonsType);
            properties.put("content", content);
            DataAnalyticsUtil.track("CommunicateEmoticonsClick", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 通讯--聊天扩展栏点击
     *           operate_type 操作类型
     */
    public static void communicateMessageeExtendClick(String chat_type, String operate_type) {
        // The event name is sent exactly as spelled here, so reports must query
        // "CommunicateMessageeExtendClick".
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_type", chat_type);
            properties.put("operate_type", operate_type);
            DataAnalyticsUtil.track("CommunicateMessageeExtendClick", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息页面开始
     */
    public static void communicateMessagePageStart() {
        // Starts the "CommunicateMessagePage" timer that communicateMessagePageEnd closes.
        DataAnalyticsUtil.trackTimerStart("CommunicateMessagePage");
    }

    /**
     * 消息页面结束， 开启来源页面
     */
    public static void communicateMessagePageEnd(int notRead, String fromPage, String pageDuration) {
        try {
            JSONObject properties = new JSONObject();
            // notRead is stored as a number, not a string.
            properties.put("not_read_num", notRead);
            properties.put("from_page", fromPage);
            // Closing the timer sends "CommunicateMessagePage" with the SDK-measured duration plus
            // not_read_num and from_page.
            DataAnalyticsUtil.trackTimerEnd("CommunicateMessagePage", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通讯-页面浏览事件
     */
    public static void communicatePageView(String chatType, String pageType) {
        // Page view event keyed by chat type and page type.
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_type", chatType);
            properties.put("page_type", pageType);
            DataAnalyticsUtil.track("CommunicatePageView", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 通讯-置顶设置
     */
    public static void communicateNoticeSet(String chatType, String operateType) {
        // Sends the chat type and the operation under "CommunicateNoticeSet".
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_type", chatType);
            properties.put("operate_type", operateType);
            DataAnalyticsUtil.track("CommunicateNoticeSet", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //营销-------------------------------------------------------

    /**
     * 营销-营销信息发送
     */
    public static void communicateSendMarketing(String sendType, String marketingType, String marketingName) {
        // Marketing sends are tracked under a "Communicate" event name with three marketing keys.
        try {
            JSONObject properties = new JSONObject();
            properties.put("send_type", sendType);
            properties.put("marketing_type", marketingType);
            properties.put("marketing_name", marketingName);
            DataAnalyticsUtil.track("CommunicateSendMarketing", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 营销-营销信息分享
     * share_type 分享类型   share_content 分享内容   share_way 分享方式
     */
    public static void marketShare(String shareType, String shareContent, String shareWay) {
        // The event name is "MarketsShare", which differs from the method name.
        try {
            JSONObject properties = new JSONObject();
            properties.put("share_type", shareType);
            properties.put("share_content", shareContent);
            properties.put("share_way", shareWay);
            DataAnalyticsUtil.track("MarketsShare", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获客-客源浏览(客源页面点击)
     */
    public static void pageVisit(String pageType, String pageFrom) {
        // Sends "PageVisit" with the page type and where the visit came from.
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_type", pageType);
            properties.put("page_from", pageFrom);
            DataAnalyticsUtil.track("PageVisit", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 实销-单据开单
     * entrance_type 入口类型
     */
    public static void orderType(String entranceType) {
        // Sends "OrderType" with only the entrance type.
        try {
            JSONObject properties = new JSONObject();
            properties.put("entrance_type", entranceType);
            DataAnalyticsUtil.track("OrderType", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*客户地图_点击客户地图*/
    public static void clickCustomerMap() {
        // Uses the no-property overload, so the event carries no custom keys.
        DataAnalyticsUtil.track("CustomerMapClick");
    }

    /**
     * 应用中心_应用点击
     * application_name 应用名称
     * menu_code 菜单编号
     */
    public static void clickApplication(String applicationName, String menuCode) {
        try {
            JSONObject properties = new JSONObject();
            // A key is added only when StringUtil.isEmpty reports its value non-empty, so the
            // event may carry neither key.
            if (!StringUtil.isEmpty(applicationName)) {
                properties.put("application_name", applicationName);
            }
            if (!StringUtil.isEmpty(menuCode)) {
                properties.put("menu_code", menuCode);
            }
            DataAnalyticsUtil.track("ApplicationClick", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 活动列表
     * page_name 页面名称
     * direct_type 直达类型    // 直达页面（[0]活动详情页面；[1]专题页）
     * direct_content 直达内容
     * user_action 用户操作
     */
    public static void marketList(int type, int directType, String directContent, String userAction) {
        // Both integer codes are turned into display text before sending. For example, type 1 with
        // directType 0 gives page_name "电商活动" and direct_type "活动详情页面".
        String pageName, directTypeNmae;
        switch (type) {
            case 0:
                pageName = "IM活动列表";
                break;
            case 1:
                pageName = "电商活动";
                break;
            case 2:
                pageName = "电商活动下单";
                break;
            default:
                // Any type other than 0, 1 or 2 sends an empty page_name instead of skipping the
                // event.
                pageName = "";
                break;
        }
        switch (directType) {
            case 0:
                directTypeNmae = "活动详情页面";
                break;
            case 1:
                directTypeNmae = "专题页";
                break;
            default:
                // Any directType other than 0 or 1 likewise sends an empty direct_type.
                directTypeNmae = "";
                break;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_name", pageName);
            properties.put("direct_type", directTypeNmae);
            properties.put("direct_content", directContent);
            properties.put("user_action", userAction);
            DataAnalyticsUtil.track("MarketList", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户_客户选中
     * query_way 查询方式
     * check_index 选中索引
     * cst_id 客户ID
     * cst_name 客户名称
     */
    public static void customerSelected(String queryWay, int checkIndex, String cstId, String cstName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("query_way", queryWay);
            // checkIndex is sent as a number.
            properties.put("check_index", checkIndex);
            // cst_id is left out when empty, while cst_name is always put, and is dropped only
            // when null.
            if (!StringUtil.isEmpty(cstId)) {
                properties.put("cst_id", cstId);
            }
            properties.put("cst_name", cstName);
            DataAnalyticsUtil.track("CustomerSelected", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户_关键词查询结果
     * query_result 查询结果
     * key_word 关键词
     */
    public static void customerKeyWordResult(boolean result, String keyWord) {
        try {
            JSONObject properties = new JSONObject();
            // The boolean result is stored as a JSON boolean under query_result.
            properties.put("query_result", result);
            properties.put("key_word", keyWord);
            DataAnalyticsUtil.track("CustomerKeyWordResult", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户_关键词联想查询结果
     * query_result 查询结果
     * key_word 关键词
     */
    public static void customerKeyWordAssociate(boolean result, String keyWord) {
        try {
            JSONObject properties = new JSONObject();
            // Same keys as customerKeyWordResult, sent under a different event name.
            properties.put("query_result", result);
            properties.put("key_word", keyWord);
            DataAnalyticsUtil.track("CustomerKeyWordAssociate", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 特色车型VIN采集_上传VIN码图片
     * query_way 查询方式
     */
    public static void vinPicUpload(String queryWay) {
        try {
            JSONObject properties = new JSONObject();
            // Sends "VinPicUpload" with the query way as its only key.
            properties.put("query_way", queryWay);
            DataAnalyticsUtil.track("VinPicUpload", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 特色车型VIN采集_VIN码图片解析
     * has_result 查询结果
     */
    public static void vinPicParse(boolean result) {
        try {
            JSONObject properties = new JSONObject();
            // The parse outcome is sent as a boolean under has_result.
            properties.put("has_result", result);
            DataAnalyticsUtil.track("VinPicParse", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 富媒体扫码(扫一扫主页扫码动作)
     *         scanType(1=vin；2=订单；3=商品)
     * type  // 富媒体扫码
     * scan_odr: 扫描订单
     * scan_vin: 扫描vin码
     * scan_good: 扫描商品
     */
    public static void richScan(int scanType) {
        // Codes outside 1 to 3 return before any event is built. For example, richScan(4) tracks
        // nothing.
        if (scanType != 1 && scanType != 2 && scanType != 3) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Maps 1 to scan_vin, 2 to scan_odr and 3 to scan_good. The guard above means type is
            // always set when track runs.
            switch (scanType) {
                case 1:
                    properties.put("type", "scan_vin");
                    break;
                case 2:
                    properties.put("type", "scan_odr");
                    break;
                case 3:
                    properties.put("type", "scan_good");
                    break;
            }
            DataAnalyticsUtil.track("RichScan", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
