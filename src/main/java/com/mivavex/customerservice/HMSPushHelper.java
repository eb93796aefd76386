package com.mivavex.customerservice;

import android.app.Activity;
import android.os.Build;

import org.android.agoo.huawei.HuaWeiRegister;

/**
 * Huawei push for the chat: on a Huawei device, asks HMS for this device's push token, which the
 * app's HMS push service (HMSPushService) hands to the chat server.
 */
public class HMSPushHelper {

    private static final HMSPushHelper INSTANCE = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return INSTANCE;
    }

    public void getHMSToken(Activity activity) {
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            HuaWeiRegister.register(activity.getApplication());
        }
    }
}
