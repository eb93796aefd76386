// Stand-in for the agoo Xiaomi-channel receiver: it takes the broadcasts MiPushRegistar sends (a
// command result, or a clicked notification's message) and hands them to the methods the app
// overrides.
package org.android.agoo.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object extra = intent.getSerializableExtra("message");
        if (extra instanceof MiPushCommandMessage) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) extra);
        } else if (extra instanceof MiPushMessage) {
            onNotificationMessageClicked(context, (MiPushMessage) extra);
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
