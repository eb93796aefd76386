// Stand-in for Umeng push's notification click handler: a notification whose click opens a custom
// action is handed to dealWithCustomAction, which the app overrides.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** A tapped notification: its custom action is dealt with. */
    public void handleMessage(Context context, UMessage msg) {
        dealWithCustomAction(context, msg);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
