/*
 * Builds a horizontal row in code: a praise icon followed by a count. A click flips the selected
 * state of both views first, then adds one to the count or takes one away according to the new
 * state, then calls the listener. setCount and setState change the display without calling the
 * listener.
 */
package com.galnovex.commonui.iconcountview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;

/**
 * A praise icon with its count. A click toggles the selected state, moves the count up or down by
 * one and tells the listener the new state.
 */
public class IconCountView extends LinearLayout {

    public interface OnSelectedStateChangedListener {
        void select(boolean isSelected);
    }

    private final ImageView mIcon;
    private final TextView mCountText;
    private long mCount;
    private boolean mSelected;
    private OnSelectedStateChangedListener mListener;

    public IconCountView(Context context) {
        this(context, null);
    }

    public IconCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIcon = new ImageView(context);
        mIcon.setImageResource(R.drawable.ic_icon_count_praise);
        addView(mIcon);
        mCountText = new TextView(context);
        // 8 px of left padding, used as raw pixels without dp conversion.
        mCountText.setPadding(8, 0, 0, 0);
        addView(mCountText);
        setOnClickListener(v -> {
            setState(!mSelected);
            // mSelected already holds the new state here, so selecting adds one and clearing
            // subtracts one. For example, 5 becomes 6, and a second click gives 5 again.
            setCount(mSelected ? mCount + 1 : mCount - 1);
            if (mListener != null) {
                mListener.select(mSelected);
            }
        });
        setCount(0);
    }

    public void setCount(long count) {
        mCount = count;
        mCountText.setText(String.valueOf(count));
    }

    public void setState(boolean isSelected) {
        mSelected = isSelected;
        mIcon.setSelected(isSelected);
        mCountText.setSelected(isSelected);
    }

    public void setOnStateChangedListener(OnSelectedStateChangedListener listener) {
        mListener = listener;
    }
}
