/*
 * Shares a single slot for a refresh callback that takes a position. One component sets the
 * listener, and another gets it and calls refresh. The nested holder builds the instance the first
 * time it is needed.
 */
package com.telsario.filedwork.interfaces;

import android.content.Context;

public class HomeLocalRefresh {
    public static HomeLocalRefresh getInstance(Context context) {
        return HomeLocalRefreshHolder.instance;
    }

    private HomeLocalRefresh() { }
    /**
     * Null until set, and replaced on each set, so check for null before calling refresh.
     */
    public OnHomeLocalRefreshListener mOnHomeLocalRefreshListener= null;

    public OnHomeLocalRefreshListener getOnHomeLocalRefreshListener() {
        return mOnHomeLocalRefreshListener;
    }

    public void setOnHomeLocalRefreshListener(OnHomeLocalRefreshListener onHomeLocalRefreshListener) {
        this.mOnHomeLocalRefreshListener = onHomeLocalRefreshListener;
    }

    private static class HomeLocalRefreshHolder {
        private static final HomeLocalRefresh instance = new HomeLocalRefresh();
    }

    /**
     * 监听回调接口
     */
    public interface OnHomeLocalRefreshListener {
        void refresh(int position);
    }
}
