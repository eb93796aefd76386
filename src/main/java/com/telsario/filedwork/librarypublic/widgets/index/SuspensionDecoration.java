package com.telsario.filedwork.librarypublic.widgets.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.librarypublic.bean.index.BrandBean;

import java.util.List;

/**
 * Letter headers for a brand list: a header above the first brand of each letter, and the current
 * letter's header held at the top while its brands scroll under it.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<BrandBean> mDatas;
    private final int mTitleHeight;
    private final Paint mBackground = new Paint();
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<BrandBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (28 * density);
        mBackground.setColor(Color.parseColor("#F5F5F5"));
        mText.setColor(Color.parseColor("#999999"));
        mText.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<BrandBean> datas) {
        mDatas = datas;
        return this;
    }

    private boolean startsGroup(int position) {
        return position == 0 || !mDatas.get(position).getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < mDatas.size() && startsGroup(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < mDatas.size() && startsGroup(position)) {
                drawTitle(c, parent, child.getTop() - mTitleHeight, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        int top = parent.getPaddingTop();
        View child = parent.findViewHolderForLayoutPosition(position) == null ? null : parent.findViewHolderForLayoutPosition(position).itemView;
        // The next letter's header pushes this one up as it arrives.
        if (child != null && position + 1 < mDatas.size() && startsGroup(position + 1) && child.getBottom() < mTitleHeight) {
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, mDatas.get(position).getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBackground);
        c.drawText(tag, parent.getPaddingLeft() + mTitleHeight / 2f, top + mTitleHeight / 2f - (mText.descent() + mText.ascent()) / 2, mText);
    }
}
