// Stand-in for the XTabLayout library's tab layout: one tab a page of a ViewPager, titled by the
// adapter's page titles, in a strip (mTabStrip) that shares the width (MODE_FIXED) or scrolls; a tab
// click turns the pager, and the selected tab gets the selected colour and a sliding indicator.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, layout XML attributes are not read: mode, gravity and colours come only from
 * the setters, and the text colours stay 0 until setTabTextColors.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint();
    private int mMode = MODE_FIXED;
    private int mGravity = GRAVITY_FILL;
    private int mNormalColor;
    private int mSelectedColor;
    private int mPosition;
    private float mOffset;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Existing tabs keep their weights; a new mode or gravity reaches them only through a later
     * setupWithViewPager, whereas the library lays them out again.
     */
    public void setTabMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
    }

    /** GRAVITY_FILL spreads fixed tabs over the width; otherwise (1, centre) they sit in the middle. */
    public void setTabGravity(int gravity) {
        mGravity = gravity;
        mTabStrip.setGravity(gravity == GRAVITY_FILL ? Gravity.NO_GRAVITY : Gravity.CENTER_HORIZONTAL);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        select(mPosition);
    }

    public void setSelectedTabIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setupWithViewPager(final ViewPager pager) {
        mTabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        // Tabs are made once from the adapter's count and titles; no observer follows later
        // adapter changes as the library does.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            boolean fill = mMode == MODE_FIXED && mGravity == GRAVITY_FILL;
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(fill ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, fill ? 1 : 0));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        mPosition = position;
        mOffset = 0;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(i == position ? mSelectedColor : mNormalColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mTabStrip.getChildCount();
        if (count == 0) {
            return;
        }
        View from = mTabStrip.getChildAt(Math.min(mPosition, count - 1));
        View to = mTabStrip.getChildAt(Math.min(mPosition + 1, count - 1));
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * mOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * mOffset;
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(mTabStrip.getLeft() + left, getHeight() - height,
                mTabStrip.getLeft() + right, getHeight(), mIndicatorPaint);
    }
}
