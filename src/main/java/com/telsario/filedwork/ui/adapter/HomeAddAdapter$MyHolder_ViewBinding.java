/*
 * Binds and releases the two views of HomeAddAdapter.MyHolder for ButterKnife. The constructor
 * looks up civ_icon and tv_icon_name in the source view and fails when either is missing or has
 * the wrong type. unbind nulls both fields so the holder drops its references to them.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class HomeAddAdapter$MyHolder_ViewBinding implements Unbinder {
  private HomeAddAdapter.MyHolder target;

  public HomeAddAdapter$MyHolder_ViewBinding(HomeAddAdapter.MyHolder target, View source) {
    this.target = target;

    target.civ_icon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civ_icon'", CircleImageView.class);
    target.tv_icon_name = Utils.findRequiredViewAsType(source, R.id.tv_icon_name, "field 'tv_icon_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAddAdapter.MyHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_icon = null;
    target.tv_icon_name = null;
  }
}
