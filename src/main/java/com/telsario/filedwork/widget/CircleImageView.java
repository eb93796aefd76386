/*
 * Sets ShapedImageView's shape mode to SHAPE_CIRCLE at construction; the one-argument constructor
 * goes through the two-argument one, so both do.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView clipped to a circle (avatars).
 */
public class CircleImageView extends ShapedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShapeMode(SHAPE_CIRCLE);
    }
}
