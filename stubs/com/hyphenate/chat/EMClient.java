// Stand-in for the Hyphenate chat SDK's client: this device's user (login/logout) and the chat,
// group and call managers, all kept in memory. There is no server: a login is taken as given. A logout
// ends a call but keeps the user's conversations and groups, as the SDK keeps them on the device.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(EMCallBack.INVALID_USER_NAME_OR_PASSWORD, "username or password is empty");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
        callManager.clear();
    }

    /** The logged-in user's id, or null before login. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** With no server to reach, the client counts as connected while a user is logged in. */
    public boolean isConnected() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public void sendHMSPushTokenToServer(String token) {
        EMPushHelper.getInstance().onReceiveToken(EMPushType.HMSPUSH, token);
    }
}
