/*
 * Connects CardManageActivity's annotated view fields to the views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the layout has been set.
 */
package com.telsario.filedwork.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.weavey.loading.lib.LoadingLayout;

public class CardManageActivity_ViewBinding implements Unbinder {
    private CardManageActivity target;

    public CardManageActivity_ViewBinding(CardManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if the view is missing or has the wrong
     * type, so all five views must exist in the layout.
     */
    public CardManageActivity_ViewBinding(CardManageActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CardManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
