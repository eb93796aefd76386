/*
 * Connects the customer authentication screen's view fields to the widgets in its layout, and
 * later releases them. The constructor looks up each widget by resource id under a source view,
 * checks its type and writes it into the matching field on the activity, so the activity can use
 * those fields only after construction. unbind reverses this by nulling every field the
 * constructor set. It works once per binding: it clears its own reference to the activity first,
 * so a second call throws.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

/**
 * Implements Unbinder so the owner can release the views through one unbind call without knowing
 * the individual fields.
 */
public class CustomerAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CustomerAuthenticationActivity target;

  /**
   * Convenience constructor that binds against the activity's own window. The decor view is the
   * root of the whole window, so every id in the activity's layout lies beneath it. The content
   * view must already be set, or the required lookups below throw.
   */
  public CustomerAuthenticationActivity_ViewBinding(CustomerAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the view to the given
   * class. If the view is absent or of another type it throws IllegalStateException, naming the
   * field from the description string. A layout missing any of these ids therefore fails at bind
   * time rather than later with a null field.
   */
  public CustomerAuthenticationActivity_ViewBinding(CustomerAuthenticationActivity target,
      View source) {
    this.target = target;

    // Most ids come from the app's own R class, written out in full because the imported R is the
    // easeui one.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // Unlike its neighbours, this id is taken from the imported easeui R class rather than the
    // app's R.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_detail_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
    target.img_cust_auther = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_cust_auther, "field 'img_cust_auther'", ImageView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Bound as AutoClearEditText, the project's own widget, so the layout must declare that type
    // or a subclass here; a plain EditText would fail the type check.
    target.et_registration_number = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_registration_number, "field 'et_registration_number'", AutoClearEditText.class);
    target.tv_license_information = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_license_information, "field 'tv_license_information'", TextView.class);
    target.img_door = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_door, "field 'img_door'", ImageView.class);
    target.tv_door_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_door_tips, "field 'tv_door_tips'", TextView.class);
    target.img_no_one = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_no_one, "field 'img_no_one'", ImageView.class);
    target.tv_no_tips1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_tips1, "field 'tv_no_tips1'", TextView.class);
    target.img_no_two = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_no_two, "field 'img_no_two'", ImageView.class);
    target.tv_no_tips2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_tips2, "field 'tv_no_tips2'", TextView.class);
    target.img_no_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_no_three, "field 'img_no_three'", ImageView.class);
    target.tv_no_tips3 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_tips3, "field 'tv_no_tips3'", TextView.class);
    target.tv_information_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_information_title, "field 'tv_information_title'", TextView.class);
    target.tv_registration_number = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_registration_number, "field 'tv_registration_number'", TextView.class);
    target.tv_license_number = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_license_number, "field 'tv_license_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_legal_person = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_legal_person, "field 'tv_legal_person'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_registration_date = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_registration_date, "field 'tv_registration_date'", TextView.class);
    target.tv_business_hours = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_business_hours, "field 'tv_business_hours'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ly_license_information = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_license_information, "field 'ly_license_information'", LinearLayout.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    target.rg_license = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rg_license, "field 'rg_license'", RadioGroup.class);
    // The type check requires RadioButton for both this view and cb_no, whatever their id prefix
    // suggests.
    target.cb_yes = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_yes, "field 'cb_yes'", RadioButton.class);
    target.cb_no = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_no, "field 'cb_no'", RadioButton.class);
    target.ll_license_yes = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_license_yes, "field 'll_license_yes'", LinearLayout.class);
    target.ll_license_no = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_license_no, "field 'll_license_no'", LinearLayout.class);
    target.ll_branch = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_branch, "field 'll_branch'", LinearLayout.class);
    target.tv_branch_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_branch_name, "field 'tv_branch_name'", TextView.class);
    target.tv_no_find = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_find, "field 'tv_no_find'", TextView.class);
    target.tv_no_card = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_card, "field 'tv_no_card'", TextView.class);
    // Plain EditText here, unlike the registration number field, so the layout may use any
    // EditText subclass for this view and et_no_code.
    target.et_no_phone = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_no_phone, "field 'et_no_phone'", EditText.class);
    target.et_no_code = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_no_code, "field 'et_no_code'", EditText.class);
    target.tv_no_code = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_no_code, "field 'tv_no_code'", TextView.class);
    target.img_language_entry = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_language_entry, "field 'img_language_entry'", ImageView.class);
    // The field name differs from its id: mTempRegister is filled from tv_register_temp_customer.
    // The description string carries the field name, so a missing view is reported as
    // mTempRegister.
    target.mTempRegister = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_register_temp_customer, "field 'mTempRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAuthenticationActivity target = this.target;
    // A second call finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above sees null on any later call.
    this.target = null;

    // Field order mirrors the constructor. A field added there must also be nulled here, or it
    // keeps its view after unbind.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_detail_tips = null;
    target.img_cust_auther = null;
    target.tv_del = null;
    target.tv_tips = null;
    target.et_registration_number = null;
    target.tv_license_information = null;
    target.img_door = null;
    target.tv_door_tips = null;
    target.img_no_one = null;
    target.tv_no_tips1 = null;
    target.img_no_two = null;
    target.tv_no_tips2 = null;
    target.img_no_three = null;
    target.tv_no_tips3 = null;
    target.tv_information_title = null;
    target.tv_registration_number = null;
    target.tv_license_number = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_address = null;
    target.tv_legal_person = null;
    target.tv_registered_capital = null;
    target.tv_registration_date = null;
    target.tv_business_hours = null;
    target.tv_commit = null;
    target.ly_license_information = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
    target.rg_license = null;
    target.cb_yes = null;
    target.cb_no = null;
    target.ll_license_yes = null;
    target.ll_license_no = null;
    target.ll_branch = null;
    target.tv_branch_name = null;
    target.tv_no_find = null;
    target.tv_no_card = null;
    target.et_no_phone = null;
    target.et_no_code = null;
    target.tv_no_code = null;
    target.img_language_entry = null;
    target.mTempRegister = null;
  }
}
