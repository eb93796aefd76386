/*
 * Activity opened when a notification is tapped; it rebuilds a PushMessage from the JSON in the
 * intent's "body" extra and passes it to handlePushMessage, a no-op hook that subclasses override.
 */
package com.galnovex.push;

import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class PushMessageActivity extends UmengNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (intent == null) return;
        String body = intent.getStringExtra("body");
        android.util.Log.i("PushMessageActivity", String.valueOf(body));
        if (body != null) {
            try {
                // A malformed body throws from the JSONObject constructor; the error is logged
                // under PushService.TAG and the hook is not called.
                PushMessage message = new PushMessage(new UMessage(new JSONObject(body)));
                handlePushMessage(message);
            } catch (Exception e) {
                android.util.Log.e(PushService.TAG, "get message failed " + e.getMessage());
            }
        }
    }

    protected void handlePushMessage(PushMessage message) {
        // Override this method to handle the push message
    }
}
