/*
 * Binds RegionDistrictActivity's title-bar text views and district list to views under a given
 * root, and nulls them on unbind. The one-argument constructor looks them up under the activity
 * window's decor view. Each lookup is required, so a view that is missing or of another type makes
 * the constructor fail rather than leave a field null.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.xlistview.XListView;
import com.hyphenate.easeui.R;

public class RegionDistrictActivity_ViewBinding implements Unbinder {
    private RegionDistrictActivity target;

    public RegionDistrictActivity_ViewBinding(RegionDistrictActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegionDistrictActivity_ViewBinding(RegionDistrictActivity target, View source) {
        this.target = target;

        // The three title-bar ids are read from the imported library R class, while the list id is
        // qualified with the app's own R.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.province_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.province_list, "field 'province_list'", XListView.class);
    }

    @Override
    public void unbind() {
        // Copying and then clearing target means a second unbind finds null and throws instead of
        // running twice.
        RegionDistrictActivity target = this.target;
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
