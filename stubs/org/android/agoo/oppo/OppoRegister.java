// Stand-in for the agoo OPPO channel's registration: there is no OPPO push here and the code
// takes no token from it, so it keeps the app key it was given.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private static String appKey;

    public static void register(Context context, String key, String secret) {
        appKey = key;
    }
}
