/*
 * Hands out one shared Gson instance, creating a new one whenever the static field is null.
 */
package com.galnovex.b2b.network.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static Gson sGson = new Gson();

    public static Gson getGson() {
        if (null == sGson) {
            sGson = new Gson();
        }
        return sGson;
    }

}
