/*
 * Enters drag mode on a long press by remembering the pressed position. While in drag mode it
 * consumes every touch and reports each move onto a different item through OnChangeListener, then
 * treats that item as the new origin. Lifting or cancelling the touch ends drag mode. onMeasure
 * makes the grid measure its full content height.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid, as tall as all its rows, whose items are moved by a long press and drag: each time the
 * finger reaches another item the listener is told to move the dragged item there.
 */
public class DragGridView extends GridView {

    public interface OnChangeListener {
        void onChange(int from, int to);
    }

    private OnChangeListener mOnChangeListener;
    private int mDragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            mDragPosition = position;
            // Returning true marks the long press as handled.
            return true;
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, so with AT_MOST the
        // grid sizes itself to all its rows instead of scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Points outside any item are ignored, and so is the item already under the
                // finger. Dragging from 2 across 3 and on to 4 gives onChange(2, 3) and then
                // onChange(3, 4).
                if (position != INVALID_POSITION && position != mDragPosition) {
                    if (mOnChangeListener != null) {
                        mOnChangeListener.onChange(mDragPosition, position);
                    }
                    mDragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        // Every event in drag mode is consumed, so the grid does not scroll while an item is
        // dragged.
        return true;
    }
}
