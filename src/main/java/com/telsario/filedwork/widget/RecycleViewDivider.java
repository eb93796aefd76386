/*
 * Turns a thickness and a colour into a DividerItemDecoration by giving it a plain filled
 * GradientDrawable to draw between items.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A list divider of the given thickness (px) and colour.
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(dividerColor);
        // Both sides get the thickness, because the decoration reads the drawable's height for
        // vertical lists and its width for horizontal ones.
        divider.setSize(dividerHeight, dividerHeight);
        setDrawable(divider);
    }
}
