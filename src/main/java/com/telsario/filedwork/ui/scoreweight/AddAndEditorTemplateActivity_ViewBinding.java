/*
 * Connects the fields of AddAndEditorTemplateActivity to views in its layout, then clears them
 * again. The constructor finds each view ID in a source view and writes the result straight into
 * the activity's fields, so those fields can be used only after it runs. unbind sets every field
 * to null and may run only once per binding. The one-argument constructor uses the window's decor
 * view as the source, so the activity's content must be set before binding.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

/**
 * Implements Unbinder, so the caller can keep this object and later release every bound view with
 * one call to unbind.
 */
public class AddAndEditorTemplateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is kept only so unbind can reach them, and unbind
   * sets it to null to mark the binding as cleared.
   */
  private AddAndEditorTemplateActivity target;

  /**
   * Searches the whole window, because getDecorView contains the content set with setContentView.
   * Calling this before the layout is set makes each required lookup fail.
   */
  public AddAndEditorTemplateActivity_ViewBinding(AddAndEditorTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if the ID is missing from source, or the view has another type, Utils
   * throws, and the quoted field name in the message shows which field failed. The lookups run in
   * order, so a failure leaves the earlier fields already assigned.
   */
  public AddAndEditorTemplateActivity_ViewBinding(AddAndEditorTemplateActivity target,
      View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is looked up through the imported R, not com.telsario.filedwork.R like the others,
    // so its ID must exist in that resource class.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    // et_store_name is cast to the project widget AutoClearEditText, so the layout must declare
    // that class at this ID, not a plain EditText.
    target.et_store_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_store_name, "field 'et_store_name'", AutoClearEditText.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_one1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one1, "field 'tv_one1'", TextView.class);
    target.tv_two1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two1, "field 'tv_two1'", TextView.class);
    target.tv_three1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three1, "field 'tv_three1'", TextView.class);
    target.tv_one2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one2, "field 'tv_one2'", TextView.class);
    target.tv_two2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two2, "field 'tv_two2'", TextView.class);
    target.tv_three2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three2, "field 'tv_three2'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_one1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one1, "field 'll_one1'", LinearLayout.class);
    target.ll_one2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_one2, "field 'll_one2'", LinearLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_price_select = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_price_select, "field 'll_price_select'", LinearLayout.class);
    // v_price is the only field fetched without a type check, and it is kept as a plain View.
    target.v_price = Utils.findRequiredView(source, com.telsario.filedwork.R.id.v_price, "field 'v_price'");
    target.tv_head = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_pop_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_pop_one, "field 'tv_pop_one'", TextView.class);
    target.tv_pop_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_pop_two, "field 'tv_pop_two'", TextView.class);
    target.tv_pop_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_pop_three, "field 'tv_pop_three'", TextView.class);
    target.et_pop_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_pop_one, "field 'et_pop_one'", EditText.class);
    target.et_pop_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_pop_two, "field 'et_pop_two'", EditText.class);
    target.et_pop_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_pop_three, "field 'et_pop_three'", EditText.class);
    target.cb_one_ischeck = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_one_ischeck, "field 'cb_one_ischeck'", CheckBox.class);
    target.cb_two_ischeck = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_two_ischeck, "field 'cb_two_ischeck'", CheckBox.class);
    target.cb_three_ischeck = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_three_ischeck, "field 'cb_three_ischeck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the binding mark itself cleared before the fields are
    // nulled. A second call then finds null and throws instead of running twice.
    AddAndEditorTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any activity code that
    // reads these fields after unbind gets a NullPointerException.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_tips = null;
    target.et_store_name = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_one1 = null;
    target.tv_two1 = null;
    target.tv_three1 = null;
    target.tv_one2 = null;
    target.tv_two2 = null;
    target.tv_three2 = null;
    target.ll_one = null;
    target.ll_one1 = null;
    target.ll_one2 = null;
    target.tv_save = null;
    target.ll_price_select = null;
    target.v_price = null;
    target.tv_head = null;
    target.tv_pop_one = null;
    target.tv_pop_two = null;
    target.tv_pop_three = null;
    target.et_pop_one = null;
    target.et_pop_two = null;
    target.et_pop_three = null;
    target.cb_one_ischeck = null;
    target.cb_two_ischeck = null;
    target.cb_three_ischeck = null;
  }
}
