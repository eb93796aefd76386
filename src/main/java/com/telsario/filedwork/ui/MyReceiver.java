/*
 * Declares a broadcast receiver with a static Messages field shared by all instances and a cache
 * field; its onReceive takes no action on incoming intents.
 */
package com.telsario.filedwork.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telsario.filedwork.bean.Messages;
import com.telsario.filedwork.common.ACache;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";
    public static Messages msg;
    private ACache mAcache;

    @Override
    public void onReceive(Context context, Intent intent) {
    }


}
