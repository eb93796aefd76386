/*
 * Binds RegionCityActivity's title-bar text views and city list to views under a given root, and
 * releases them on unbind. The one-argument constructor takes the activity window's decor view as
 * the root. Each lookup is required, so a missing or mistyped view stops construction instead of
 * leaving a field null.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.xlistview.XListView;
import com.hyphenate.easeui.R;

public class RegionCityActivity_ViewBinding implements Unbinder {
    private RegionCityActivity target;

    public RegionCityActivity_ViewBinding(RegionCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegionCityActivity_ViewBinding(RegionCityActivity target, View source) {
        this.target = target;

        // The title-bar ids resolve through the imported library R class; only the list id uses
        // the app's own R.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.province_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.province_list, "field 'province_list'", XListView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before nulling the fields makes any repeated unbind throw
        // IllegalStateException.
        RegionCityActivity target = this.target;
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
