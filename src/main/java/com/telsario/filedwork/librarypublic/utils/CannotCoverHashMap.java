package com.telsario.filedwork.librarypublic.utils;

import java.util.HashMap;

/**
 * A HashMap whose put keeps the value a key already has: the first put of a key wins.
 */
public class CannotCoverHashMap<K, V> extends HashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (containsKey(key)) {
            return get(key);
        }
        return super.put(key, value);
    }
}
