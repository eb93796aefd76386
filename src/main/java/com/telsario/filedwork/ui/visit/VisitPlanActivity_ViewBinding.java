/*
 * Looks up each view that the visit plan screen needs inside a root view and stores it in the
 * matching field of the activity, then sets those fields back to null on unbind. The one-argument
 * constructor uses the window's decor view as the root and hands over to the two-argument one,
 * which does every lookup. Each lookup needs its id to be present with the given type, so a layout
 * missing any of these ids stops binding at that field. unbind works once, because it clears the
 * stored target before anything else.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Keeps the activity from binding until unbind; a null target means the bindings are already
 * cleared.
 */
public class VisitPlanActivity_ViewBinding implements Unbinder {
    private VisitPlanActivity target;

    public VisitPlanActivity_ViewBinding(VisitPlanActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public VisitPlanActivity_ViewBinding(VisitPlanActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_cust = Utils.findRequiredViewAsType(source, R.id.rl_cust, "field 'rl_cust'", RelativeLayout.class);
        target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
        target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
        // Field tv_level is filled from id tv_grade_name, so a rename on either side must keep
        // this pairing.
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_level'", TextView.class);
        target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_executor_name = Utils.findRequiredViewAsType(source, R.id.tv_executor_name, "field 'tv_executor_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
        target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The line field is fetched as a plain View, with no type check, so any view type under
        // that id satisfies it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.ly_diary = Utils.findRequiredViewAsType(source, R.id.ly_diary, "field 'ly_diary'", LinearLayout.class);
        target.ly_executor = Utils.findRequiredViewAsType(source, R.id.ly_executor, "field 'ly_executor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VisitPlanActivity target = this.target;
        // A second unbind call finds the target already null and throws here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call hits the guard above.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they are not kept
        // alive through it after unbind.
        target.tv_left = null;
        target.tv_title = null;
        target.rl_cust = null;
        target.civ_head_image = null;
        target.tv_head_name = null;
        target.tv_name = null;
        target.tv_cst_category = null;
        target.tv_level = null;
        target.tv_authentication = null;
        target.tv_address = null;
        target.tv_distance = null;
        target.tv_one = null;
        target.tv_executor_name = null;
        target.tv_type = null;
        target.tv_plan = null;
        target.tv_theme = null;
        target.tv_time = null;
        target.line = null;
        target.ll_loading = null;
        target.ly_diary = null;
        target.ly_executor = null;
    }
}
