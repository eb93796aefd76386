/*
 * Holds one shared FocusManager with two listener slots. One component registers a callback, and
 * another fetches and fires it with a position and focus flag, or with a bare home-focus signal.
 * The nested holder class creates the instance the first time it is needed.
 */
package com.telsario.filedwork.interfaces;

import android.content.Context;

public class FocusManager {

    public static FocusManager getInstance(Context context) {
        return FocusManagerHolder.instance;
    }

    private FocusManager() { }
    /**
     * Both slots are public and start as null. Each set replaces the previous listener, so only
     * one is held at a time and callers must null-check the getter result before firing.
     */
    public OnFocusListener mOnFocusListener = null;
    public OnManagementHomeListener mOnManagementHomeListener = null;

    public OnFocusListener getOnFocusListener() {
        return mOnFocusListener;
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.mOnFocusListener = onFocusListener;
    }

    public OnManagementHomeListener getOnManagementHomeListener() {
        return mOnManagementHomeListener;
    }

    public void setOnManagementHomeListener(OnManagementHomeListener onManagementHomeListener) {
        this.mOnManagementHomeListener = onManagementHomeListener;
    }

    private static class FocusManagerHolder {
        private static final FocusManager instance = new FocusManager();
    }

    /**
     * 监听回调接口
     */
    public interface OnFocusListener {
        void onFucus(int position, boolean isFocus);
    }

    public interface OnManagementHomeListener {
        void onManagementHomeFucus();
    }

}
