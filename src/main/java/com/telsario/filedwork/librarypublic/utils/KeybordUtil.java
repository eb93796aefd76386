/*
 * Gives an EditText focus and asks the input method to show the keyboard for it.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The soft keyboard.
 */
public class KeybordUtil {

    /** Focuses the field and opens the keyboard for it. */
    public static void showSoftInput(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus comes first because the keyboard is shown for the focused view. SHOW_IMPLICIT
        // marks the request as not made by the user, so the system may decline it.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
