/*
 * Paints the scanner overlay around the rectangle given to setFrame. Four translucent black strips
 * cover everything outside it, green L-shaped marks sit at its corners, and while animating a thin
 * green line moves down it. Each onDraw with the animation on moves the line one step and
 * schedules the next redraw of the frame area, so the sweep continues until stopAnimation. Nothing
 * is drawn before a frame is set.
 */
package com.galnovex.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera picture: the screen dimmed outside the scan frame, the frame's corners, and
 * a line sweeping down the frame while the animation runs.
 */
public class NczViewfinderView extends View {
    /**
     * Gives about 60 redraws per second, with the line moving LINE_STEP px each time, so it
     * crosses a 600 px frame in about 1.6 s.
     */
    private static final long FRAME_DELAY = 16L;
    private static final int LINE_STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect frame;
    private int lineTop;
    private boolean animating = true;

    public NczViewfinderView(Context context) {
        super(context);
    }

    public NczViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scan frame, in this view's coordinates. */
    public void setFrame(Rect frame) {
        // Copied so that later changes to the caller's Rect don't move the overlay; the line
        // restarts at the top.
        this.frame = new Rect(frame);
        lineTop = frame.top;
        invalidate();
    }

    public void startAnimation() {
        animating = true;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // Black with alpha 0x60 out of 0xFF, so about 38 percent opaque.
        paint.setColor(0x60000000);
        // The top and bottom strips span the full width and the side strips only the frame's
        // height, so the four don't overlap and the dimming stays even.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // Each corner arm is 20 dp long and 4 dp thick, for example 40 px by 8 px at density 2.
        int corner = (int) (20 * density);
        int thick = (int) (4 * density);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (animating) {
            canvas.drawRect(frame.left + thick, lineTop, frame.right - thick, lineTop + thick / 2f, paint);
            lineTop += LINE_STEP;
            // Wraps back to the top once the line reaches the bottom corner marks.
            if (lineTop >= frame.bottom - thick) {
                lineTop = frame.top;
            }
            // Asks to redraw only the frame rectangle, the area the line moves in.
            postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
