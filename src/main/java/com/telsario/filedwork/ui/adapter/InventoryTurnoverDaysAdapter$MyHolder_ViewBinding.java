/*
 * Fills the three TextView fields of an InventoryTurnoverDaysAdapter.MyHolder from its item view
 * and nulls them again on unbind. Each lookup is required: a missing id or a view of the wrong
 * type throws during construction, with a message naming the field.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class InventoryTurnoverDaysAdapter$MyHolder_ViewBinding implements Unbinder {
  private InventoryTurnoverDaysAdapter.MyHolder target;

  public InventoryTurnoverDaysAdapter$MyHolder_ViewBinding(InventoryTurnoverDaysAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryTurnoverDaysAdapter.MyHolder target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
  }
}
