package com.mivavex.chat;

import com.hyphenate.chat.EMClient;
import com.mivavex.chat.domain.RobotUser;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat module's state: the host app (appType), its settings, the user that the host app
 * hands in, the robots known by user id, and the chat login.
 */
public class ChatHelper {
    /** The host app; the chat page opens the host's pages by actions named after it. */
    public static Constant.APPTYPE appType = Constant.APPTYPE.BUSINESS;

    private static final ChatHelper INSTANCE = new ChatHelper();

    private final ChatModel model = new ChatModel();
    private final Map<String, RobotUser> robotUsers = new HashMap<>();
    private UserInfoCallBack userInfoCallBack;
    private TargetPageCallBack targetPageCallBack;
    private String customAppKey;

    /** The user of the host app, as the chat shows and sends it. */
    public interface UserInfoCallBack {
        String getUserId();

        String getHxUserId();

        String getUserName();

        String getUserPhone();

        String getUserAvatar();

        String getUserRoleName();
    }

    /** Which of the host app's pages the chat opens. */
    public interface TargetPageCallBack {
        /** "1": a user's details open in the profile page, else in the personal page. */
        String getPersonalPage();
    }

    public interface AutoLoginCallBack {
        void onSuccess();

        void onError(int code, String message);
    }

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    public ChatModel getModel() {
        return model;
    }

    public Map<String, RobotUser> getRobotUsers() {
        return robotUsers;
    }

    public UserInfoCallBack getUserInfoCallBack() {
        return userInfoCallBack;
    }

    public void setUserInfoCallBack(UserInfoCallBack callBack) {
        userInfoCallBack = callBack;
    }

    public TargetPageCallBack getTargetPageCallBack() {
        return targetPageCallBack;
    }

    public void setTargetPageCallBack(TargetPageCallBack callBack) {
        targetPageCallBack = callBack;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().getCurrentUser() != null;
    }

    /**
     * Keeps the chat service's app key of the environment the app is switched to (TestActivity).
     */
    public void setCustomAppKey(String appKey) {
        customAppKey = appKey;
    }
}
