/*
 * Binds CustomFragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks each view up by id under source and stores it on the target. unbind nulls the
 * same fields and the stored target, so it can succeed only once.
 */
package com.telsario.filedwork.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public class CustomFragment_ViewBinding<T extends CustomFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CustomFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing from source,
        // and the AsType form also checks the view's class. The quoted string names the field in
        // that error.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
        target.ll_sort = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort'");
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.ll_auditstatus = Utils.findRequiredView(source, R.id.ll_auditstatus, "field 'll_auditstatus'");
        target.tv_auditstatus = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus, "field 'tv_auditstatus'", TextView.class);
        target.ll_third = Utils.findRequiredView(source, R.id.ll_third, "field 'll_third'");
        target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
        target.lv_cust = Utils.findRequiredViewAsType(source, R.id.lv_cust, "field 'lv_cust'", XListView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_search = null;
        target.ll_sort = null;
        target.tv_sort = null;
        target.ll_auditstatus = null;
        target.tv_auditstatus = null;
        target.ll_third = null;
        target.tv_third = null;
        target.lv_cust = null;
        target.tv_empty = null;

        // Dropping the reference marks the binding as cleared and stops it holding the fragment.
        this.target = null;
    }
}
