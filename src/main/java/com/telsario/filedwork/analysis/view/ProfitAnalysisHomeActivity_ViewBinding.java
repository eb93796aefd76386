/*
 * Binds five views of a ProfitAnalysisHomeActivity to its fields in the constructor, then nulls
 * them again in unbind, following the Butter Knife Unbinder contract. The one-argument constructor
 * searches from the activity window's decor view, while the two-argument one takes any root view.
 * unbind works once per binding, and a second call throws.
 */
package com.telsario.filedwork.analysis.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class ProfitAnalysisHomeActivity_ViewBinding implements Unbinder {
    private ProfitAnalysisHomeActivity target;

    public ProfitAnalysisHomeActivity_ViewBinding(ProfitAnalysisHomeActivity target) {
        // The search starts at the window's decor view, so the layout holding these ids must
        // already be in the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProfitAnalysisHomeActivity_ViewBinding(ProfitAnalysisHomeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that message.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfitAnalysisHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat unbind hit the exception above instead
        // of nulling the fields a second time.
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_search = null;
        target.gv = null;
        target.tv_desc = null;
    }
}
