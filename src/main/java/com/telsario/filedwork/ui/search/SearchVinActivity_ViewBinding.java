/*
 * Finds the two title-bar text views and the view pager of a SearchVinActivity by id and assigns
 * them to its fields; unbind nulls them again. The one-argument constructor searches the window's
 * decor view, so the content view must be set first.
 */
package com.telsario.filedwork.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class SearchVinActivity_ViewBinding implements Unbinder {

    private SearchVinActivity target;

    public SearchVinActivity_ViewBinding(SearchVinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchVinActivity_ViewBinding(SearchVinActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchVinActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.viewPager = null;
    }
}
