/*
 * Builds a single Retrofit lazily and hands out service implementations from it. Requests go
 * through the OkHttp client shared with HttpRequest, and each response body is parsed with the
 * shared Gson into the method's declared return type.
 */
package com.galnovex.b2b.network.http;

import com.galnovex.b2b.network.util.GsonUtil;
import com.telsario.filedwork.config.Constants;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One Retrofit over the gateway (Constants.getGateWayUrl()) and HttpRequest's client; answers are
 * read with the shared Gson.
 */
public class RetrofitHelper {

    private static RetrofitHelper sInstance;

    private final Retrofit mRetrofit;

    private RetrofitHelper() {
        // The trailing slash is added because Retrofit requires a base URL that has a path to end
        // in one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.getGateWayUrl() + "/")
                .client(HttpRequest.CLIENT)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return body -> {
                            // try-with-resources closes the body once Gson has read it, which
                            // releases it even when parsing throws.
                            try (ResponseBody b = body) {
                                return GsonUtil.getGson().fromJson(b.charStream(), type);
                            }
                        };
                    }
                })
                .build();
    }

    /**
     * synchronized so that two threads calling at once still build only one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    public <T> T getServer(Class<T> service) {
        return mRetrofit.create(service);
    }
}
