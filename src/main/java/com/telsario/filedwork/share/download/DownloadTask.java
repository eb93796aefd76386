/*
 * Downloads one URL to a local file on a background thread and reports the outcome through a
 * callback on the main thread. doInBackground takes the source URL and the destination path and
 * streams the body in 4 KB chunks. It publishes percentage progress when the length is known, and
 * returns null on success or an error description otherwise. onPostExecute then hands that string
 * to Callback. A cancelled task stops between chunks, and because AsyncTask calls onCancelled
 * instead of onPostExecute, it never reaches the callback.
 */
package com.telsario.filedwork.share.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * A static pool of 12 threads shared by all tasks. Callers can pass it to executeOnExecutor to
     * run downloads in parallel instead of on AsyncTask's serial default.
     */
    public static final Executor EXECUTOR = Executors.newFixedThreadPool(12);

    private final Callback mCallback;


    public DownloadTask(Callback callback) {
        mCallback = callback;
    }

    /**
     * Expects sUrl[0] as the URL and sUrl[1] as the full destination file path.
     */
    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            String saveDir = sUrl[1];
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();


            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            // Creates missing parent directories before opening the stream, since FileOutputStream
            // fails when the parent does not exist.
            File desFile = new File(saveDir);
            if (!desFile.getParentFile().exists()) {
                desFile.getParentFile().mkdirs();
            }
            output = new FileOutputStream(saveDir);
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop when the task was cancelled
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                // total is a long, so total * 100 cannot overflow for large files; for example,
                // 2048 of 8192 bytes gives 25 percent.
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, from a malformed URL to a missing second argument or a write error,
            // becomes the returned error text instead of propagating.
            return e.toString();
        } finally {
            // Close failures are ignored so they cannot replace the method's result, and
            // disconnect still runs afterwards.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        // Reached only when the read loop ends normally; null tells the callback the download
        // succeeded.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread; with a null callback the result is simply dropped.
        if (null != mCallback) mCallback.onDownloaded(result);
    }

    public interface Callback {
        /**
         * errorInfo is null on success and otherwise holds the HTTP status line or the exception
         * text.
         */
        void onDownloaded(String errorInfo);
    }

}
