package com.telsario.filedwork.common;

import io.sentry.Sentry;
import io.sentry.protocol.User;

/**
 * Tells the crash reporter (Sentry, which the app reports to) who is signed in.
 */
public class BuglyUtil {

    public static void setUserId(String userId) {
        User user = new User();
        user.setId(userId);
        Sentry.setUser(user);
    }
}
