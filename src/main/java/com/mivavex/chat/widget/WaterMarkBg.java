/*
 * Draws a watermark: a white fill, then the labels repeated in a grid on a canvas turned about the
 * centre of the bounds. Text size, colour, alpha and colour filter all live on the one paint. The
 * grid is worked out again on each draw from the current bounds and labels.
 */
package com.mivavex.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * A light background that repeats the given lines (the user's name, phone) across the page, the
 * rows turned by degrees; fontSize is in sp.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(Color.parseColor("#1A000000"));
        // Converts sp to pixels with the display metrics; for example, 14 sp at a scale of 2 gives
        // 28 px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawColor(Color.WHITE);
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        // Each label line takes 1.5 times the text size, so 28 px text gives 42 px lines.
        float lineHeight = paint.getTextSize() * 1.5f;
        float labelWidth = 0;
        for (String label : labels) {
            labelWidth = Math.max(labelWidth, paint.measureText(label));
        }
        // The turned canvas must still cover the page: draw over its diagonal in each direction.
        int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
        // A block is the labels plus three empty lines; two labels at 42 px give 84 + 126 = 210 px
        // from one block top to the next.
        float blockHeight = lineHeight * labels.size() + lineHeight * 3;
        for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += blockHeight) {
            // Columns step by twice the widest label, which leaves a gap one label wide between
            // copies.
            for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += labelWidth * 2) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + lineHeight * i, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes only to the paint, so it fades the text while the white fill stays as it is.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opaque because draw always starts by filling the canvas white.
        return PixelFormat.OPAQUE;
    }
}
