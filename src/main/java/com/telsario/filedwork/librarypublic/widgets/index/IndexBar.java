/*
 * setSourceDatas tags each bean with what DigitUtil.getPinYinFirst returns for getTarget. It sorts
 * the caller's list by each tag's place in ALL_INDEXES and, with real index on, rebuilds mIndexes
 * from the tags present. onDraw centres each entry of mIndexes in an equal slice of the height.
 * onTouchEvent maps the touch to a slice, shows its tag in the hint view and scrolls the layout
 * manager to the first bean with that tag. setNeedRealIndex must come before setSourceDatas to
 * take effect.
 */
package com.telsario.filedwork.librarypublic.widgets.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telsario.filedwork.librarypublic.utils.DigitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The A-Z (and #) column beside an indexed list. setSourceDatas tags each item with its initial and
 * sorts the list by tag; touching a letter shows it in the hint view and scrolls the list to the
 * first item with that tag. With real index on, only the letters the data has are shown.
 */
public class IndexBar extends View {

    /**
     * The positions in this list are the sort key; a tag not in it gets -1 and sorts before "A".
     */
    private static final List<String> ALL_INDEXES = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexes = new ArrayList<>(ALL_INDEXES);
    private List<? extends BaseIndexBean> mSourceDatas = new ArrayList<>();
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexBean bean : sourceDatas) {
            bean.setBaseIndexTag(DigitUtil.getPinYinFirst(bean.getTarget()));
        }
        // Collections.sort reorders the passed list itself and is stable. The caller's list is
        // therefore grouped in place, and beans with the same tag keep their relative order.
        Collections.sort(sourceDatas, (a, b) -> Integer.compare(
                ALL_INDEXES.indexOf(a.getBaseIndexTag()), ALL_INDEXES.indexOf(b.getBaseIndexTag())));
        if (mNeedRealIndex) {
            mIndexes = new ArrayList<>();
            // Distinct tags are added in sorted order, e.g. beans tagged B, A, B give A, B.
            for (BaseIndexBean bean : sourceDatas) {
                if (!mIndexes.contains(bean.getBaseIndexTag())) {
                    mIndexes.add(bean.getBaseIndexTag());
                }
            }
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexes.isEmpty()) {
            return;
        }
        float gap = (float) getHeight() / mIndexes.size();
        for (int i = 0; i < mIndexes.size(); i++) {
            // Subtracting half of descent+ascent from the slot centre centres the glyph
            // vertically. At 540 px with 27 entries the slots are 20 px, so entry 1 is centred at
            // 30.
            canvas.drawText(mIndexes.get(i), getWidth() / 2f, gap * i + gap / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                break;
            default:
                int index = (int) (event.getY() / getHeight() * mIndexes.size());
                // Clamped, so a drag past either end stays on the first or last entry.
                index = Math.max(0, Math.min(mIndexes.size() - 1, index));
                String tag = mIndexes.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setText(tag);
                    mPressedShowTextView.setVisibility(VISIBLE);
                }
                // Runs on every down and move event, not only when the entry changes. A tag that
                // no bean has, possible when all letters are shown, scrolls nothing.
                for (int i = 0; i < mSourceDatas.size(); i++) {
                    if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                        if (mLayoutManager != null) {
                            // Offset 0 puts the first bean with the tag at the top of the list.
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
                break;
        }
        return true;
    }
}
