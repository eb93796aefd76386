/*
 * Converts JSON objects and maps into Android Bundles by testing each value's runtime type in a
 * fixed order and calling the matching put method; nested objects and maps recurse into child
 * Bundles. Values of no listed type are dropped without notice. The ArrayList helpers judge the
 * element type from the first element alone, and mapToBundle relies on them to pick a typed list
 * put.
 */
package com.galnovex.router;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 */
public class Utils {

    /**
     * False for null, for list types other than ArrayList and for empty lists, so an empty list
     * never matches a typed branch.
     */
    private static boolean isArrayListNotEmpty(Object val) {
        return val instanceof ArrayList && ((ArrayList) val).size() != 0;
    }

    /**
     * Only element 0 is checked, so [1, "a"] passes as an Integer list.
     */
    static boolean isIntegerArrayList(Object val) {
        return isArrayListNotEmpty(val) && ((ArrayList) val).get(0) instanceof Integer;
    }

    static boolean isFloatArrayList(Object val) {
        return isArrayListNotEmpty(val) && ((ArrayList) val).get(0) instanceof Float;
    }

    static boolean isLongArrayList(Object val) {
        return isArrayListNotEmpty(val) && ((ArrayList) val).get(0) instanceof Long;
    }

    static boolean isStringArrayList(Object val) {
        return isArrayListNotEmpty(val) && ((ArrayList) val).get(0) instanceof String;
    }

    static boolean isParcelableArrayList(Object val) {
        return isArrayListNotEmpty(val) && ((ArrayList) val).get(0) instanceof Parcelable;
    }

    /**
     * Route uses this for query parameters. org.json yields Integer, Long, Double, Boolean,
     * String, JSONObject or JSONArray; JSONObject.NULL fits no branch and is dropped. Example:
     * {"a":1,"b":3000000000,"c":1.5} puts int a, long b and double c.
     */
    public static Bundle jsonToBundle(JSONObject json){
        Bundle b = new Bundle();
        // keys() returns a fresh iterator, so checking hasNext here does not use up the loop's
        // first key.
        if(json == null || !json.keys().hasNext()) {
            return b;
        }
        for(Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // The try covers a single key, so a failure drops only that key and the loop moves on.
            try {
                Object val = json.get(key);
                if(val instanceof Boolean){
                    b.putBoolean(key, (Boolean) val);
                } else if(val instanceof Integer) {
                    b.putInt(key, (Integer) val);
                } else if(val instanceof Double) {
                    b.putDouble(key, (Double) val);
                } else if(val instanceof Long) {
                    b.putLong(key, (Long) val);
                } else if(val instanceof Float) {
                    b.putFloat(key, (Float) val);
                } else if(val instanceof String) {
                    b.putString(key, (String) val);
                } else if(val instanceof JSONObject) {
                    // Nested objects recurse, so {"p":{"q":2}} becomes a child Bundle under p
                    // holding int q.
                    b.putBundle(key, jsonToBundle((JSONObject) val));
                } else if(val instanceof JSONArray) {
                    // Arrays take their element type from the first element; arrays of booleans,
                    // objects or nested arrays match no branch, and the key is dropped.
                    JSONArray arr = (JSONArray) val;
                    // get(0) throws on an empty array, and that key is skipped. Mixed element
                    // types cause a ClassCastException, and that key is skipped as well.
                    Object first = arr.get(0);
                    if (first instanceof Integer) {
                        int[] ints = new int[arr.length()];
                        for (int i = 0; i < arr.length(); i ++) {
                            ints[i] = (Integer) arr.get(i);
                        }
                        b.putIntArray(key, ints);
                    } else if(first instanceof Double) {
                        double[] doubles = new double[arr.length()];
                        for (int i = 0; i < arr.length(); i ++) {
                            doubles[i] = (Double) arr.get(i);
                        }
                        b.putDoubleArray(key, doubles);
                    } else if(first instanceof Float) {
                        float[] floats = new float[arr.length()];
                        for (int i = 0; i < arr.length(); i ++) {
                            floats[i] = (Float) arr.get(i);
                        }
                        b.putFloatArray(key, floats);
                    } else if(first instanceof Long) {
                        long[] longs = new long[arr.length()];
                        for (int i = 0; i < arr.length(); i ++) {
                            longs[i] = (Long) arr.get(i);
                        }
                        b.putLongArray(key, longs);
                    } else if(first instanceof String) {
                        String[] strings = new String[arr.length()];
                        for (int i = 0; i < arr.length(); i ++) {
                            strings[i] = (String) arr.get(i);
                        }
                        b.putStringArray(key, strings);
                    }
                }
            } catch (JSONException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Null or empty input gives an empty Bundle. Boolean, Double and null values have no branch
     * and are skipped; for example {"n": 1.5}, a Double, yields an empty Bundle.
     */
    static Bundle mapToBundle(Map<String, Object> values){
        Bundle b = new Bundle();
        if(values == null || values.size() == 0) {
            return b;
        }
        for(Map.Entry<String, Object> kv : values.entrySet()) {
            Object val = kv.getValue();
            if(val instanceof Integer){
                b.putInt(kv.getKey(), (Integer) val);
            } else if(val instanceof int[]) {
                b.putIntArray(kv.getKey(), (int[]) val);
            } else if(Utils.isIntegerArrayList(val)){
                b.putIntegerArrayList(kv.getKey(), (ArrayList<Integer>) val);
            } else if(val instanceof Float) {
                b.putFloat(kv.getKey(), (Float) val);
            } else if(val instanceof float[]) {
                b.putFloatArray(kv.getKey(), (float[]) val);
            } else if(val instanceof Long) {
                b.putLong(kv.getKey(), (Long) val);
            } else if(val instanceof long[]) {
                b.putLongArray(kv.getKey(), (long[]) val);
            } else if(val instanceof String) {
                b.putString(kv.getKey(), (String) val);
            } else if(val instanceof String[]) {
                b.putStringArray(kv.getKey(), (String[]) val);
            } else if(Utils.isStringArrayList(val)) {
                b.putStringArrayList(kv.getKey(), (ArrayList<String>) val);
            } else if(val instanceof Parcelable){
                b.putParcelable(kv.getKey(), (Parcelable) val);
            } else if(val instanceof Parcelable[]){
                b.putParcelableArray(kv.getKey(), (Parcelable[]) val);
            } else if(Utils.isParcelableArrayList(val)){
                b.putParcelableArrayList(kv.getKey(), (ArrayList<Parcelable>) val);
            } else if(val instanceof Map) {
                // Nested maps recurse into a child Bundle; the cast assumes String keys.
                b.putBundle(kv.getKey(), mapToBundle((Map<String, Object>) val));
            }
        }
        return b;
    }

}
