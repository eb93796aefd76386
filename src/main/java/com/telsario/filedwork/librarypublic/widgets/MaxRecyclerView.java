package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView as tall as all its items, for use inside a scroll view.
 */
public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
