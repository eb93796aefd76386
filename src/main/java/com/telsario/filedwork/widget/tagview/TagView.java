/*
 * Adds nothing to AppCompatTextView; both constructors only forward their arguments, so styling
 * comes from layout XML and calling code.
 */
package com.telsario.filedwork.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single tag label.
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
