/*
 * Looks up seven views of AboutActivity by ID from a root view and assigns them to its fields, and
 * unbind clears them all.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的 - 关于我们
 */
public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a later call can detect reuse.
     */
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        // Throws an exception naming the field when the view is missing or of another type.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ShapeableImageView.class);
        // The thumbnail and the enlarged QR view are two separate PhotoViews, each bound by its
        // own ID.
        target.pv_two_code = Utils.findRequiredViewAsType(source, R.id.pv_two_code, "field 'pv_two_code'",PhotoView.class);
        target.pv_two_code_show = Utils.findRequiredViewAsType(source, R.id.pv_two_code_show, "field 'pv_two_code_show'",PhotoView.class);
        target.tv_code_desc = Utils.findRequiredViewAsType(source, R.id.tv_code_desc, "field 'tv_code_desc'",TextView.class);
        target.tv_phone=Utils.findRequiredViewAsType(source,R.id.tv_phone,"field 'tv_phone'",TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Unbinding twice throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is nulled so the activity stops holding its views.
        target.tv_left = null;
        target.tv_title = null;
        target.iv_logo = null;
        target.pv_two_code=null;
        target.pv_two_code_show=null;
        target.tv_code_desc = null;
        target.tv_phone=null;
    }
}
