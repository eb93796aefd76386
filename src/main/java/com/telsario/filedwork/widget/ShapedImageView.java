/*
 * Clips a ShapeableImageView's drawing to either a circle or a rounded rectangle. The shape and a
 * single corner radius come from XML attributes in the constructor. The clip path is rebuilt
 * whenever the size changes or a subclass changes the shape or radii. onDraw applies the path
 * around the normal drawing.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import com.telsario.filedwork.R;

/**
 * An ImageView clipped to a shape: a rounded rectangle (shape_mode round_rect, corner radius
 * round_radius) or a circle (shape_mode circle).
 */
public class ShapedImageView extends ShapeableImageView {

    /**
     * Values of the shape_mode attribute; any mode other than SHAPE_CIRCLE is drawn as a rounded
     * rectangle.
     */
    public static final int SHAPE_ROUND_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;

    private final Path mClipPath = new Path();
    private int mShapeMode;
    /**
     * Eight values, an x and a y radius for each corner. The constructor fills all eight with
     * round_radius; its default of 0 gives square corners.
     */
    private float[] mRadii = new float[8];

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
        mShapeMode = a.getInt(R.styleable.ShapedImageView_shape_mode, SHAPE_ROUND_RECT);
        java.util.Arrays.fill(mRadii, a.getDimension(R.styleable.ShapedImageView_round_radius, 0));
        a.recycle();
    }

    protected void setShapeMode(int shapeMode) {
        mShapeMode = shapeMode;
        // Before the first layout the width and height are 0, so the path stays empty until
        // onSizeChanged rebuilds it.
        updateClipPath(getWidth(), getHeight());
        invalidate();
    }

    /**
     * Sets the x and y radius of each corner: top left, top right, bottom right, bottom left.
     */
    protected void setCornerRadii(float[] radii) {
        // The array is kept rather than copied, and addRoundRect needs at least eight values in
        // it.
        mRadii = radii;
        updateClipPath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h);
    }

    private void updateClipPath(int w, int h) {
        mClipPath.reset();
        if (mShapeMode == SHAPE_CIRCLE) {
            // The radius is half the shorter side, so a 200 x 120 view gets a circle of radius 60
            // centred at (100, 60).
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(new RectF(0, 0, w, h), mRadii, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep this clip from applying to whatever draws on the canvas after this
        // view.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
