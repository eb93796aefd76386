/*
 * Binds the views of GroupSelectPeopleActivity from its layout into the activity's fields and
 * clears them again later. The constructor looks up each id under a root view and stores the cast
 * view on the target. unbind drops the target and nulls the same fields, and it can run only once.
 */
package com.telsario.filedwork.im.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class GroupSelectPeopleActivity_ViewBinding implements Unbinder {
    private GroupSelectPeopleActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view has been set.
     */
    public GroupSelectPeopleActivity_ViewBinding(GroupSelectPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupSelectPeopleActivity_ViewBinding(GroupSelectPeopleActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        // The rv field is filled from the rv_people id, not from an id named rv.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupSelectPeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
