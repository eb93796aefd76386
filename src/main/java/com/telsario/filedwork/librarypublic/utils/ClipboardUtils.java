/*
 * Replaces the system clipboard's contents with the text as plain text labelled "text", and does
 * nothing when there is no clipboard service.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard.
 */
public class ClipboardUtils {

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
