package com.galnovex.b2b.network.http;

import android.os.Handler;
import android.os.Looper;

import com.galnovex.b2b.network.util.GsonUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests over OkHttp and parses each JSON answer into the callback's type. Every call
 * carries this object's tag, so cancelReqest() stops the calls made through it.
 */
public class HttpRequest {

    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int GET = 1;

    private final String mTag;

    public HttpRequest(String tag) {
        mTag = tag;
    }

    /**
     * @param method 1 sends the parameters on the URL of a GET, any other value (the callers pass
     *               2) as the form of a POST; a parameter whose value is null is left out
     */
    public <T> void request(int method, String url, Map<String, ?> params, final JsonCallback<T> callback) {
        Request.Builder builder = new Request.Builder().tag(mTag);
        if (method == GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(urlBuilder.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(url).post(form.build());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    T result = GsonUtil.getGson().fromJson(r.body().string(), callback.getType());
                    MAIN.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    fail(call, callback, e);
                }
            }
        });
    }

    private static void fail(Call call, JsonCallback<?> callback, Exception e) {
        if (!call.isCanceled()) {
            MAIN.post(() -> callback.onFailure(e));
        }
    }

    /**
     * Cancels the calls of this tag that are queued or running; their callbacks aren't called.
     */
    public void cancelReqest() {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (mTag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (mTag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
