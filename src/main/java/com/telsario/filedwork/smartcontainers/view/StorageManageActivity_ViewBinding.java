/*
 * Binds the title bar texts, refresh layout, loading view and list of a StorageManageActivity into
 * its fields, and nulls them again in unbind.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class StorageManageActivity_ViewBinding implements Unbinder {
    private StorageManageActivity target;

    public StorageManageActivity_ViewBinding(StorageManageActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public StorageManageActivity_ViewBinding(StorageManageActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        // The list is found under rv_warehouse and stored in the field rv. Each lookup throws if
        // its id is absent or the view has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_warehouse, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StorageManageActivity target = this.target;
        // Clearing target before nulling the fields marks the binding as spent, so a second unbind
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
