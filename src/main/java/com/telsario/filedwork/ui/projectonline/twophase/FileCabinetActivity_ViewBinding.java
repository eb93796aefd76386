/*
 * Binds the six view fields of FileCabinetActivity from a root view and clears them again in
 * unbind. Each lookup is required, so a missing view or a view of the wrong type fails with an
 * exception that names the field.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class FileCabinetActivity_ViewBinding implements Unbinder {
    private FileCabinetActivity target;

    public FileCabinetActivity_ViewBinding(FileCabinetActivity target) {
        // With only an activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public FileCabinetActivity_ViewBinding(FileCabinetActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_file = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lv_file'", MyListView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FileCabinetActivity target = this.target;
        // A binder can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.lv_file = null;
        target.tv_commit = null;
        target.ll_loading = null;
        target.refreshLayout = null;
    }
}
