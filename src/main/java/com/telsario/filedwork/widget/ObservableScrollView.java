/*
 * Extends the platform ScrollView so outside code can follow its scroll position. The overridden
 * scroll callback first lets ScrollView do its own work. It then forwards the same new and old
 * offsets, together with this view, to the single listener, if one is set.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to a listener (title bars fade with the scroll).
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Receives the view, its new scroll offsets (x, y) and its previous offsets (oldx, oldy), in
     * pixels.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollChangedListener mOnScrollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new listener replaces the old one; null stops the callbacks.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
