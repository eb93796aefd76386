/*
 * Finds the fragment's refresh layout, loading layout, list and search box in the inflated view
 * and assigns them to its fields. unbind clears them again.
 */
package com.telsario.filedwork.share.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class NormalActivitiesFragment_ViewBinding implements Unbinder {
    private NormalActivitiesFragment target;

    @UiThread
    public NormalActivitiesFragment_ViewBinding(NormalActivitiesFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or the view has
        // another type, so layout and field types must agree.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalActivitiesFragment target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated unbind trips the guard above.
        this.target = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
        target.mSearchEt = null;
    }
}
