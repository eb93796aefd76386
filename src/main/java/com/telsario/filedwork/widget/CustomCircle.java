/*
 * Draws a light full ring as the track and, over it, an arc whose sweep is the clamped progress
 * share of 360 degrees, with the percentage text centered. setProgress stores the value and
 * invalidates the view to redraw.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) and shows the percentage
 * in its middle.
 */
public class CustomCircle extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CustomCircle(Context context) {
        this(context, null);
    }

    public CustomCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(6 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 shows 100%, and -5 shows 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insets the oval by half the stroke so the stroke stays inside a square of the smaller
        // side, anchored at the top-left.
        mOval.set(half, half, size - half, size - half);
        mRingPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.parseColor("#355CF8"));
        // Starts at -90, which is the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
        // ascent is negative, so this centers the text vertically: with ascent -13 and descent 3,
        // the baseline is 5 px below the middle.
        float baseline = size / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", size / 2, baseline, mTextPaint);
    }
}
