/*
 * Binds DescriptionActivity's six views, including its refresh and loading layouts, into its
 * fields and nulls them again on unbind(). The one-argument constructor searches the activity's
 * window decor view, while the other searches any root passed in.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class DescriptionActivity_ViewBinding implements Unbinder {
    private DescriptionActivity target;

    @UiThread
    public DescriptionActivity_ViewBinding(DescriptionActivity target) {
        // The decor view is the root of the whole window, so the ids in the content layout are
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DescriptionActivity_ViewBinding(DescriptionActivity target, View source) {
        this.target = target;

        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_cust_desc_content, "field 'mTvContent'", TextView.class);
        // The library layouts are checked by class just like the platform views, so a
        // refreshLayout or ll_loading id of another type fails at bind time, naming the quoted
        // field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoading'", LoadingLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DescriptionActivity target = this.target;
        // target is nulled on the first call, so a second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before its fields, so only the first call reaches the nulling below.
        this.target = null;

        target.mTvLeft = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mRefreshLayout = null;
        target.mLoading = null;
        target.mRv = null;
    }
}
