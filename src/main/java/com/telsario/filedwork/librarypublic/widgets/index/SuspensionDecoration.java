/*
 * Reads each item's tag from mDatas by adapter position. That list must therefore hold the same
 * items in the same order as the adapter, with tags set by IndexBar.setSourceDatas. getItemOffsets
 * reserves mTitleHeight above every item that starts a run of equal tags, and onDraw paints the
 * band in that gap beneath the children. onDrawOver then paints the first attached child's tag at
 * the top padding, over everything.
 */
package com.telsario.filedwork.librarypublic.widgets.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws the index letter as a title band above the first item of each letter in a vertical list,
 * and keeps the current letter's band pinned at the top while scrolling.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint mBandPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;
    /**
     * Replace it through setmDatas whenever the adapter is given another list.
     */
    private List<? extends BaseIndexBean> mDatas;

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // A 28 dp band height and a 16 dp text inset, e.g. 56 px and 32 px at density 2.
        mTitleHeight = (int) (28 * density);
        mPaddingLeft = (int) (16 * density);
        mBandPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexBean> datas) {
        mDatas = datas;
        return this;
    }

    private String tagAt(int position) {
        // Null for positions outside the list, such as RecyclerView.NO_POSITION (-1), so no band
        // is drawn for them.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position).getBaseIndexTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        // Tags A, A, B start groups at positions 0 and 2; a null tag never starts one.
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                // child.getTop() - mTitleHeight is the top of the gap reserved in getItemOffsets.
                drawBand(c, parent, child.getTop() - mTitleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The pinned tag is the first attached child's, so it switches only once the last item of
        // the previous group has scrolled fully out.
        String tag = tagAt(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (tag != null) {
            drawBand(c, parent, parent.getPaddingTop(), tag);
        }
    }

    private void drawBand(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBandPaint);
        // Same vertical centring as IndexBar: half of descent+ascent is subtracted from the band's
        // midline.
        float baseline = top + mTitleHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        c.drawText(tag, parent.getPaddingLeft() + mPaddingLeft, baseline, mTextPaint);
    }
}
