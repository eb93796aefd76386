// Stand-in for afinal's HTTP client: download fetches a URL into a file with HttpURLConnection on a
// background thread and reports start, progress (at most every 200 ms), the file
// or the failure on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing, so a download cannot be stopped; the library's download returns an
     * HttpHandler whose stop() cancels it.
     */
    public void download(String url, String target, AjaxCallBack<File> callBack) {
        main.post(callBack::onStart);
        new Thread(() -> {
            File file = new File(target);
            int status = 0;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                status = conn.getResponseCode();
                if (status / 100 != 2) {
                    throw new java.io.IOException("HTTP " + status);
                }
                long count = conn.getContentLengthLong();
                long current = 0;
                long reported = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        if (now - reported >= 200) {
                            reported = now;
                            long done = current;
                            main.post(() -> callBack.onLoading(count, done));
                        }
                    }
                }
                main.post(() -> callBack.onSuccess(file));
            } catch (Exception e) {
                int errorNo = status;
                main.post(() -> callBack.onFailure(e, errorNo, e.getMessage()));
            }
        }).start();
    }
}
