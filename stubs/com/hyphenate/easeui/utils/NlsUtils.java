// Stand-in for the EaseUI kit's speech service (Alibaba NLS) token fetch. There is no speech service
// here, so there is no token: null.
package com.hyphenate.easeui.utils;

public class NlsUtils {
    public static String getAccessToken() {
        return null;
    }
}
