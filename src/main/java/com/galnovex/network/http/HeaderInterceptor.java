/*
 * Rewrites each outgoing request into a signed envelope. The request's own parameters, form fields
 * for POST and query parameters otherwise, become one JSON object stored under "data". That object
 * sits next to shared values from the static sMap and per-request values from SuperUtils, such as
 * timestamp, network type and session ids. contactInput turns this map into a sorted key-value
 * string, and SuperUtils.getSign signs it. The version, appkey, timestamp, data, sign and source
 * fields then replace the original body or query, and the other values go out as headers.
 */
package com.galnovex.network.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galnovex.network.utils.LogUtil;
import com.galnovex.network.utils.SuperUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    //每个参数名需要小写特殊处理
    //GET只支持url上拼接

    public static final String UTF_8 = "UTF-8";

    private static final String TAG = HeaderInterceptor.class.getSimpleName();
    public static final String CONNECTION = "connection";
    public static final String TOKEN = "x-tms-token";
    public static final String DRIVER_ID = "x-tms-driver-id";
    public static final String U_SESSION_ID = "u-session-id";
    public static final String AC_SESSION_ID = "ac-session-id";

    //post body
    private static final String DATA = "data";
    //公用参数
    private static final String VERSION = "version";
    private static final String APPKEY = "appkey";
    private static final String TIMESTAMP = "timestamp";
    private static final String SIGN = "sign";
    private static final String SOURCE = "source";
    private static final String CALLBACK = "callback";
    //header参数
    private static final String SESSION_ID = "session-id";
    private static final String CHANNEL = "channel";
    private static final String NET = "net";
    private static final String DEV_ID = "dev-id";
    private static final String AREA_ID = "area-id";
    private static final String AWAKECHANNEL = "awake-channel";
    private static final String IMEI = "imei";
    private static final String POS = "pos";
    private static final String USER_AGENT = "user-agent";
    //method
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    /**
     * Static, so all instances share one map, and each new interceptor refreshes it. Values such
     * as appkey or channel are read from SuperUtils only at construction, so later changes in
     * SuperUtils reach this map only when another interceptor is created.
     */
    private static Map<String, String> sMap = new HashMap<>();

    public HeaderInterceptor() {
        sMap.put(VERSION, "2.0");
        sMap.put(APPKEY, SuperUtils.getAppkey());
        sMap.put(SOURCE, "1");//默认安卓端
        sMap.put(USER_AGENT, SuperUtils.getUserAgent());
        sMap.put(CHANNEL, SuperUtils.getChannel());
        sMap.put(AWAKECHANNEL, SuperUtils.getAwakeChannel());
        sMap.put(IMEI, SuperUtils.getIMEI());
        sMap.put(SESSION_ID, SuperUtils.getSessionId());
    }

    public final static MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;

        // Only an exact "POST" takes the form path; every other method, including PUT or DELETE,
        // gets its query rewritten by processGet.
        String method = chain.request().method();

        if (TextUtils.equals(method, METHOD_POST)) {
            request = processPost(chain);
        } else {
            request = processGet(chain);
        }
        return chain.proceed(request);
    }

    private Request processPost(Chain chain) {

        // Precondition: every POST reaching this interceptor carries a FormBody; any other body
        // type fails this cast.
        FormBody formBody = (FormBody) chain.request().body();

        //修改封装body中data内容
        JSONObject jsonData = new JSONObject();
        for (int i = 0; i < formBody.size(); i++) {
            try {

                Object value = "";
                // A field whose decoded value is the literal text "null" is sent as an empty
                // string inside data.
                if (TextUtils.equals("null", formBody.value(i))) {
                    jsonData.put(formBody.name(i), value);
                } else {
                    try {
                        String str = formBody.value(i);
                        // Values that look like a JSON object or array are parsed so they nest
                        // inside data. For example, ids=[1,2] becomes "ids":[1,2] rather than the
                        // string "[1,2]", and text that fails to parse falls back to the raw
                        // string in the catch below.
                        boolean flag = getJSONType(str);
                        if (flag) {
                            value = JSON.parse(str);
                            jsonData.put(formBody.name(i), value);
                        }else{
                            value=str;
                            jsonData.put(formBody.name(i), value);
                        }
                    } catch (Exception e) {
                        value = formBody.value(i);
                        jsonData.put(formBody.name(i), value);
                    }
                }
            } catch (JSONException e) {
                LogUtil.e(e.toString());
            }
        }

        LogUtil.w("OkHttp","入参 = "+jsonData.toString()+"   url = "+chain.request().url());

        Map<String, String> hashMap = buildHeaderMap(sMap, jsonData);

        // The signature covers the whole merged map, so header values such as user-agent, channel
        // and dev-id are signed along with data.
        String contact = contactInput(hashMap);

        // Only data and sign are URL-encoded here; version, appkey, timestamp and source are
        // written as they are, so they must not contain characters such as & or =.
        String postParams = VERSION + "=" + hashMap.get(VERSION) + "&" + APPKEY + "=" + hashMap.get(APPKEY) +
                "&" + TIMESTAMP + "=" + hashMap.get(TIMESTAMP) + "&" + DATA + "=" + URLEncoder.encode(hashMap.get(DATA)) +
                "&" + SIGN + "=" + URLEncoder.encode(SuperUtils.getSign(contact)) + "&" + SOURCE + "=" + hashMap.get(SOURCE);

        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, postParams);

        //设置请求方式以及请求header
        Request.Builder builder = chain.request().newBuilder();
        // OkHttp's addHeader rejects null values, so every map entry read here must be non-null;
        // the same holds in processGet.
        builder.addHeader(USER_AGENT, hashMap.get(USER_AGENT))
                .addHeader(DEV_ID, hashMap.get(DEV_ID))
                .addHeader(NET, hashMap.get(NET))
                .addHeader(CHANNEL, hashMap.get(CHANNEL))
                .addHeader(POS, hashMap.get(POS))
                .addHeader(AREA_ID, hashMap.get(AREA_ID))
                .addHeader(AWAKECHANNEL, hashMap.get(AWAKECHANNEL))
                .addHeader(IMEI, hashMap.get(IMEI))
                .addHeader("accept-encoding", "identity")
        .method(METHOD_POST, requestBody);
        //增加u-session-id
        buildSessionId(builder);
        return builder.build();
    }

    /**
     * 判断是否为json结构
     */
    private boolean getJSONType(String str) {
        // Empty or null input counts as not JSON. Only the first and last characters after
        // trimming are checked, so a match here does not guarantee that JSON.parse succeeds.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        str = str.trim();
        if (str.startsWith("{") && str.endsWith("}")) {
            return true;
        } else if (str.startsWith("[") && str.endsWith("]")) {
            return true;
        }
        return false;
    }

    private Request processGet(Chain chain) {

        JSONObject jsonData = new JSONObject();
        HttpUrl httpUrl = chain.request().url();
        // Unlike the POST path, query values stay strings and are never parsed as JSON; a repeated
        // name keeps only its last value, because put overwrites.
        for (int i = 0; i < httpUrl.querySize(); i++) {
            try {
                jsonData.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            } catch (JSONException e) {
                LogUtil.e(e.toString());
            }
        }
        LogUtil.w(jsonData.toString());

        Map<String, String> hashMap = buildHeaderMap(sMap, jsonData);

        String contact = contactInput(hashMap);

        //换成url上面拼接
        String realUrl = httpUrl.url().toString();
        int index = realUrl.indexOf("?");
        StringBuilder urlBuffer = null;
        if (index == -1) {
            urlBuffer = new StringBuilder(realUrl);
        } else {
            urlBuffer = new StringBuilder(realUrl.substring(0, index));
        }

        // Here every name and value is URL-encoded, unlike the POST body. The parameter order also
        // differs from the POST body, which does not affect the signature because contactInput
        // sorts the keys itself.
        urlBuffer.append("?")
                .append(URLEncoder.encode(APPKEY)).append("=").append(URLEncoder.encode(hashMap.get(APPKEY))).append("&")
                .append(URLEncoder.encode(DATA)).append("=").append(URLEncoder.encode(hashMap.get(DATA))).append("&")
                .append(URLEncoder.encode(SIGN)).append("=").append(URLEncoder.encode(SuperUtils.getSign(contact))).append("&")
                .append(URLEncoder.encode(SOURCE)).append("=").append(URLEncoder.encode(hashMap.get(SOURCE))).append("&")
                .append(URLEncoder.encode(TIMESTAMP)).append("=").append(URLEncoder.encode(hashMap.get(TIMESTAMP))).append("&")
                .append(URLEncoder.encode(VERSION)).append("=").append(URLEncoder.encode(hashMap.get(VERSION)));

        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader(USER_AGENT, hashMap.get(USER_AGENT))
                .addHeader(DEV_ID, hashMap.get(DEV_ID))
                .addHeader(NET, hashMap.get(NET))
                .addHeader(CHANNEL, hashMap.get(CHANNEL))
                .addHeader(POS, hashMap.get(POS))
                .addHeader(AREA_ID, hashMap.get(AREA_ID))
                .addHeader(AWAKECHANNEL, hashMap.get(AWAKECHANNEL))
                .addHeader(IMEI, hashMap.get(IMEI))
                .addHeader("accept-encoding", "identity")
                .url(urlBuffer.toString());
        //增加u-session-id
        buildSessionId(builder);
        return builder.build();
    }

    /**
     * Adds each session header only when its value is non-empty. buildHeaderMap also puts both
     * values in the signed map, and contactInput skips them there when empty, so the headers and
     * the signature stay in step.
     */
    private void buildSessionId(Request.Builder builder){
        if (!TextUtils.isEmpty(SuperUtils.getUSessionId())){
            builder.addHeader(U_SESSION_ID, SuperUtils.getUSessionId());
        }
        if (!TextUtils.isEmpty(SuperUtils.getACSessionId())){
            builder.addHeader(AC_SESSION_ID, SuperUtils.getACSessionId());
        }
    }

    /**
     * Copies the shared map so per-request values never leak into sMap. The puts below override
     * same-named entries, so imei here replaces the constructor's getIMEI value with the device
     * id.
     */
    private Map<String, String> buildHeaderMap(Map<String, String> header, JSONObject jsonData) {

        Map<String, String> hashMap = new HashMap<>(header);
        //u-session-id
        hashMap.put(U_SESSION_ID, SuperUtils.getUSessionId());
        //ac-session-id
        hashMap.put(AC_SESSION_ID, SuperUtils.getACSessionId());
        //修改时间为服务器时间
        hashMap.put(TIMESTAMP, String.valueOf(SuperUtils.getCurrentTime()));
        // 修改post中的入参
        hashMap.put(DATA, jsonData.toString());
        //设置网络
        hashMap.put(NET, SuperUtils.getNetType());
        //设置经纬度
        hashMap.put(POS, SuperUtils.getPosition());
        //设置地域ID
        hashMap.put(AREA_ID, SuperUtils.getAreaId());
        //设置devId
        hashMap.put(DEV_ID, SuperUtils.getDevId());
        //设置IMEI
        hashMap.put(IMEI, SuperUtils.getDevId());

        return hashMap;
    }

    /**
     * 签名排序
     */
    private String contactInput(Map<String, String> hashMap) {
        // Keys are sorted in String natural order, and each kept key is written directly followed
        // by its value, with no separator. For example, {version=2.0, appkey=k, data={}} yields
        // "appkeykdata{}version2.0". Empty or null values are skipped, and so are the token,
        // connection and driver-id keys.
        ArrayList<String> sortList = new ArrayList(hashMap.keySet());

        Collections.sort(sortList);

        StringBuilder contact = new StringBuilder();

        Iterator<String> iterator = sortList.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.isEmpty(hashMap.get(key))
                    && !TextUtils.equals(key, TOKEN)
                    && !TextUtils.equals(key, CONNECTION)
                    && !TextUtils.equals(key, DRIVER_ID)) {
                contact.append(key).append(hashMap.get(key));
            }
        }

        return contact.toString();
    }
}
