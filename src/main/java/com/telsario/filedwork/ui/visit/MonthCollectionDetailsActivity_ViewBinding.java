/*
 * Binds the eleven views of the visit details layout onto the fields of
 * MonthCollectionDetailsActivity, then releases them. The two-argument constructor finds each id
 * under source, casts it to the field's type and assigns it. The one-argument form searches the
 * window's decor view, so setContentView has to run first. unbind clears the stored activity
 * before nulling every field it set, so only the first call succeeds.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.ShapedImageView;
import com.hyphenate.easeui.R;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public class MonthCollectionDetailsActivity_ViewBinding implements Unbinder {
    private MonthCollectionDetailsActivity target;

    public MonthCollectionDetailsActivity_ViewBinding(MonthCollectionDetailsActivity target) {
        // The decor view is the root of the whole window, so ids from the content layout are
        // reachable under it.
        this(target, target.getWindow().getDecorView());
    }

    public MonthCollectionDetailsActivity_ViewBinding(MonthCollectionDetailsActivity target, View source) {
        this.target = target;

        // A missing id or an incompatible view class throws an IllegalStateException that names
        // the quoted field, so layout mismatches surface when binding rather than on first use.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.shape_iv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.shape_iv, "field 'shape_iv'", ShapedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_contacts = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_information_month = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_information_month, "field 'tv_information_month'", TextView.class);
        // Typed as TagFlowLayout because refreshUI calls setAdapter on this field.
        target.fy_information_collection = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.fy_information_collection, "field 'fy_information_collection'", TagFlowLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthCollectionDetailsActivity target = this.target;
        // After the first unbind target is null, so a repeated call fails at once instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they can be
        // collected with the window.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.shape_iv = null;
        target.tv_name = null;
        target.tv_label = null;
        target.tv_contacts = null;
        target.tv_address = null;
        target.tv_information_month = null;
        target.fy_information_collection = null;
        target.tv_date = null;
    }
}
