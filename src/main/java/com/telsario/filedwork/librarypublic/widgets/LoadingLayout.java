package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library module's name for the page status layout (content, or a loading, empty, error or
 * no-network page with a reload button).
 */
public class LoadingLayout extends com.weavey.loading.lib.LoadingLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
