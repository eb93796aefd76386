/*
 * Binds KnowActivity's six annotated view fields by looking up each id in a source view and
 * casting it to the field's type, and unbind sets all six back to null. The one-argument
 * constructor uses the activity's window decor view as the source.
 */
package com.telsario.filedwork.ui.know;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.jayfang.dropdownmenu.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class KnowActivity_ViewBinding implements Unbinder {
    private KnowActivity target;

    public KnowActivity_ViewBinding(KnowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KnowActivity_ViewBinding(KnowActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails at bind time instead
        // of leaving a null field.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        KnowActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
        target.mMenu = null;
    }
}
