/*
 * Binds the refresh layout, the loading layout and the list of SendNormalActivitiesFragment from
 * the view the caller passes in, which is the view inflated in onCreateView. unbind nulls these
 * fields and clears the target, so calling it a second time throws.
 */
package com.telsario.filedwork.im.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class SendNormalActivitiesFragment_ViewBinding implements Unbinder {
    private SendNormalActivitiesFragment target;

    public SendNormalActivitiesFragment_ViewBinding(SendNormalActivitiesFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SendNormalActivitiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
