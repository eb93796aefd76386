/*
 * Links the position label, delete button and the two text inputs of a personnel row to the
 * PersonnelListAdapter.MyHolder fields. ButterKnife.bind runs this constructor with the row view.
 * unbind clears the four fields and throws if it is called a second time.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class PersonnelListAdapter$MyHolder_ViewBinding implements Unbinder {
  private PersonnelListAdapter.MyHolder target;

  public PersonnelListAdapter$MyHolder_ViewBinding(PersonnelListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // Both inputs are cast to EditText, which onBind needs in order to attach its text watchers.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
  }

  @Override
  public void unbind() {
    PersonnelListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_delete = null;
    target.et_name = null;
    target.et_phone = null;
  }
}
