package com.telsario.filedwork.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The view of the app's number keyboard (see KeyboardUtil).
 */
public class MyKeyBoardView extends KeyboardView {

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
