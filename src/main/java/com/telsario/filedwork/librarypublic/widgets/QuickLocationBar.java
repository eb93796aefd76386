/*
 * Draws mCharacters as evenly spaced rows and maps a touch's y position to a row. On press and
 * move, a change of row updates mChoose, reports the letter and shows it in mTextIndex. Lifting or
 * cancelling resets mChoose to -1 and hides that view. Each handled event calls invalidate so the
 * highlight follows mChoose.
 */
package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters beside a list. Touching or sliding over a letter reports it to the
 * listener and shows it in the index text view until the finger lifts.
 */
public class QuickLocationBar extends View {

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mCharacters = new ArrayList<>();
    private OnTouchLetterChangedListener mListener;
    private TextView mTextIndex;
    /**
     * Row under the finger, or -1 when there is none. Only a change of row is reported, so sliding
     * within one row reports once.
     */
    private int mChoose = -1;

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        mListener = listener;
    }

    public void setTextIndex(TextView textIndex) {
        mTextIndex = textIndex;
    }

    public void setCharacters(List<String> characters) {
        // Stored as given and used from the next draw or touch.
        mCharacters = characters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCharacters.isEmpty()) {
            return;
        }
        // Each row gets height divided by count px. At 520 px with 26 letters, row i has its
        // baseline at 20 times (i+1) minus the descent, so the text sits at the bottom of its row.
        float singleHeight = (float) getHeight() / mCharacters.size();
        for (int i = 0; i < mCharacters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#355CF8") : Color.parseColor("#666666"));
            canvas.drawText(mCharacters.get(i), getWidth() / 2f, singleHeight * (i + 1) - mPaint.descent(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCharacters.isEmpty()) {
            // With no letters, the event goes to View's default handling.
            return super.onTouchEvent(event);
        }
        // A y of 250 in 520 px with 26 letters gives 12.5, truncated to 12. A y past the bottom,
        // or a full row or more above the top, gives an out-of-range index that the check below
        // ignores.
        int index = (int) (event.getY() / getHeight() * mCharacters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the same letter be reported again on the next touch.
                mChoose = -1;
                if (mTextIndex != null) {
                    mTextIndex.setVisibility(GONE);
                }
                break;
            default:
                if (index != mChoose && index >= 0 && index < mCharacters.size()) {
                    mChoose = index;
                    String letter = mCharacters.get(index);
                    if (mListener != null) {
                        mListener.touchLetterChanged(letter);
                    }
                    if (mTextIndex != null) {
                        mTextIndex.setText(letter);
                        mTextIndex.setVisibility(VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Consuming the down event keeps the move and up events coming to this view.
        return true;
    }
}
