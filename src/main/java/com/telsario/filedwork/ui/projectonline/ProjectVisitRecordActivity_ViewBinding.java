/*
 * Binds ProjectVisitRecordActivity's @BindView fields by looking each id up under a root view and
 * checking its type, then clears them again on unbind. The target is kept so that unbind can null
 * the same fields; a second unbind throws because target is then already null.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ProjectVisitRecordActivity_ViewBinding implements Unbinder {
    private ProjectVisitRecordActivity target;

    public ProjectVisitRecordActivity_ViewBinding(ProjectVisitRecordActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectVisitRecordActivity_ViewBinding(ProjectVisitRecordActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws, naming the field in the message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ProjectVisitRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;

        target.ll_two = null;
        target.tv_two = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ll_loading = null;
    }
}
