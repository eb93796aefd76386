// Stand-in for the jameson utility library's screen measures.
package jameson.io.library.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
