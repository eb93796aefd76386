/*
 * Binds the refresh layout, the loading layout and the list of SendTopicActivitiesFragment from
 * the root view the caller passes in, and nulls these fields on unbind. The target is cleared by
 * the first unbind, so calling unbind a second time raises an exception.
 */
package com.telsario.filedwork.im.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class SendTopicActivitiesFragment_ViewBinding implements Unbinder {
    private SendTopicActivitiesFragment target;

    public SendTopicActivitiesFragment_ViewBinding(SendTopicActivitiesFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SendTopicActivitiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
