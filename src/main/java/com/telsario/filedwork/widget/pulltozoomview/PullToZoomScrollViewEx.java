/*
 * Builds its own content in the constructor: a vertical LinearLayout holding a FrameLayout header
 * followed by the content view. The header has the zoom view underneath and the header view on
 * top, and each part is inflated only when its attribute is set. While the view is scrolled to the
 * top, pulling down stretches the header by raising its layout height. On release or cancel, an
 * animator returns the header to its resting height.
 */
package com.telsario.filedwork.widget.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.telsario.filedwork.R;

/**
 * A scroll view made of a header (the zoomView layout under the headerView layout) above the
 * contentView layout, named by the attributes of the same names. With zoom on, pulling down at the
 * top stretches the header, which springs back on release.
 */
public class PullToZoomScrollViewEx extends ScrollView {

    /**
     * Pull distance is divided by this, so the header grows by half of the finger's movement.
     */
    private static final float FRICTION = 2.0f;

    private final FrameLayout mHeaderContainer;
    private boolean mZoomEnabled = true;
    /**
     * Resting header height. It stays 0 until setHeaderLayoutParams or the first stretch reads the
     * header's laid-out height.
     */
    private int mHeaderHeight;
    /**
     * -1 marks that no previous touch position is recorded.
     */
    private float mLastY = -1;
    /**
     * True while the header is taller than its resting height, so an upward move at the top keeps
     * shrinking the header instead of scrolling.
     */
    private boolean mZooming;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        root.addView(mHeaderContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomScrollViewEx);
        LayoutInflater inflater = LayoutInflater.from(context);
        int zoomViewId = a.getResourceId(R.styleable.PullToZoomScrollViewEx_zoomView, 0);
        if (zoomViewId != 0) {
            // The zoom view fills the header container, so it stretches with it.
            mHeaderContainer.addView(inflater.inflate(zoomViewId, mHeaderContainer, false),
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int headerViewId = a.getResourceId(R.styleable.PullToZoomScrollViewEx_headerView, 0);
        if (headerViewId != 0) {
            // Added second, so it draws above the zoom view; it keeps the layout params it got
            // from inflating into the container.
            mHeaderContainer.addView(inflater.inflate(headerViewId, mHeaderContainer, false));
        }
        int contentViewId = a.getResourceId(R.styleable.PullToZoomScrollViewEx_contentView, 0);
        if (contentViewId != 0) {
            root.addView(inflater.inflate(contentViewId, root, false));
        }
        a.recycle();
        // ScrollView allows only one direct child, so everything goes inside this root.
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mZoomEnabled = zoomEnabled;
    }

    /**
     * Sets the header's size, which the stretch starts from and returns to.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // A WRAP_CONTENT or MATCH_PARENT height is negative here, so the first stretch replaces it
        // with the header's measured height.
        mHeaderHeight = layoutParams.height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mZoomEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded previous position starts from here, giving a zero first
                // delta.
                if (mLastY == -1) {
                    mLastY = ev.getY();
                }
                // For example, a 40 px finger move down gives a delta of 20 px.
                float delta = (ev.getY() - mLastY) / FRICTION;
                mLastY = ev.getY();
                if (getScrollY() == 0 && (delta > 0 || mZooming)) {
                    if (mHeaderHeight <= 0) {
                        mHeaderHeight = mHeaderContainer.getHeight();
                    }
                    // The header never shrinks below its resting height. With a resting height of
                    // 300 and a current height of 320, a delta of -30 gives max(300, 290) = 300,
                    // which also ends the zoom.
                    int height = Math.max(mHeaderHeight, mHeaderContainer.getHeight() + (int) delta);
                    mZooming = height > mHeaderHeight;
                    setHeaderHeight(height);
                    // Consumed, so the ScrollView does not also scroll on this move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mZooming) {
                    mZooming = false;
                    // Springs back from the current height to the resting one in 200 ms.
                    ValueAnimator animator = ValueAnimator.ofInt(mHeaderContainer.getHeight(), mHeaderHeight);
                    animator.setDuration(200);
                    animator.addUpdateListener(animation -> setHeaderHeight((int) animation.getAnimatedValue()));
                    animator.start();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        android.view.ViewGroup.LayoutParams params = mHeaderContainer.getLayoutParams();
        params.height = height;
        mHeaderContainer.setLayoutParams(params);
    }

}
