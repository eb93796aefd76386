package com.telsario.filedwork.common;

/**
 * JSON of objects (as JsonUtil writes it).
 */
public class GsonUtil {

    public static String objectToJsonStr(Object object) {
        return JsonUtil.objectToJson(object);
    }
}
