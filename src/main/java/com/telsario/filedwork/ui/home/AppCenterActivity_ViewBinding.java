/*
 * Connects AppCenterActivity's annotated view fields to the views of its layout and releases them
 * again. Each field is looked up by id in a source view and cast to its declared type. The
 * one-argument constructor uses the activity window's decor view as that source, so the layout
 * must already be set. unbind clears the target and every field, and may run only once.
 */
package com.telsario.filedwork.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public class AppCenterActivity_ViewBinding implements Unbinder {
    private AppCenterActivity target;

    public AppCenterActivity_ViewBinding(AppCenterActivity target) {
        // Requires setContentView to have run first, as initUI does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public AppCenterActivity_ViewBinding(AppCenterActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.rv_myapp = Utils.findRequiredViewAsType(source, R.id.rv_myapp, "field 'rv_myapp'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MyListView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        AppCenterActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_edit = null;
        target.rv_myapp = null;
        target.rv = null;
        target.ll_loading = null;
        target.tv_empty = null;
    }
}
