/*
 * Binds ten view fields of an AllEvaluationActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor searches any given root view. unbind may run only once per binding
 * object: it nulls its own target first, so a second call finds nothing and throws.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class AllEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity while bindings are live; null after unbind, which is how a repeated
     * unbind is detected.
     */
    private AllEvaluationActivity target;

    public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_evaluation_count = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_count, "field 'tv_evaluation_count'", TextView.class);
        target.ll_evaluation_type = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_type, "field 'll_evaluation_type'", LinearLayout.class);
        target.tv_evaluation_type = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_type, "field 'tv_evaluation_type'", TextView.class);
        target.iv_evaluation_type = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_type, "field 'iv_evaluation_type'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
        target.expandlv_evaluation = Utils.findRequiredViewAsType(source, R.id.expandlv_evaluation, "field 'expandlv_evaluation'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        AllEvaluationActivity target = this.target;
        // Guard for a second unbind: target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so they are not used
        // after unbinding.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_evaluation_count = null;
        target.ll_evaluation_type = null;
        target.tv_evaluation_type = null;
        target.iv_evaluation_type = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.ll_evaluation = null;
        target.expandlv_evaluation = null;
    }
}
