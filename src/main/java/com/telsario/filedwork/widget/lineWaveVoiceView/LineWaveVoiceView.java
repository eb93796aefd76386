/*
 * Draws a static row of vertical strokes, each 6 dp tall and 2 dp wide, spaced 6 dp apart. The
 * strokes are centred on the view's horizontal midline and fill the width from left to right.
 */
package com.telsario.filedwork.widget.lineWaveVoiceView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The level line shown while speech is recorded: a row of short bars across the view's middle.
 */
public class LineWaveVoiceView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#355CF8"));
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 6 * getResources().getDisplayMetrics().density;
        float middle = getHeight() / 2f;
        // The first bar sits half a step in. For example, at density 2 the step is 12 px, so bars
        // stand at x = 6, 18, 30 and so on while x stays below the width.
        for (float x = step / 2; x < getWidth(); x += step) {
            canvas.drawLine(x, middle - step / 2, x, middle + step / 2, mPaint);
        }
    }
}
