/*
 * Binds the view fields of AddCustomActivity to views found under one root view, and later
 * releases them. The constructor looks up each field by its resource id and casts it to the
 * field's declared type, so the layout shown by the activity must already contain every one of
 * those ids. unbind clears the same fields and forgets the activity. It may run only once per
 * binding; a second call throws. The lookup list and the clearing list cover the same fields and
 * must be changed together.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

/**
 * Holds the activity from construction until unbind, and implements ButterKnife's Unbinder so the
 * caller can release the views through that interface.
 */
public class AddCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is what marks this binding as
   * already released.
   */
  private AddCustomActivity target;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set, otherwise the lookups below find nothing and fail.
   */
  public AddCustomActivity_ViewBinding(AddCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains the activity's layout. Each lookup fails at once with
   * an error naming the field when the id is absent or the view has another type. A layout edit
   * that drops or retypes one of these views therefore breaks here rather than later inside the
   * activity.
   */
  public AddCustomActivity_ViewBinding(AddCustomActivity target, View source) {
    this.target = target;

    // Fields are filled in this fixed order, but no lookup depends on another, so the order only
    // matters for keeping this list aligned with unbind.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_step_2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tv_step_2'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.siv_head = Utils.findRequiredViewAsType(source, R.id.siv_head, "field 'siv_head'", ShapedImageView.class);
    target.tv_head_tip = Utils.findRequiredViewAsType(source, R.id.tv_head_tip, "field 'tv_head_tip'", TextView.class);
    target.tv_branchname_star = Utils.findRequiredViewAsType(source, R.id.tv_branchname_star, "field 'tv_branchname_star'", TextView.class);
    target.et_custname = Utils.findRequiredViewAsType(source, R.id.et_custname, "field 'et_custname'", EditText.class);
    target.et_branchname = Utils.findRequiredViewAsType(source, R.id.et_branchname, "field 'et_branchname'", EditText.class);
    target.et_doorname = Utils.findRequiredViewAsType(source, R.id.et_doorname, "field 'et_doorname'", EditText.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.ll_directshop = Utils.findRequiredViewAsType(source, R.id.ll_directshop, "field 'll_directshop'", LinearLayout.class);
    target.tv_directshop = Utils.findRequiredViewAsType(source, R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.ll_scale = Utils.findRequiredViewAsType(source, R.id.ll_scale, "field 'll_scale'", LinearLayout.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.et_workstationName = Utils.findRequiredViewAsType(source, R.id.et_workstationName, "field 'et_workstationName'", EditText.class);
    // The custom widget classes here and below are checked by exact cast, so the layout must
    // declare these same widget types, not a plain GridView or EditText.
    target.gv_card = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gv_card'", NoScrollGridView.class);
    target.tv_card_empty = Utils.findRequiredViewAsType(source, R.id.tv_card_empty, "field 'tv_card_empty'", TextView.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", AutoClearEditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", AutoClearEditText.class);
    target.ll_role = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'll_role'", LinearLayout.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.ll_conteact_more = Utils.findRequiredViewAsType(source, R.id.ll_conteact_more, "field 'll_conteact_more'", LinearLayout.class);
    target.lv_addcust_label = Utils.findRequiredViewAsType(source, R.id.lv_addcust_label, "field 'lv_addcust_label'", MyListView.class);
    target.ll_label_empty = Utils.findRequiredViewAsType(source, R.id.ll_label_empty, "field 'll_label_empty'", LinearLayout.class);
    target.btn_add_label = Utils.findRequiredViewAsType(source, R.id.btn_add_label, "field 'btn_add_label'", Button.class);
    target.ll_edit_label = Utils.findRequiredViewAsType(source, R.id.ll_edit_label, "field 'll_edit_label'", LinearLayout.class);
    target.ll_address_type = Utils.findRequiredViewAsType(source, R.id.ll_address_type, "field 'll_address_type'", LinearLayout.class);
    target.tv_address_type = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tv_address_type'", TextView.class);
    target.ll_address_consignee = Utils.findRequiredViewAsType(source, R.id.ll_address_consignee, "field 'll_address_consignee'", LinearLayout.class);
    target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", AutoClearEditText.class);
    target.ll_address_consignee_phone = Utils.findRequiredViewAsType(source, R.id.ll_address_consignee_phone, "field 'll_address_consignee_phone'", LinearLayout.class);
    target.et_consignee_phone = Utils.findRequiredViewAsType(source, R.id.et_consignee_phone, "field 'et_consignee_phone'", AutoClearEditText.class);
    target.ll_same_address = Utils.findRequiredViewAsType(source, R.id.ll_same_address, "field 'll_same_address'", LinearLayout.class);
    target.ll_same_address_area = Utils.findRequiredViewAsType(source, R.id.ll_same_address_area, "field 'll_same_address_area'", LinearLayout.class);
    target.tv_same_address_area = Utils.findRequiredViewAsType(source, R.id.tv_same_address_area, "field 'tv_same_address_area'", TextView.class);
    target.et_same_address_provinces = Utils.findRequiredViewAsType(source, R.id.et_same_address_provinces, "field 'et_same_address_provinces'", AutoClearEditText.class);
    // This field and the two other view_ fields below are fetched with findRequiredView and no
    // cast, so any View type in the layout is accepted for them.
    target.view_same_address_provinces = Utils.findRequiredView(source, R.id.view_same_address_provinces, "field 'view_same_address_provinces'");
    target.et_same_address_detailed = Utils.findRequiredViewAsType(source, R.id.et_same_address_detailed, "field 'et_same_address_detailed'", AutoClearEditText.class);
    target.ll_different_address = Utils.findRequiredViewAsType(source, R.id.ll_different_address, "field 'll_different_address'", LinearLayout.class);
    target.ll_office_area = Utils.findRequiredViewAsType(source, R.id.ll_office_area, "field 'll_office_area'", LinearLayout.class);
    target.tv_office_area = Utils.findRequiredViewAsType(source, R.id.tv_office_area, "field 'tv_office_area'", TextView.class);
    target.et_office_provinces = Utils.findRequiredViewAsType(source, R.id.et_office_provinces, "field 'et_office_provinces'", AutoClearEditText.class);
    target.view_office_provinces = Utils.findRequiredView(source, R.id.view_office_provinces, "field 'view_office_provinces'");
    target.et_office_detailed = Utils.findRequiredViewAsType(source, R.id.et_office_detailed, "field 'et_office_detailed'", AutoClearEditText.class);
    target.tv_logistics_area = Utils.findRequiredViewAsType(source, R.id.tv_logistics_area, "field 'tv_logistics_area'", TextView.class);
    target.et_logistics_provinces = Utils.findRequiredViewAsType(source, R.id.et_logistics_provinces, "field 'et_logistics_provinces'", AutoClearEditText.class);
    target.view_logistics_provinces = Utils.findRequiredView(source, R.id.view_logistics_provinces, "field 'view_logistics_provinces'");
    target.et_logistics_detailed = Utils.findRequiredViewAsType(source, R.id.et_logistics_detailed, "field 'et_logistics_detailed'", AutoClearEditText.class);
    // The submit button is the last required view. Adding a field means adding a lookup here and a
    // matching null assignment in unbind.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local first, so the field can be cleared before the activity's
    // views are released through the local.
    AddCustomActivity target = this.target;
    // Guards against a second unbind: the first call leaves target null, so calling again throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer refers to its views after unbinding. The
    // activity must not use these fields afterwards, since every one of them is null.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_step = null;
    target.tv_step_2 = null;
    target.ll_head = null;
    target.siv_head = null;
    target.tv_head_tip = null;
    target.tv_branchname_star = null;
    target.et_custname = null;
    target.et_branchname = null;
    target.et_doorname = null;
    target.ll_category = null;
    target.tv_category = null;
    target.ll_directshop = null;
    target.tv_directshop = null;
    target.ll_area = null;
    target.tv_area = null;
    target.ll_scale = null;
    target.tv_scale = null;
    target.et_workstationName = null;
    target.gv_card = null;
    target.tv_card_empty = null;
    target.et_contact = null;
    target.et_contact_phone = null;
    target.ll_role = null;
    target.tv_role = null;
    target.ll_conteact_more = null;
    target.lv_addcust_label = null;
    target.ll_label_empty = null;
    target.btn_add_label = null;
    target.ll_edit_label = null;
    target.ll_address_type = null;
    target.tv_address_type = null;
    target.ll_address_consignee = null;
    target.et_consignee = null;
    target.ll_address_consignee_phone = null;
    target.et_consignee_phone = null;
    target.ll_same_address = null;
    target.ll_same_address_area = null;
    target.tv_same_address_area = null;
    target.et_same_address_provinces = null;
    target.view_same_address_provinces = null;
    target.et_same_address_detailed = null;
    target.ll_different_address = null;
    target.ll_office_area = null;
    target.tv_office_area = null;
    target.et_office_provinces = null;
    target.view_office_provinces = null;
    target.et_office_detailed = null;
    target.tv_logistics_area = null;
    target.et_logistics_provinces = null;
    target.view_logistics_provinces = null;
    target.et_logistics_detailed = null;
    // The clearing list ends with the same field as the constructor's lookups, keeping both sides
    // in step.
    target.btn_submit = null;
  }
}
