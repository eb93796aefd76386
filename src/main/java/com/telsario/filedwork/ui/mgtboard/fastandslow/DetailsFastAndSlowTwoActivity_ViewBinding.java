/*
 * Binds four views from DetailsFastAndSlowTwoActivity's layout into its annotated fields, and
 * nulls them again when unbind is called. The single-argument constructor searches the activity
 * window's decor view.
 */
package com.telsario.filedwork.ui.mgtboard.fastandslow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.tencent.smtt.sdk.WebView;

public class DetailsFastAndSlowTwoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which lets unbind detect a second call.
     */
    private DetailsFastAndSlowTwoActivity target;

    public DetailsFastAndSlowTwoActivity_ViewBinding(DetailsFastAndSlowTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsFastAndSlowTwoActivity_ViewBinding(DetailsFastAndSlowTwoActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the view with this ID is missing or is not the given type.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    public void unbind() {
        DetailsFastAndSlowTwoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tv_left = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.wv = null;
    }
}
