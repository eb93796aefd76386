/*
 * Assigns MapLocationActivity's six view fields by looking each one up by id under a root view,
 * and later sets them back to null. The one-argument constructor uses the window's decor view as
 * that root. unbind may run only once: it clears its target first, so a second call throws.
 */
package com.telsario.filedwork.lbs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.telsario.filedwork.R;

public class MapLocationActivity_ViewBinding implements Unbinder {
    private MapLocationActivity target;

    public MapLocationActivity_ViewBinding(MapLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapLocationActivity_ViewBinding(MapLocationActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id or a view of another class fails
        // binding, and the quoted field name identifies it in the error.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
        target.tv_detailed_address = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tv_detailed_address'", TextView.class);
        target.mv = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mv'", MapView.class);
    }

    @Override
    public void unbind() {
        MapLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds its views after unbinding.
        target.tv_left = null;
        target.tv_title = null;
        target.ll_location = null;
        target.tv_location_name = null;
        target.tv_detailed_address = null;
        target.mv = null;
    }
}
