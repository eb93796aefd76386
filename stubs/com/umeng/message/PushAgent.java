// Stand-in for Umeng push's agent. There is no push server here: registration hands back, on the
// main thread, a token made on this device (kept in the "umeng_push" preferences); aliases and tags
// are kept in memory and their callbacks answered at once; a notification tapped on this device
// goes to the click handler the app set.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final TagManager tagManager = new TagManager();
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler;
    private long appStartTime;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public synchronized void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(type)) {
            callBack.onMessage(false, "alias or type is empty");
            return;
        }
        aliases.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(alias);
        callBack.onMessage(true, "ok");
    }

    public synchronized void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.remove(type);
        addAlias(alias, type, callBack);
    }

    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        Set<String> set = aliases.get(type);
        boolean removed = set != null && set.remove(alias);
        callBack.onMessage(removed, removed ? "ok" : "alias not set");
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** The handler that a tapped notification is handed to (the SDK's own when the app set none). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler != null ? notificationClickHandler : new UmengNotificationClickHandler();
    }

    public void onAppStart() {
        appStartTime = System.currentTimeMillis();
    }
}
