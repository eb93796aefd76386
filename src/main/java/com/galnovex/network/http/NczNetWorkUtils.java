package com.galnovex.network.http;

import android.app.Application;

import com.galnovex.network.InitConfig;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the network library's OkHttp client: the configuration's interceptors, then the header
 * and signing interceptor, over a cache in the application's cache directory.
 */
public class NczNetWorkUtils {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static Application sApplication;
    private static OkHttpClient sClient;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Built on the first call, after init, and kept.
     */
    public static synchronized OkHttpClient getOkHttpClient(InitConfig config) {
        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .cache(new Cache(new File(sApplication.getCacheDir(), "ncz_http"), CACHE_SIZE))
                    .proxy(config.getProxy());
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            builder.addInterceptor(new HeaderInterceptor());
            for (Interceptor interceptor : config.getNetworkInterceptors()) {
                builder.addNetworkInterceptor(interceptor);
            }
            sClient = builder.build();
        }
        return sClient;
    }
}
