package com.telsario.filedwork.librarypublic.utils;

import com.galnovex.network.utils.SuperUtils;

/**
 * Whether a user is signed in, and the signed-in session the network library puts in its
 * requests' headers.
 */
public class LoginUtil {

    private static volatile boolean sIsLogin;

    public static void setIsLogin(boolean isLogin) {
        sIsLogin = isLogin;
    }

    public static boolean isIsLogin() {
        return sIsLogin;
    }

    /** Hands the session of the user who signed in to the network library. */
    public static void initSuperSDK(String acSessionId, String userId) {
        SuperUtils.setACSessionId(acSessionId);
        SuperUtils.setUserId(userId);
    }

    /** Signs out: the network library forgets the user's ids and sessions. */
    public static void logout() {
        setIsLogin(false);
        SuperUtils.setUserId("");
        SuperUtils.setStoreId("");
        SuperUtils.setUSessionId("");
        SuperUtils.setSessionId("");
        SuperUtils.setACSessionId("");
    }
}
