/*
 * Hands the context and text unchanged to the library's ClipboardUtils.copyText, adding no checks
 * of its own.
 */
package com.telsario.filedwork.common;

import android.content.Context;

import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;

/**
 * Copies text to the clipboard.
 */
public class ClipboardUtil {

    public static void copy(Context context, String text) {
        ClipboardUtils.copyText(context, text);
    }
}
