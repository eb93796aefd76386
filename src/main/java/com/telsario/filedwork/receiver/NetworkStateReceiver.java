/*
 * Watches connectivity-change broadcasts for one activity and turns them into change-only
 * connected and disconnected notifications. registerReceiver drops any earlier registration, then
 * registers for CONNECTIVITY_ACTION on the given activity and keeps it so unregisterReceiver can
 * undo it. onReceive compares the active network with mNetworkState and acts only when the state
 * flips: it posts a NetworkStateEvent to the default EventBus, then calls the onConnected or
 * onDisconnected hook that subclasses may override.
 */
package com.telsario.filedwork.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.event.NetworkStateEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {
    public static final String TAG = "NetworkStateReceiver";
    /**
     * Starting at 1 means a first broadcast that reports a connection is ignored, while one that
     * reports no connection fires the disconnect path.
     */
    int mNetworkState = 1;// 标记当前网络状态：0-未连接 1-已连接
    private Activity mActivity;
    private boolean mShowNetworkSetting = true;

    // 注册网络状态广播
    public void registerReceiver(Activity activity) {
        if (activity == null)
            return;
        // Unregistering first stops a second call from registering the same receiver twice;
        // Context.unregisterReceiver throws when the receiver is not registered, and that
        // exception is swallowed.
        try {
            (mActivity != null ? mActivity : activity).unregisterReceiver(this);
        } catch (Exception e) {
            //broadcast not registered
        }
        mActivity = activity;
        //注册接收网络变化的广播
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(this, mFilter);
    }


    // 注销网络状态广播
    public void unregisterReceiver(Activity activity) {
        // The remembered activity wins over the argument and is then cleared, so a repeated call
        // unregisters from the passed activity instead.
        if (mActivity != null) {
            mActivity.unregisterReceiver(this);
            mActivity = null;
        } else if (activity != null) {
            activity.unregisterReceiver(this);
        }
    }

    //接收网络变化的广播，并给出相应的提示
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            //管理网络连接的系统服务
            ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mConnMgr.getActiveNetworkInfo();
            // No active network at all counts as disconnected.
            if (info == null || !info.isConnected()) {
                if (mNetworkState == 0) {
                    // 当前已经处于无网状态,不做处理
                } else {
                    // 网络断开提示
                    LogUtils.e(TAG, "#" + TAG + " 网络连接断开");
                    mNetworkState = 0;
                    EventBus.getDefault().post(new NetworkStateEvent(false));
                    onDisconnected();
                }
            } else if (info.isConnected()) {
                // Repeated connected broadcasts are dropped, so listeners see one event per
                // transition.
                if (mNetworkState == 1) {
                    // 已经处于连网状态,不做处理
                } else {
                    LogUtils.e(TAG, "#" + TAG + " 网络连上:" + info.getExtraInfo() + " " + info.getTypeName() + " "
                            + info.getState() + " " + info.getSubtypeName() + " " + info.isConnectedOrConnecting());
                    mNetworkState = 1;
                    EventBus.getDefault().post(new NetworkStateEvent(true));
                    onConnected();
                }
            }
        }
    }

    public void shouldShowNetworkSetting(boolean flag) {
        this.mShowNetworkSetting = flag;
    }

    protected void onConnected() {

    }

    protected void onDisconnected() {

    }

}
