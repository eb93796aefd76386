package com.galnovex.network.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Version;

/**
 * The network library's shared state: the request header values (SuperHeader, set up by
 * NczNetWork), the user's session ids, the request signature and the server's clock.
 */
public class SuperUtils {

    /**
     * Values sent with every request; NczNetWork fills them from InitConfig.
     */
    public static class SuperHeader {
        public String appName;
        public String appKey;
        public String signSecret;
        public String host;
        public String channel;
        public String awakeChannel;
        public String devId;
        public String areaId;
        public String position;
        public String uSessionId;
        public String acSessionId;
    }

    private static Application sApplication;
    private static SuperHeader sHeader = new SuperHeader();
    private static String sSessionId;
    private static String sUserId;
    private static String sStoreId;
    /**
     * Server time less this device's time, once getSystemTime has had an answer.
     */
    private static long sTimeOffset;

    public static void init(Application application, SuperHeader header) {
        sApplication = application;
        sHeader = header;
    }

    public static String getHost() {
        return sHeader.host;
    }

    public static void setHost(String host) {
        sHeader.host = host;
    }

    public static String getAppkey() {
        return sHeader.appKey;
    }

    public static String getChannel() {
        return sHeader.channel;
    }

    public static String getAwakeChannel() {
        return sHeader.awakeChannel;
    }

    public static String getDevId() {
        return sHeader.devId;
    }

    /**
     * The device's id stands for the IMEI.
     */
    public static String getIMEI() {
        return sHeader.devId;
    }

    public static String getAreaId() {
        return sHeader.areaId;
    }

    public static String getPosition() {
        return sHeader.position;
    }

    public static String getUSessionId() {
        return sHeader.uSessionId;
    }

    public static void setUSessionId(String uSessionId) {
        sHeader.uSessionId = uSessionId;
    }

    public static String getACSessionId() {
        return sHeader.acSessionId;
    }

    public static void setACSessionId(String acSessionId) {
        sHeader.acSessionId = acSessionId;
    }

    public static String getSessionId() {
        return sSessionId;
    }

    public static void setSessionId(String sessionId) {
        sSessionId = sessionId;
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void setStoreId(String storeId) {
        sStoreId = storeId;
    }

    public static String getUserAgent() {
        return Version.userAgent();
    }

    /**
     * The active network's type in lower case ("wifi", "mobile"), or "none".
     */
    public static String getNetType() {
        ConnectivityManager manager = (ConnectivityManager) sApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName().toLowerCase(Locale.ROOT);
    }

    /**
     * MD5 (hex) of the sorted parameters between two copies of the sign secret.
     */
    public static String getSign(String contact) {
        String input = sHeader.signSecret + contact + sHeader.signSecret;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This device's time set right by the server's clock.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis() + sTimeOffset;
    }

    /**
     * Asks the host for its time (the Date header of a HEAD request) in the background, to set
     * getCurrentTime right.
     */
    public static void getSystemTime() {
        HttpUrl url = sHeader.host == null ? null : HttpUrl.parse(sHeader.host);
        if (url == null) {
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).head().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Date date = response.headers().getDate("Date");
                if (date != null) {
                    sTimeOffset = date.getTime() - System.currentTimeMillis();
                }
                response.close();
            }
        });
    }
}
