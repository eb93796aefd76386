/*
 * Receives push tokens from HMS Push Kit and forwards each usable one to EMClient, logging success
 * or failure under the HWHMSPush tag.
 */
package com.mivavex.chat.receiver;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

/**
 * Huawei HMS Push Kit
 */
public class HMSPushService extends HmsMessageService {


    @Override
    public void onNewToken(String token) {
        // A null or empty token is never sent; only the error log is written.
        if (token != null && !token.equals("")) {
            EMLog.d("HWHMSPush", "service register huawei hms push token success");
            // Send push token to the IM server.
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        } else {
            EMLog.e("HWHMSPush", "service register huawei hms push token fail!");
        }
    }
}
