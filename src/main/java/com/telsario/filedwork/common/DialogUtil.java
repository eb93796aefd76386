package com.telsario.filedwork.common;

import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.reflect.Field;

/**
 * Keeps an alert dialog open after a button press (when its input is wrong), and closes it.
 * The dialog's buttons close it unless it reads as not showing, so the flag is turned off.
 */
public class DialogUtil {

    public static void preventDismissDialog(DialogInterface dialog) {
        setShowing(dialog, false);
    }

    public static void dismissDialog(DialogInterface dialog) {
        setShowing(dialog, true);
        dialog.dismiss();
    }

    private static void setShowing(DialogInterface dialog, boolean showing) {
        try {
            Field field = Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, showing);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LogUtils.e("DialogUtil", e.toString());
        }
    }
}
