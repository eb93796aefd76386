package com.telsario.filedwork.librarypublic.utils;

import java.util.List;

/**
 * List reordering.
 */
public class CollectionsUtil {

    /** Moves the item at from to index to, the items between shifting by one. */
    public static <T> void swap2(List<T> list, int from, int to) {
        list.add(to, list.remove(from));
    }
}
