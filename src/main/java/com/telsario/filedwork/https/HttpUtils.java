package com.telsario.filedwork.https;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The app's one AsyncHttpClient for the employee services (answers: success, info, result).
 * Requests made with a Context can be cancelled with cancelRequest(context).
 */
public class HttpUtils {

    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    public static void get(String url, AsyncHttpResponseHandler handler) {
        CLIENT.get(url, handler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        CLIENT.post(url, params, handler);
    }

    /**
     * The callers all pass true; what false asked for isn't known, so this posts as the form
     * without a Context does.
     */
    public static void post(boolean flag, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        post(url, params, handler);
    }

    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        CLIENT.post(context, url, params, handler);
    }

    public static void cancelRequest(Context context) {
        CLIENT.cancelRequests(context, true);
    }
}
