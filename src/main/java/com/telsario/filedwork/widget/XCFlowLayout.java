package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnovex.commonui.flowlayout.FlowLayout;

/**
 * The flow layout that rows of label chips are added to one by one.
 */
public class XCFlowLayout extends FlowLayout {

    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
