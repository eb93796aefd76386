/*
 * Looks up the activity's views by resource id inside a root view and stores each one in a field
 * of the activity, then clears those fields again on unbind. Both constructors fill every field at
 * once. Any id missing from the layout, or a view of an unexpected class, makes the lookup throw,
 * so the layout and these field types must stay in step.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Holds one activity at a time; the same instance cannot be rebound after unbind.
 */
public class VisitNew2HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fields it set; null here means the bindings were already
     * cleared.
     */
    private VisitNew2HistoryActivity target;

    public VisitNew2HistoryActivity_ViewBinding(VisitNew2HistoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public VisitNew2HistoryActivity_ViewBinding(VisitNew2HistoryActivity target, View source) {
        this.target = target;

        target.ly_root = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'ly_root'", LinearLayout.class);
        // Cast to LinearLayout despite the field name, so the view with this id must be a
        // LinearLayout or a subclass of one.
        target.tv_empty_result = Utils.findRequiredViewAsType(source, R.id.tv_empty_result, "field 'tv_empty_result'", LinearLayout.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // This id comes from a different package's R class, so the view must exist in the inflated
        // hierarchy under that library's id.
        target.tv_right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tvOwnershipWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_ownership_warehouse1, "field 'tvOwnershipWarehouse'", TextView.class);
        target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
        target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
        // The field and id names differ here, as they also do for tv_level and
        // tvOwnershipWarehouse, so renaming either side means updating this pairing by hand.
        target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_customer_name'", TextView.class);
        target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_level'", TextView.class);
        target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Bound without a type check and stored as a plain View, so any view class in the layout
        // is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.ly_history_item = Utils.findRequiredViewAsType(source, R.id.ly_history_item, "field 'ly_history_item'", LinearLayout.class);
        target.ly_hend = Utils.findRequiredViewAsType(source, R.id.ly_hend, "field 'ly_hend'", LinearLayout.class);
        target.vv_bottom = Utils.findRequiredView(source, R.id.vv_bottom, "field 'vv_bottom'");
        target.rl_cust = Utils.findRequiredViewAsType(source, R.id.rl_cust, "field 'rl_cust'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VisitNew2HistoryActivity target = this.target;
        // A second unbind call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call is rejected even if nulling below
        // were interrupted.
        this.target = null;

        // Dropping every view reference lets the view hierarchy be collected while the activity
        // object may still be referenced.
        target.ly_root = null;
        target.tv_empty_result = null;
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.tvOwnershipWarehouse = null;
        target.civ_head_image = null;
        target.tv_head_name = null;
        target.tv_customer_name = null;
        target.tv_cst_category = null;
        target.tv_level = null;
        target.tv_authentication = null;
        target.tv_address = null;
        target.line = null;
        target.tv_time = null;
        target.tv_type = null;
        target.tv_person = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.ly_history_item = null;
        target.ly_hend = null;
        target.vv_bottom = null;
        target.rl_cust = null;
    }
}
