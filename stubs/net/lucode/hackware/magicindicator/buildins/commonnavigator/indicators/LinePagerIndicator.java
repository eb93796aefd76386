// Stand-in for the MagicIndicator library's LinePagerIndicator: a line at the bottom under the
// selected title, as wide as the title or, in MODE_EXACTLY, the given width, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Rect> mPositions = Collections.emptyList();
    private int mMode;
    private float mLineWidth;
    /**
     * Starts at 0, so no line shows until setLineHeight is called; the library defaults the height
     * to 3dp.
     */
    private float mLineHeight;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(int color) {
        mPaint.setColor(color);
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titlePositions) {
        mPositions = titlePositions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty()) {
            return;
        }
        int last = mPositions.size() - 1;
        Rect from = mPositions.get(Math.min(mPosition, last));
        Rect to = mPositions.get(Math.min(mPosition + 1, last));
        float center = from.exactCenterX() + (to.exactCenterX() - from.exactCenterX()) * mOffset;
        float width = lineWidth(from) + (lineWidth(to) - lineWidth(from)) * mOffset;
        canvas.drawRect(center - width / 2, getHeight() - mLineHeight, center + width / 2, getHeight(), mPaint);
    }

    private float lineWidth(Rect title) {
        // Any mode but MODE_EXACTLY takes the title's full width; the library's MODE_WRAP_CONTENT
        // takes only the text's width.
        return mMode == MODE_EXACTLY ? mLineWidth : title.width();
    }
}
