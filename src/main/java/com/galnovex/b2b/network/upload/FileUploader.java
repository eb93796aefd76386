/*
 * Sends one file as the part named file of a multipart POST to the gateway's upload path, then
 * reads the JSON answer into a code, a message and a list of URLs. Both upload methods build the
 * same request and use firstUrl, which yields the first URL only when the answer reports success
 * and the list is not empty. The blocking form turns every failure into null. The asynchronous
 * form reports the URL, or on failure the answer's code and msg, or -1 when no answer could be
 * read.
 */
package com.galnovex.b2b.network.upload;

import android.os.Handler;
import android.os.Looper;

import com.galnovex.b2b.network.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the gateway's file service as a multipart form; the answer (code, msg, info)
 * holds the list of the stored files' URLs.
 */
public class FileUploader {

    public interface UploadListener {
        void onSuccess(String url);

        void onFail(int code, String msg);
    }

    private static final FileUploader INSTANCE = new FileUploader();
    private static final String UPLOAD_PATH = "/superapi/file/upload";
    /**
     * The code passed to onFail when the call failed or its answer could not be read, so no
     * gateway code exists.
     */
    private static final int NO_ANSWER = -1;

    /**
     * A client of its own, separate from the one that HttpRequest and RetrofitHelper share.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static FileUploader instance() {
        return INSTANCE;
    }

    /**
     * Uploads on the calling thread (not the main one).
     *
     * @return the file's URL, or null when the upload failed
     */
    public String upload(File file) {
        // HTTP failures, parsing failures and a non-2xx status raised by parse all end in the
        // catch and give null.
        try (Response response = mClient.newCall(request(file)).execute()) {
            return firstUrl(parse(response));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uploads in the background; the listener is called on the main thread.
     */
    public void upload(File file, UploadListener listener) {
        mClient.newCall(request(file)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMain.post(() -> listener.onFail(NO_ANSWER, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    TelsarioResponse2<List<String>> answer = parse(r);
                    String url = firstUrl(answer);
                    if (url != null) {
                        mMain.post(() -> listener.onSuccess(url));
                    } else {
                        // Reached when the gateway answered but reported failure or sent no URLs;
                        // its own code and msg are passed on.
                        mMain.post(() -> listener.onFail(answer.getCode(), answer.getMsg()));
                    }
                } catch (Exception e) {
                    mMain.post(() -> listener.onFail(NO_ANSWER, e.getMessage()));
                }
            }
        });
    }

    private Request request(File file) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return new Request.Builder().url(Constants.getGateWayUrl() + UPLOAD_PATH).post(body).build();
    }

    private static String firstUrl(TelsarioResponse2<List<String>> answer) {
        List<String> urls = answer.getInfo();
        return answer.isSuccess() && urls != null && !urls.isEmpty() ? urls.get(0) : null;
    }

    private TelsarioResponse2<List<String>> parse(Response response) throws IOException {
        // A non-2xx status becomes an IOException, so callers handle it like a network failure.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        // The anonymous TypeToken keeps the nested generic type that Gson needs to build info as a
        // list of strings.
        return GsonUtil.getGson().fromJson(response.body().string(), new TypeToken<TelsarioResponse2<List<String>>>() {
        }.getType());
    }
}
