/*
 * The constructor registers the helper on the root view's layout pass. On every global layout it
 * then compares the root view's height with the visible window frame. Listeners hear only changes
 * of state, tracked in isSoftKeyboardOpened, so repeated layouts while the keyboard stays up send
 * nothing more.
 */
package com.telsario.filedwork.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the soft keyboard opens and closes, from how much of the root view it covers.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    /**
     * Starts false, so a keyboard already up at the first layout is reported as opened.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = activityRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        // More than a quarter of the screen hidden: the keyboard is up.
        boolean opened = heightDiff > activityRootView.getRootView().getHeight() / 4;
        // Root 2000 tall and visible frame 1200 tall give heightDiff 800, above the threshold of
        // 500, so a closed state turns open and listeners get 800.
        if (opened && !isSoftKeyboardOpened) {
            isSoftKeyboardOpened = true;
            // Iterating over a copy lets a listener add listeners during its callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!opened && isSoftKeyboardOpened) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Listeners are called in the order added; adding the same one twice calls it twice.
        listeners.add(listener);
    }
}
