package com.mivavex.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telsario.filedwork.librarypublic.utils.KeybordUtil;

/**
 * The soft keyboard (KeybordUtil opens it), and closing it.
 */
public class KeyBoardUtil extends KeybordUtil {

    /** Closes the keyboard of the page's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
