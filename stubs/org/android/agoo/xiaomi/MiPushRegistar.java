// Stand-in for the agoo Xiaomi channel's registration: there is no Xiaomi push here, so it hands
// a token made on this device to the app's MiPushBroadcastReceiver as a "register" result.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.Collections;
import java.util.UUID;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Intent intent = new Intent(MiPushBroadcastReceiver.ACTION).setPackage(context.getPackageName());
        intent.putExtra("message", new MiPushCommandMessage("register", Collections.singletonList(token), 0));
        context.sendBroadcast(intent);
    }
}
