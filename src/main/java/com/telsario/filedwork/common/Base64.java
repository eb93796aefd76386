/*
 * Encodes the text's UTF-8 bytes with Android's Base64 encoder; null text throws a
 * NullPointerException before encoding.
 */
package com.telsario.filedwork.common;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of text, without line breaks.
 */
public class Base64 {

    public static String encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP);
    }
}
