package com.telsario.filedwork.im.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.ui.ChatActivity;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.LogUtils;

/**
 * This app's chat page (the chat module's page, extras as there: chatType, userId, kzCustomerId...).
 * Before the chat opens it signs in to the chat with the user's chat account if not signed in yet
 * (the app's start hands the chat module the logged-in user).
 */
public class GroupChatActivity extends ChatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ACache cache = ACache.get(this);
        String hxUserId = cache.getAsString("hxUserId");
        if (!ChatHelper.getInstance().isLoggedIn() && !TextUtils.isEmpty(hxUserId)) {
            try {
                ChatUtil.autoLogin(hxUserId, DesUtil.decrypt(cache.getAsString("hxUserPwd"), "YOUR_DES_KEY"),
                        new ChatHelper.AutoLoginCallBack() {
                            @Override
                            public void onSuccess() {
                                LogUtils.d(TAG, "IM autoLogin onSuccess");
                            }

                            @Override
                            public void onError(int code, String message) {
                                LogUtils.d(TAG, "IM autoLogin onError " + message);
                            }
                        });
            } catch (Exception e) {
                LogUtils.d(TAG, "IM password unreadable " + e.getMessage());
            }
        }
        super.onCreate(savedInstanceState);
    }
}
