/*
 * Binds the five views of SearchVisitRecordActivity from a view tree into its fields at
 * construction and sets them to null on unbind. Each view must exist with the expected type, and
 * unbind works once per instance.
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

public class SearchVisitRecordActivity_ViewBinding implements Unbinder
{
    private SearchVisitRecordActivity target;

    public SearchVisitRecordActivity_ViewBinding(SearchVisitRecordActivity target)
    {
        // The decor view is used as the root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchVisitRecordActivity_ViewBinding(SearchVisitRecordActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is missing; the
        // quoted field text is used in that message.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    }

    @Override
    public void unbind()
    {
        SearchVisitRecordActivity target = this.target;
        // Clearing target before the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ll_loading = null;
    }
}
