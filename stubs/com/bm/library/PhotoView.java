// Stand-in for the PhotoView library's PhotoView: an ImageView that, once enabled, zooms its image
// with two fingers or a double tap and pans it while zoomed (a single tap still clicks); it can
// also grow out of, or shrink into, the place another PhotoView held (Info).
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private static final int ANIMA_DURATION = 300;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private final Matrix mZoom = new Matrix();
    private float mScale = 1f;
    private Matrix mBaseMatrix;
    private ScaleType mBaseScaleType;
    private boolean mEnabled;
    private Info mPendingFrom;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(mScale > 1f ? 1f / mScale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    mZoom.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                }
                return true;
            }
        });
    }

    public void enable() {
        mEnabled = true;
    }

    /** Turns zooming off, back to the unzoomed image. */
    public void disenable() {
        mEnabled = false;
        zoomBy(1f / mScale, 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        if (mBaseMatrix == null) {
            mBaseMatrix = new Matrix(getImageMatrix());
            mBaseScaleType = getScaleType();
        }
        mZoom.postScale(scale / mScale, scale / mScale, focusX, focusY);
        mScale = scale;
        if (scale == 1f) {
            mZoom.reset();
            setScaleType(mBaseScaleType);
            mBaseMatrix = null;
        } else {
            applyZoom();
        }
    }

    private void applyZoom() {
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mZoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    public Info getInfo() {
        return new Info(screenRect());
    }

    /** Grows this view out of the place given, to its own. */
    public void animaFrom(Info from) {
        if (getWidth() == 0) {
            mPendingFrom = from; // not laid out yet: onLayout does it
            return;
        }
        toPlace(from);
        animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                .setDuration(ANIMA_DURATION).start();
    }

    /** Shrinks this view into the place given, then runs completion. */
    public void animaTo(Info to, Runnable completion) {
        zoomBy(1f / mScale, 0, 0);
        RectF own = screenRect();
        float scale = Math.min(to.mRect.width() / own.width(), to.mRect.height() / own.height());
        animate().scaleX(scale).scaleY(scale)
                .translationX(to.mRect.centerX() - own.centerX())
                .translationY(to.mRect.centerY() - own.centerY())
                .setDuration(ANIMA_DURATION).withEndAction(completion).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mPendingFrom != null && getWidth() > 0) {
            Info from = mPendingFrom;
            mPendingFrom = null;
            animaFrom(from);
        }
    }

    /** Sets scale and translation so that the view covers the given place. */
    private void toPlace(Info place) {
        RectF own = screenRect();
        float scale = Math.min(place.mRect.width() / own.width(), place.mRect.height() / own.height());
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(place.mRect.centerX() - own.centerX());
        setTranslationY(place.mRect.centerY() - own.centerY());
    }

    /** The view's place on the screen without its own scale and translation. */
    private RectF screenRect() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float left = location[0] - getTranslationX() - getWidth() * (1 - getScaleX()) / 2;
        float top = location[1] - getTranslationY() - getHeight() * (1 - getScaleY()) / 2;
        return new RectF(left, top, left + getWidth(), top + getHeight());
    }
}
