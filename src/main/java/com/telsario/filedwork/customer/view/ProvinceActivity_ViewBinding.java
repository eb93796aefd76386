/*
 * Binds ProvinceActivity's three title-bar text views and its region list to views found under a
 * given root, and clears those references on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Every lookup is required, so a missing view or one of
 * the wrong type makes construction fail rather than leave a field null.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.xlistview.XListView;
import com.hyphenate.easeui.R;

public class ProvinceActivity_ViewBinding implements Unbinder {
    private ProvinceActivity target;

    public ProvinceActivity_ViewBinding(ProvinceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProvinceActivity_ViewBinding(ProvinceActivity target, View source) {
        this.target = target;

        // The title-bar ids come from the imported library R class, while the list id is qualified
        // with the app's own R.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.province_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.province_list, "field 'province_list'", XListView.class);
    }

    @Override
    public void unbind() {
        // Copying target and then nulling it means a second unbind call fails fast instead of
        // clearing the fields again.
        ProvinceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.province_list = null;
    }
}
