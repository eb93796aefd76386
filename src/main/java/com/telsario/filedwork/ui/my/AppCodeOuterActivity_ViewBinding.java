/*
 * Binds six views of AppCodeOuterActivity by ID into its fields and nulls them on unbind. The
 * field names differ from the IDs, so each lookup pairs an ID with the matching field.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;

public class AppCodeOuterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null to mark the binding as cleared.
     */
    private AppCodeOuterActivity target;

    public AppCodeOuterActivity_ViewBinding(AppCodeOuterActivity target) {
        // Searches the window's decor view, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public AppCodeOuterActivity_ViewBinding(AppCodeOuterActivity target, View source) {
        this.target = target;
        // The quoted text names the field, mTvLeft rather than the ID tv_left, so a failed lookup
        // reports which field could not be bound.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.pv_two_code = Utils.findRequiredViewAsType(source, R.id.pv_two_code, "field 'pv_two_code'", PhotoView.class);
        target.mTvCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_code_desc, "field 'mTvCodeDesc'", TextView.class);
        target.mTvPhone=Utils.findRequiredViewAsType(source,R.id.tv_phone,"field 'mTvPhone'",TextView.class);
    }

    @Override
    public void unbind() {
        AppCodeOuterActivity target = this.target;
        // A second unbind call throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null.
        target.mTvLeft = null;
        target.mTvTitle = null;
        target.mIvLogo = null;
        target.pv_two_code = null;
        target.mTvCodeDesc = null;
        target.mTvPhone=null;
    }
}
