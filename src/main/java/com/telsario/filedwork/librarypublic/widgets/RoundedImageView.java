package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.telsario.filedwork.widget.ShapedImageView;

/**
 * An ImageView with its own radius for each corner.
 */
public class RoundedImageView extends ShapedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radii in px of the top left, top right, bottom right and bottom left corners.
     */
    public void setRadius(float[] radius) {
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radius[i];
            radii[2 * i + 1] = radius[i];
        }
        setCornerRadii(radii);
    }
}
