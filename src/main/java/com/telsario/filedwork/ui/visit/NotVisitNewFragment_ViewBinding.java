/*
 * Connects NotVisitNewFragment's seven annotated view fields to views found by id in its inflated
 * layout, and sets them back to null on unbind.
 */
package com.telsario.filedwork.ui.visit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public class NotVisitNewFragment_ViewBinding<T extends NotVisitNewFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
     * field name appears in the message.
     */
    @UiThread
    public NotVisitNewFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ry_head = Utils.findRequiredViewAsType(source, R.id.ry_head, "field 'ry_head'", RelativeLayout.class);
        target.tv_previous_month = Utils.findRequiredViewAsType(source, R.id.tv_previous_month, "field 'tv_previous_month'", TextView.class);
        target.tv_after_month = Utils.findRequiredViewAsType(source, R.id.tv_after_month, "field 'tv_after_month'", TextView.class);
        target.tv_date_yearmonth = Utils.findRequiredViewAsType(source, R.id.tv_date_yearmonth, "field 'tv_date_yearmonth'", TextView.class);
        target.xlv_notvisit_list = Utils.findRequiredViewAsType(source, R.id.xlv_notvisit_list, "field 'xlv_notvisit_list'", XListView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind can run only once per binding; a second call throws IllegalStateException because
        // the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ry_head = null;
        target.tv_previous_month = null;
        target.tv_after_month = null;
        target.tv_date_yearmonth = null;
        target.xlv_notvisit_list = null;
        target.tv_empty = null;
        target.et_search = null;

        // Dropping the target reference lets the fragment be collected and marks the bindings as
        // cleared.
        this.target = null;
    }
}
