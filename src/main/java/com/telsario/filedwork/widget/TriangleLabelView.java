/*
 * Draws a filled right triangle over the top-left half of the view, with corners at the view's
 * top-left, top-right and bottom-left. It then writes the label centred on the triangle's
 * centroid, turned 45 degrees counter-clockwise so it runs along the long side. Changing the
 * colour or the text forces a redraw.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A triangle in the view's top left corner with a short label written along its long side
 * (a "warning" or "recommended" corner mark on a list row).
 */
public class TriangleLabelView extends View {

    private final Paint mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mPrimaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default fill colour; setTriangleBackgroundColor replaces it.
        mTrianglePaint.setColor(Color.parseColor("#FF5722"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 10 sp, scaled by scaledDensity so it follows the user's font size setting.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPrimaryText(String text) {
        // Null is stored as empty text, so onDraw never draws a null string.
        mPrimaryText = text == null ? "" : text;
        invalidate();
    }

    public void setTriangleBackgroundColor(int color) {
        mTrianglePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mTrianglePaint);
        canvas.save();
        // (w/3, h/3) is the triangle's centroid; for example, a 60 x 60 view centres the label at
        // (20, 20).
        canvas.translate(w / 3, h / 3);
        canvas.rotate(-45);
        // ascent is negative and descent positive, so minus half their sum moves the baseline down
        // and centres the glyphs vertically on the point.
        canvas.drawText(mPrimaryText, 0, -(mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        canvas.restore();
    }
}
