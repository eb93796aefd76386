package com.telsario.filedwork.common;

import com.galnovex.b2b.network.util.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON: objects through the network layer's shared Gson, and plain maps for Flutter.
 */
public class JsonUtil {

    public static String objectToJson(Object object) {
        return GsonUtil.getGson().toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> type) {
        return GsonUtil.getGson().fromJson(json, type);
    }

    /** A JSON object as a map of maps, lists, strings, numbers and booleans; text that is no JSON object throws. */
    public static Map<String, Object> jsonToMap(String json) throws JSONException {
        return toMap(new JSONObject(json));
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
