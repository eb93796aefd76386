package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.telsario.filedwork.widget.MyExpandableListView;

/**
 * An ExpandableListView as tall as its groups and children, nested in a scroll view.
 */
public class NestedExpandaleListView extends MyExpandableListView {

    public NestedExpandaleListView(Context context) {
        super(context);
    }

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
