/*
 * Connects the annotated view fields of AddContactActivity to the views with matching ids under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so it works only after setContentView has run, as initUI does
 * before ButterKnife.bind.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.suke.widget.SwitchButton;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  public AddContactActivity_ViewBinding(AddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddContactActivity_ViewBinding(AddContactActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has the wrong type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    // ll_sex and ll_position are declared as plain View, so they are looked up without a type
    // check.
    target.ll_sex = Utils.findRequiredView(source, R.id.ll_sex, "field 'll_sex'");
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.ll_position = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position'");
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.sbtn_isopen = Utils.findRequiredViewAsType(source, R.id.sbtn_isopen, "field 'sbtn_isopen'", SwitchButton.class);
    target.et_officephone = Utils.findRequiredViewAsType(source, R.id.et_officephone, "field 'et_officephone'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
    target.et_wx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'et_wx'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; calling unbind a second
   * time throws because target is already null.
   */
  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_mobile = null;
    target.ll_sex = null;
    target.tv_sex = null;
    target.ll_position = null;
    target.tv_position = null;
    target.sbtn_isopen = null;
    target.et_officephone = null;
    target.et_qq = null;
    target.et_wx = null;
    target.et_email = null;
    target.btn_sure = null;
    target.btn_cancel = null;
  }
}
