/*
 * Copies view references from a layout into the package-visible fields of a PersonnelListActivity
 * and nulls them again on unbind. Either constructor fills all seven fields before it returns. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class PersonnelListActivity_ViewBinding implements Unbinder {
    private PersonnelListActivity target;

    public PersonnelListActivity_ViewBinding(PersonnelListActivity target) {
        // Delegates with the decor view as the search root, which contains every view added by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelListActivity_ViewBinding(PersonnelListActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when an id is missing or the view has another type,
        // and puts the quoted field name in the error message.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // This id resolves through the imported R class, while the other lines name the app's R in
        // full.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_personnel, "field 'rv'", RecyclerView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add, "field 'tv_add'", TextView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty_add = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_empty_add, "field 'tv_empty_add'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonnelListActivity target = this.target;
        // A second unbind finds target already null and throws, so call it at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.rv = null;
        target.tv_add = null;
        target.ll_empty = null;
        target.tv_empty_add = null;
    }
}
