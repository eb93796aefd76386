// Stand-in for Umeng push's notification click handler: a notification whose click opens a custom
// action is handed to dealWithCustomAction, which the app overrides.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
