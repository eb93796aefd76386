/*
 * Adds no behaviour of its own: both constructors only pass their arguments to QuickLocationBar,
 * which does all the work.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.telsario.filedwork.librarypublic.widgets.QuickLocationBar;

/**
 * The letter index beside the contact list.
 */
public class SideBarView extends QuickLocationBar {

    public SideBarView(Context context) {
        super(context);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
