/*
 * Finds the eight views AddressSelectActivity uses, including the map and the location list, by ID
 * under a root view and assigns them to its fields. unbind clears those fields and the stored
 * target, and throws if called twice. The one-argument constructor searches the activity's decor
 * view.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.hyphenate.easeui.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
    private AddressSelectActivity target;

    public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        // Unlike the other lookups, this ID comes from the R class imported at the top, the one in
        // com.hyphenate.easeui, not from the app's own R. The lookup throws unless a view with
        // that ID and type exists in the inflated layout.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchText = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.actv_keyword, "field 'searchText'", AutoCompleteTextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.mMapView, "field 'mMapView'", MapView.class);
        target.tv_mylocation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_mylocation, "field 'tv_mylocation'", TextView.class);
        target.tv_refresh = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
        target.xlv_location = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.xlv_location, "field 'xlv_location'", XListView.class);
    }

    @Override
    public void unbind() {
        AddressSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views, including the map
        // view.
        target.tv_left = null;
        target.tv_title = null;
        target.tvRight = null;
        target.searchText = null;
        target.mMapView = null;
        target.tv_mylocation = null;
        target.tv_refresh = null;
        target.xlv_location = null;
    }
}
