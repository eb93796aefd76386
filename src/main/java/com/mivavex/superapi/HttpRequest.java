package com.mivavex.superapi;

import android.os.Handler;
import android.os.Looper;

import com.galnovex.network.http.NczNetWorkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Flutter side's requests, over the network library's client (its headers and signature; the
 * library must be initialised first). Each call carries its request tag, or this object's tag,
 * to be cancelled by.
 */
public class HttpRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mTag;
    private final List<Call> mCalls = new ArrayList<>();

    public HttpRequest(String tag) {
        mTag = tag;
    }

    /**
     * @param method 1 sends the parameters on the URL of a GET, any other value as the form of a POST
     */
    public void request(int method, String url, Map<String, ?> params, String requestTag, StringCallback callback) {
        Request.Builder builder = new Request.Builder().tag(requestTag != null ? requestTag : mTag);
        if (method == 1) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            params.forEach((key, value) -> urlBuilder.addQueryParameter(key, String.valueOf(value)));
            builder.url(urlBuilder.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((key, value) -> form.add(key, String.valueOf(value)));
            builder.url(url).post(form.build());
        }
        Call call = NczNetWorkUtils.getOkHttpClient(null).newCall(builder.build());
        synchronized (mCalls) {
            mCalls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(call);
                if (!call.isCanceled()) {
                    MAIN.post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                done(call);
                try (Response r = response) {
                    String body = r.body() == null ? null : r.body().string();
                    MAIN.post(() -> callback.onResponse(r.code(), body));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void done(Call call) {
        synchronized (mCalls) {
            mCalls.remove(call);
        }
    }

    /** Cancels this object's running calls of the tag; their callbacks aren't called. */
    public void cancleReqest(String requestTag) {
        synchronized (mCalls) {
            for (Call call : new ArrayList<>(mCalls)) {
                if (String.valueOf(requestTag != null ? requestTag : mTag).equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /** Cancels all of this object's running calls. */
    public void cancleReqest() {
        synchronized (mCalls) {
            for (Call call : mCalls) {
                call.cancel();
            }
        }
    }
}
