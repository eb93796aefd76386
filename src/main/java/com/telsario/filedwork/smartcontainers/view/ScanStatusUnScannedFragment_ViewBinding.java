/*
 * Binds the three views a ScanStatusUnScannedFragment uses from a given root view into its fields,
 * and clears them again in unbind. The constructor needs the inflated root, and each binding can
 * be unbound only once.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ScanStatusUnScannedFragment_ViewBinding implements Unbinder {
    private ScanStatusUnScannedFragment target;

    public ScanStatusUnScannedFragment_ViewBinding(ScanStatusUnScannedFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has another type, so a layout change surfaces here rather than later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScanStatusUnScannedFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
