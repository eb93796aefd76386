// Stand-in for the Hyphenate chat SDK's push helper: keeps the token each vendor push channel gave
// this device (the chat server would push offline messages to it; there is none here).
package com.hyphenate.push;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private final Map<EMPushType, String> tokens = new EnumMap<>(EMPushType.class);

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void onReceiveToken(EMPushType type, String token) {
        tokens.put(type, token);
    }

    /** A channel that failed to register has no token. */
    public synchronized void onErrorResponse(EMPushType type, long resultCode) {
        tokens.remove(type);
        Log.e("EMPushHelper", type + " push registration failed: " + resultCode);
    }
}
