/*
 * Binds SalesDetailsActivity's back and title text views, the sales MyListView and the empty-state
 * layout by id, and nulls them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set; a missing view or one of another type throws
 * during construction.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public class SalesDetailsActivity_ViewBinding implements Unbinder {
    private SalesDetailsActivity target;

    public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The list is looked up as MyListView, so the layout view with this id must be that type.
        target.lv_sale_details = Utils.findRequiredViewAsType(source, R.id.lv_sale_details, "field 'lv_sale_details'", MyListView.class);
        target.ly_empty_sale = Utils.findRequiredViewAsType(source, R.id.ly_empty_sale, "field 'ly_empty_sale'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SalesDetailsActivity target = this.target;
        // Because target is cleared first, unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.lv_sale_details = null;
        target.ly_empty_sale = null;
    }
}
