/*
 * Wires the two TextView fields of a PersonnelListFromTrainObjectAdapter.MyHolder to the views
 * with the matching ids inside its row view, and clears them again on unbind so the holder no
 * longer refers to those views.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class PersonnelListFromTrainObjectAdapter$MyHolder_ViewBinding implements Unbinder {
  private PersonnelListFromTrainObjectAdapter.MyHolder target;

  public PersonnelListFromTrainObjectAdapter$MyHolder_ViewBinding(
      PersonnelListFromTrainObjectAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelListFromTrainObjectAdapter.MyHolder target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind call finds it
    // null and throws, so each binding is released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_phone = null;
    target.tv_delete = null;
  }
}
