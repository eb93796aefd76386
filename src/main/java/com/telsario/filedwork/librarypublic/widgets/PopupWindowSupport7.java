/*
 * A PopupWindow subclass whose two constructors only pass their arguments to PopupWindow's own.
 */
package com.telsario.filedwork.librarypublic.widgets;

import android.widget.PopupWindow;

/**
 * The app's base for full-screen popups.
 */
public class PopupWindowSupport7 extends PopupWindow {

    public PopupWindowSupport7() {
        super();
    }

    public PopupWindowSupport7(int width, int height) {
        super(width, height);
    }
}
