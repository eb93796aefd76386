// Stand-in for the PhotoView library's Info: where a PhotoView stood on the screen, for another
// PhotoView to grow from (animaFrom) or shrink back to (animaTo).
package com.bm.library;

import android.graphics.RectF;

public class Info {
    final RectF mRect;

    Info(RectF rect) {
        mRect = rect;
    }
}
