/*
 * Binds the six view fields of AddLabelActivity by id and type when constructed, and nulls them on
 * unbind, which may run only once per binding.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public class AddLabelActivity_ViewBinding implements Unbinder {
  private AddLabelActivity target;

  public AddLabelActivity_ViewBinding(AddLabelActivity target) {
    // The decor view is a valid root only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view type fails here with an error naming the field.
   */
  public AddLabelActivity_ViewBinding(AddLabelActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.gv_selected_label = Utils.findRequiredViewAsType(source, R.id.gv_selected_label, "field 'gv_selected_label'", NoScrollGridView.class);
    target.gv_sel_label = Utils.findRequiredViewAsType(source, R.id.gv_sel_label, "field 'gv_sel_label'", NoScrollGridView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  public void unbind() {
    AddLabelActivity target = this.target;
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.gv_selected_label = null;
    target.gv_sel_label = null;
    target.btn_sure = null;
    target.btn_cancel = null;
  }
}
