// Stand-in for the EaseUI kit's display helper: dp to pixels.
package com.hyphenate.easeui.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
