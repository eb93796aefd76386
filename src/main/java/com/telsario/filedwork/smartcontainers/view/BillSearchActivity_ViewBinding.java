/*
 * Connects BillSearchActivity's view fields to the views in its layout by id, and releases them
 * again. The one-argument constructor uses the activity window's decor view as the root to search.
 * The two-argument constructor looks up each id and assigns the matching field, and unbind sets
 * the same fields back to null.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class BillSearchActivity_ViewBinding implements Unbinder {
    private BillSearchActivity target;

    public BillSearchActivity_ViewBinding(BillSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillSearchActivity_ViewBinding(BillSearchActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.tv_bill_type = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tv_bill_type'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillSearchActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bill_type = null;
        target.et_search = null;
        target.iv_close = null;
        target.tv_cancel = null;
        target.refreshLayout = null;
        target.ll_loading = null;
        target.rv = null;
    }
}
