/*
 * Binds the title bar, refresh layout, loading layout and member list of
 * GroupSelectAdministratorActivity to its fields, and nulls them on unbind.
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

public class GroupSelectAdministratorActivity_ViewBinding implements Unbinder {
    private GroupSelectAdministratorActivity target;

    public GroupSelectAdministratorActivity_ViewBinding(GroupSelectAdministratorActivity target) {
        // Binds against the window's decor view, so setContentView has to run first.
        this(target, target.getWindow().getDecorView());
    }

    public GroupSelectAdministratorActivity_ViewBinding(GroupSelectAdministratorActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        // The field is named rv but bound to R.id.rv_people; if that view is absent or of another
        // type, binding fails with a message naming the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupSelectAdministratorActivity target = this.target;
        // Unbinding twice throws; after the first call the activity's view fields are null and
        // must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
