/*
 * Connects the activity's five view fields to views found by id under a root view, and clears them
 * again in unbind.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class AchievementHistoryActivity_ViewBinding implements Unbinder {
    private AchievementHistoryActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public AchievementHistoryActivity_ViewBinding(AchievementHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is not of the expected type; the field
     * name is used in the message.
     */
    public AchievementHistoryActivity_ViewBinding(AchievementHistoryActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
