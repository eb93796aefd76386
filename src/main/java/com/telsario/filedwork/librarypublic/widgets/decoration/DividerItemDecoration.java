package com.telsario.filedwork.librarypublic.widgets.decoration;

import android.content.Context;

/**
 * The platform list divider (android:listDivider) between list items, in the given orientation.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
