// Stand-in for the jameson utility library's logging helper: writes to Android's log.
package jameson.io.library.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
