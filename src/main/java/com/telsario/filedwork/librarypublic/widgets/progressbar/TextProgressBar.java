/*
 * Draws the normal horizontal bar, then writes the progress as a whole percentage of max in dark
 * grey text centred over it, redrawn on every onDraw.
 */
package com.telsario.filedwork.librarypublic.widgets.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with its percentage written in the middle.
 */
public class TextProgressBar extends ProgressBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute as the default style makes the bar horizontal
        // even when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 12 follow the user's font size setting as well as screen
        // density.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates, so progress 37 of max 80 gives 3700 / 80 = 46 and shows
        // "46%", and max 0 shows "0%" instead of dividing by zero.
        int percent = getMax() == 0 ? 0 : getProgress() * 100 / getMax();
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred on the view's middle.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(percent + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
