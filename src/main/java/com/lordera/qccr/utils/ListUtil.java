/*
 * True for a null list as well as an empty one.
 */
package com.lordera.qccr.utils;

import java.util.List;

/**
 * List checks.
 */
public class ListUtil {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
