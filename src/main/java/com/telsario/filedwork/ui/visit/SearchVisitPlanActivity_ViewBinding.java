/*
 * Looks up the five views of SearchVisitPlanActivity by resource id in a view tree and stores them
 * in the activity's fields, then clears those fields again on unbind. All lookups happen once, in
 * the constructor, and unbind may run only once after that.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class SearchVisitPlanActivity_ViewBinding implements Unbinder
{
    private SearchVisitPlanActivity target;

    public SearchVisitPlanActivity_ViewBinding(SearchVisitPlanActivity target)
    {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchVisitPlanActivity_ViewBinding(SearchVisitPlanActivity target, View source)
    {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    }

    @Override
    public void unbind()
    {
        SearchVisitPlanActivity target = this.target;
        // A second unbind fails here instead of doing nothing; target is cleared before the
        // fields, so the instance cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ll_loading = null;
    }
}
