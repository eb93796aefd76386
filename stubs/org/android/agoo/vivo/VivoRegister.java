// Stand-in for the agoo vivo channel's registration: there is no vivo push here and the code
// takes no token from it, so it only notes that it was asked.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    private static boolean registered;

    public static void register(Context context) {
        registered = true;
    }
}
