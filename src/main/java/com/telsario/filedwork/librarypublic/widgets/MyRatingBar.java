/*
 * Builds five star ImageViews in a row and starts with all five selected. Each star's click
 * handler marks the stars up to and including itself through setCountSelected, then reports that
 * count to the listener.
 */
package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsario.filedwork.R;

/**
 * Five stars; tapping the n-th star selects the first n and reports n.
 */
public class MyRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }

    private OnRatingChangeListener mListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_rating_star);
            star.setPadding(gap, 0, gap, 0);
            // Copied to a final local so each lambda keeps its own 1-based count rather than
            // sharing the loop variable.
            final int count = i + 1;
            star.setOnClickListener(v -> {
                setCountSelected(count);
                if (mListener != null) {
                    mListener.onRatingChange(count);
                }
            });
            addView(star);
        }
        setCountSelected(STAR_COUNT);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setCountSelected(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is selected when i < count: a count of 3 selects children 0 to 2, 0 clears
            // all, and anything over five selects all.
            getChildAt(i).setSelected(i < count);
        }
    }
}
