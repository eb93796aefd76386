/*
 * Binds the ten views of the new visit details layout onto the fields of
 * InformationCollectionNewDetailsActivity, then releases them. The two-argument constructor looks
 * up each id under source, casts it to the field's type and assigns it. The one-argument form uses
 * the window's decor view, which holds the content only after setContentView. unbind clears the
 * stored activity first, so a second call throws, and then nulls every field it set.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;
import com.telsario.filedwork.widget.XCFlowLayout;

public class InformationCollectionNewDetailsActivity_ViewBinding implements Unbinder {
    private InformationCollectionNewDetailsActivity target;

    public InformationCollectionNewDetailsActivity_ViewBinding(InformationCollectionNewDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformationCollectionNewDetailsActivity_ViewBinding(InformationCollectionNewDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws an IllegalStateException naming the
        // quoted field, so a layout change that drops one of these views fails at bind time.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.shape_iv = Utils.findRequiredViewAsType(source, R.id.shape_iv, "field 'shape_iv'", ShapedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_information_month = Utils.findRequiredViewAsType(source, R.id.tv_information_month, "field 'tv_information_month'", TextView.class);
        // Must be the project's XCFlowLayout, because initChildViews adds its tag views to this
        // field directly.
        target.fy_information_collection = Utils.findRequiredViewAsType(source, R.id.fy_information_collection, "field 'fy_information_collection'", XCFlowLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationCollectionNewDetailsActivity target = this.target;
        // target is null after the first unbind, so this check turns a repeated call into an
        // immediate error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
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
