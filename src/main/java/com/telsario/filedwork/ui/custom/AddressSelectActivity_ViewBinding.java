/*
 * Binds the eight views of an AddressSelectActivity layout onto the activity's fields and clears
 * them again, under the ButterKnife Unbinder contract. The constructor assigns each field from its
 * id under the root view and throws if a view is missing or of the wrong type. unbind nulls the
 * same fields and then the target, so a second unbind throws IllegalStateException.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public class AddressSelectActivity_ViewBinding<T extends AddressSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddressSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
    // The field searchText is filled from the id actv_keyword; the quoted description names the
    // field, so a failure message mentions searchText rather than the id.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.actv_keyword, "field 'searchText'", AutoCompleteTextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.tv_mylocation = Utils.findRequiredViewAsType(source, R.id.tv_mylocation, "field 'tv_mylocation'", TextView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.xlv_location = Utils.findRequiredViewAsType(source, R.id.xlv_location, "field 'xlv_location'", XListView.class);
  }

  /**
   * Must mirror the constructor's field list so that no view reference outlives the activity's
   * teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.et_search = null;
    target.searchText = null;
    target.mMapView = null;
    target.tv_mylocation = null;
    target.tv_refresh = null;
    target.xlv_location = null;

    this.target = null;
  }
}
