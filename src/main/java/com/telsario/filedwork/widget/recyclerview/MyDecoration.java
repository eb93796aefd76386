package com.telsario.filedwork.widget.recyclerview;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A list divider drawn with the given drawable, between the items of a vertical or horizontal list.
 */
public class MyDecoration extends DividerItemDecoration {

    public MyDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
