/*
 * Lets the user draw with a finger and keeps the result as a bitmap. Touch events build the
 * current stroke in path. When the finger lifts, the stroke is painted into the off-screen bitmap
 * through canvas and path is emptied. onDraw shows the bitmap plus any stroke still in progress.
 * onSizeChanged starts a fresh white bitmap at the new size and redraws only the stroke still in
 * path onto it.
 */
package com.galnovex.autoparts.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws black strokes on a white bitmap, which getBitmap hands out.
 * x and y hold the last point touched; both stay 0 until something is drawn, and clear resets them
 * with the drawing.
 */
public class PaintView extends View {
    public float x;
    public float y;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas canvas;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 6 dp turned into pixels, for example 18 px on a screen of density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A pass with zero size keeps the previous bitmap, since createBitmap rejects zero
        // dimensions.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
        c.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(ex, ey);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint between the previous point (x, y) and this one, with the
                // previous point as control, which smooths the stroke. For example, from (10,10)
                // to (20,30) the curve ends at (15,20).
                path.quadTo(x, y, (ex + x) / 2, (ey + y) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(ex, ey);
                // Without a canvas, before the first size, the stroke stays in path and onDraw
                // keeps drawing it directly.
                if (canvas != null) {
                    canvas.drawPath(path, paint);
                    path.reset();
                }
                break;
            default:
                // Returning false for other actions, such as cancel, skips the update of x and y
                // below.
                return false;
        }
        x = ex;
        y = ey;
        invalidate();
        return true;
    }

    /** The drawing so far, strokes on white. */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            // Before the view is sized, builds the bitmap at its current size, at least 1 by 1 px,
            // so the result is not null.
            onSizeChanged(Math.max(getWidth(), 1), Math.max(getHeight(), 1), 0, 0);
        }
        return bitmap;
    }

    /** Wipes the drawing and forgets the last point. */
    public void clear() {
        path.reset();
        if (canvas != null) {
            canvas.drawColor(Color.WHITE);
        }
        x = 0;
        y = 0;
        invalidate();
    }
}
