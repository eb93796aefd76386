package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnovex.commonui.flowlayout.TagFlowLayout;

/**
 * The flow layout that rows of label chips are added to one by one. It is a TagFlowLayout, so a
 * screen that binds the same layout's view as one can fill it from an adapter.
 */
public class XCFlowLayout extends TagFlowLayout {

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
