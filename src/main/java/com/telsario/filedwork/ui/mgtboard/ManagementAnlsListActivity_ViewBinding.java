/*
 * Binds each of the activity's view fields by id from a source view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the layout has been set. Unbind can run only once: it nulls the stored target first, so a
 * second call finds null and throws.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ManagementAnlsListActivity_ViewBinding implements Unbinder {
    private ManagementAnlsListActivity target;

    public ManagementAnlsListActivity_ViewBinding(ManagementAnlsListActivity target) {
        // The decor view holds the whole window, including the content set by setContentView, so
        // every id can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ManagementAnlsListActivity_ViewBinding(ManagementAnlsListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail with an error that names
        // the quoted field.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.ll_root_menu = Utils.findRequiredViewAsType(source, R.id.ll_root_menu, "field 'll_root_menu'", LinearLayout.class);
        target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
        target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
        target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
        target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
        target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
        target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv_management = Utils.findRequiredViewAsType(source, R.id.rv_management, "field 'rv_management'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before the views are cleared, which
        // is what makes a repeat call throw.
        ManagementAnlsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once it is unbound.
        target.tv_left = null;
        target.tv_title = null;

        target.ll_root_menu = null;
        target.ll_menu_one = null;
        target.tv_menu_one = null;
        target.iv_menu_one = null;
        target.ll_menu_two = null;
        target.tv_menu_two = null;
        target.iv_menu_two = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv_management = null;
    }
}
