/*
 * Adds nothing to ScrollView: both constructors pass straight to it, so it behaves as a plain
 * ScrollView.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The pages' vertical scroll container.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
