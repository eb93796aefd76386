/*
 * Receives Xiaomi push events. When a notification is tapped, it reopens the app's launch activity
 * and carries the "g" value from the message's JSON content. When the push registration result
 * arrives, it reports the token or the error code to EMPushHelper one second later on the main
 * thread.
 */
package com.telsario.filedwork.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;
import org.json.JSONException;
import org.json.JSONObject;

public class NCZMiPushReceiver extends MiPushBroadcastReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        // Uses the package's own launch intent, so a tap always opens the app's entry screen.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            // The content must be a JSON object; if parsing fails the activity still starts, just
            // without the "g" extra, and a missing key gives an empty string.
            JSONObject jsonObject = new JSONObject(miPushMessage.getContent());
            launchIntent.putExtra("g", jsonObject.optString("g",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The receiver's context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK to
        // start one from here.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage cmdMessage) {
        super.onReceiveRegisterResult(context, cmdMessage);
        String command = cmdMessage.getCommand();
        List<String> arguments = cmdMessage.getCommandArguments();
        // The first command argument carries the token; with no arguments it is null, and that
        // null is what gets reported.
        final String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            final String token = cmdArg1;
            // The result is handed to EMPushHelper on the main looper after 1000 ms. Result code 0
            // sends the token, and any other code sends that code as an error.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (cmdMessage.getResultCode() == 0L) {
                    EMPushHelper.getInstance().onReceiveToken(EMPushType.MIPUSH, token);
                } else {
                    EMPushHelper.getInstance().onErrorResponse(EMPushType.MIPUSH, cmdMessage.getResultCode());
                }
            }, 1000);
        }
    }
}
