/*
 * Uploads one image file to a given URL as a multipart form POST and reports the first URL from
 * the JSON reply through a RequestImg callback. updateImg builds the request and enqueues it on
 * OkHttp, so the network work runs off the calling thread. It then parses the body with Gson into
 * UpdateImgNewResponse and hands the outcome back. Success and server-reported failure reach the
 * callback on the Activity's UI thread. Network and parse failures call fail() directly on
 * OkHttp's callback thread.
 */
package com.telsario.filedwork.https;

import android.app.Activity;

import com.google.gson.Gson;

import jameson.io.library.util.LogUtils;
import jameson.io.library.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpdateImgUtil {

    private static final String TAG = "UpdateImgUtil";

    /**
     * Single-image result contract: getImgUrl receives the first URL of the reply on success, and
     * fail covers network, parse and server-reported errors.
     */
    public interface RequestImg {
        void getImgUrl(String imgUrl);

        void fail();
    }

    public interface RequestImgs{
        void getImgUrls(List<String> imgUrls);
        void fail();
    }

    public static void updateImg(Activity context, File file, String urlStr , final RequestImg requestImg){
        // A null file shows a toast and returns without calling either callback, so a caller
        // waiting on the callback hears nothing.
        if (file == null) {
            ToastUtils.show(context, "照片被损毁");
            return;
        }
        OkHttpClient client = new OkHttpClient();
        MediaType fileType = MediaType.parse("application/octet-stream");
        RequestBody fileBody = RequestBody.create(fileType, file);

        // One form part named "files", carrying the raw bytes as octet-stream under the file's own
        // name.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"files\"; filename=\"" +
                        file.getName() + "\""), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(urlStr)
                .addHeader("Source", "1")
                .post(requestBody)
                .build();
        try {
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    LogUtils.e(TAG, "upload failed:" + e);
                    requestImg.fail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Reader reader = response.body().charStream();
                    UpdateImgNewResponse updateImgResponse = null;
                    if (reader == null) {
                        LogUtils.e(TAG, response.message());
                        requestImg.fail();
                    } else {
                        try {
                            updateImgResponse = new Gson().fromJson(reader, UpdateImgNewResponse.class);
                        } catch (Exception e){
                            LogUtils.e(TAG, e.getMessage());
                            requestImg.fail();
                        }
                    }
                    // The outcome rests on the parsed JSON body, not on the HTTP status. If
                    // parsing threw, fail() has already run and updateImgResponse is still null,
                    // so nothing more happens here.
                    if (updateImgResponse != null) {
                        final Boolean code = updateImgResponse.getSuccess();
                        final String msg = updateImgResponse.getInfo();
                        final List<String> data = updateImgResponse.getResult();
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success needs success == TRUE and a non-empty result. For
                                // example, success=true with result [] and success=null both toast
                                // the info text and call fail().
                                if (Boolean.TRUE.equals(code) && data != null && !data.isEmpty()) {
                                    requestImg.getImgUrl(data.get(0));
                                } else {
                                    ToastUtils.show(context, msg);
                                    requestImg.fail();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Only errors thrown while creating or enqueuing the call land here; they are logged
            // and no callback fires.
            LogUtils.e(TAG, "updateImg error:" + e);
        }
    }

}
