/*
 * Finds the fragment's seven filter, list and loading views inside the given root view and stores
 * them in its fields, each lookup requiring that id with that type. unbind works once: it clears
 * the stored target, then nulls each field.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class VisitPlanFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null here means the bindings are cleared.
     */
    private VisitPlanFragment target;

    public VisitPlanFragment_ViewBinding(VisitPlanFragment target, View source) {
        this.target = target;

        // The click bars ll_one and ll_two and their labels must all be in the layout, or binding
        // stops here.
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        VisitPlanFragment target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree once its view is
        // gone.
        target.ll_one = null;
        target.tv_one = null;
        target.ll_two = null;
        target.tv_two = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ll_loading = null;
    }
}
