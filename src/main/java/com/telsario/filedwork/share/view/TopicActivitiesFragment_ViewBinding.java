/*
 * Binds the refresh layout, loading layout, list and search box of the topic list screen by id
 * from the given root view, then clears them on unbind. Each lookup fails with an error naming the
 * field if the view is missing or of another type. The fields must be bound before the fragment's
 * init uses them.
 */
package com.telsario.filedwork.share.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class TopicActivitiesFragment_ViewBinding implements Unbinder {

    private TopicActivitiesFragment target;

    public TopicActivitiesFragment_ViewBinding(TopicActivitiesFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    }

    @Override
    public void unbind() {
        TopicActivitiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing the fields again.
        this.target = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
        target.mSearchEt = null;
    }
}
