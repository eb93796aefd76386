package com.telsario.filedwork.librarypublic.utils;

import android.view.View;

/**
 * A click listener that ignores clicks coming within a second of the last one it passed on,
 * so a double tap does not open a screen or send a request twice.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
