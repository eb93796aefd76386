/*
 * Finds each view the activity binds, by id inside a source view, assigns it to the matching
 * activity field, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class BillListActivity_ViewBinding implements Unbinder {
    /**
     * Set for the whole binding's life and nulled by unbind, which is how a second unbind is
     * detected.
     */
    private BillListActivity target;

    public BillListActivity_ViewBinding(BillListActivity target) {
        // The decor view holds the whole window, so every id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public BillListActivity_ViewBinding(BillListActivity target, View source) {
        this.target = target;
        // Each lookup fails when the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_right's id comes from the R imported at the top of this file, while every other id
        // uses the app's R, matching the activity's @BindView.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.ll_menu_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
        target.tv_menu_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
        target.iv_menu_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
        target.ll_menu_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
        target.tv_menu_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
        target.iv_menu_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
        target.ll_menu_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
        target.tv_menu_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
        target.iv_menu_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_bill, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is copied and cleared before the views are released, so a second unbind call
        // throws instead of running again.
        BillListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.ll_menu_one = null;
        target.tv_menu_one = null;
        target.iv_menu_one = null;
        target.ll_menu_two = null;
        target.tv_menu_two = null;
        target.iv_menu_two = null;
        target.ll_menu_three = null;
        target.tv_menu_three = null;
        target.iv_menu_three = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
