/*
 * Binds nine views of a PersonnelListFromTrainObjectActivity into its package-visible fields and
 * clears them on unbind. It uses the same scheme as the PersonnelListActivity binding, plus
 * tv_add_traintype and tv_empty_add_traintype. The one-argument constructor searches the window's
 * decor view, so the content view must already be set, while the two-argument form accepts any
 * root view. Every lookup is required, so a layout that lacks any of these ids fails while the
 * binding is constructed.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class PersonnelListFromTrainObjectActivity_ViewBinding implements Unbinder {
    /**
     * The binding keeps this reference only to reach the fields in unbind. unbind sets it to null
     * so that a repeated call is detected.
     */
    private PersonnelListFromTrainObjectActivity target;

    public PersonnelListFromTrainObjectActivity_ViewBinding(PersonnelListFromTrainObjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelListFromTrainObjectActivity_ViewBinding(PersonnelListFromTrainObjectActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // This id resolves through the imported R class, while the others name the app's R in
        // full.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_personnel, "field 'rv'", RecyclerView.class);
        // Both choose-from buttons are bound like the rest, so the layout must contain both ids.
        target.tv_add_traintype = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add_traintype, "field 'tv_add_traintype'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add, "field 'tv_add'", TextView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty_add_traintype = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_empty_add_traintype, "field 'tv_empty_add_traintype'", TextView.class);
        target.tv_empty_add = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_empty_add, "field 'tv_empty_add'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonnelListFromTrainObjectActivity target = this.target;
        // A second unbind throws here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.rv = null;
        target.tv_add_traintype = null;
        target.tv_add = null;
        target.ll_empty = null;
        target.tv_empty_add_traintype = null;
        target.tv_empty_add = null;
    }
}
