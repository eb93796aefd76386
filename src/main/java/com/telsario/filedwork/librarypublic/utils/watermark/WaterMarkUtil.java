/*
 * One shared instance adds a full-size View as the last child of the activity's content frame, so
 * it draws above the page. Its background is a drawable that tiles the text. Each call to show
 * adds another layer, and nothing here removes one.
 */
package com.telsario.filedwork.librarypublic.utils.watermark;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays a faint slanted text, repeated over the whole screen, on top of an activity's content
 * (the signed-in user's name and id, to trace screenshots).
 */
public class WaterMarkUtil {

    private static final WaterMarkUtil INSTANCE = new WaterMarkUtil();

    public static WaterMarkUtil getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View layer = new View(activity);
        // scaledDensity makes the 14 sp text follow the user's font size setting.
        layer.setBackground(new WaterMarkDrawable(text, activity.getResources().getDisplayMetrics().scaledDensity));
        // A view that is neither clickable nor focusable does not take touches, so taps reach the
        // page below.
        layer.setClickable(false);
        layer.setFocusable(false);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WaterMarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WaterMarkDrawable(String text, float scaledDensity) {
            this.text = text;
            // An alpha of 0x1A out of 0xFF gives black at about ten percent opacity.
            paint.setColor(Color.parseColor("#1A000000"));
            paint.setTextSize(14 * scaledDensity);
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            float textWidth = paint.measureText(text);
            // The gap is six text heights. At 14 sp and density 3, the text size is 42 px, so rows
            // are 252 px apart and each repeat is followed by a 252 px gap.
            float step = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(-30, width / 2f, height / 2f);
            int diagonal = (int) Math.hypot(width, height);
            // A grid rotated by 30 degrees would leave the corners empty, so both loops start half
            // a diagonal before the edges and end half a diagonal past them. At 1080x1920 the
            // diagonal is about 2202, so y runs from -1101 to about 3021.
            for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += step) {
                for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += textWidth + step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            // Undoes the rotation so later drawing on this canvas is upright.
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The layer is mostly transparent, so it must be blended over the page.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
