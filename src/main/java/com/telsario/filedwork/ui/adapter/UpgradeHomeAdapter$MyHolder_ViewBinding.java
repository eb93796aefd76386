/*
 * Wires the two views of an UpgradeHomeAdapter.MyHolder to their layout ids and later releases
 * them. The constructor fills civ_icon and tv_icon_name from the row view and throws if either id
 * is absent or has the wrong type. unbind clears the target before nulling both fields, so it may
 * run once; a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class UpgradeHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  private UpgradeHomeAdapter.MyHolder target;

  public UpgradeHomeAdapter$MyHolder_ViewBinding(UpgradeHomeAdapter.MyHolder target, View source) {
    this.target = target;

    target.civ_icon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civ_icon'", CircleImageView.class);
    target.tv_icon_name = Utils.findRequiredViewAsType(source, R.id.tv_icon_name, "field 'tv_icon_name'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeHomeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_icon = null;
    target.tv_icon_name = null;
  }
}
