/*
 * Wires the views of an AddCustomActivity layout into that activity's fields and releases them
 * again, under the ButterKnife Unbinder contract. The constructor looks up every view by resource
 * id inside the given root view and assigns it straight onto the target's fields. unbind nulls
 * each of those same fields and then drops the target reference. The two steps must run in that
 * order: the constructor fills the fields, and unbind clears them and disarms itself so that a
 * second call fails.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

/**
 * Typed on T extends AddCustomActivity so that a subclass instance can be bound as well; every
 * field it touches is reached through that bound type.
 */
public class AddCustomActivity_ViewBinding<T extends AddCustomActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  protected T target;

  @UiThread
  public AddCustomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    // findRequiredView checks only that the id exists and returns a plain View with no cast, so
    // the target fields for the ll_ rows, here and below, must accept a View.
    target.ll_directshop = Utils.findRequiredView(source, R.id.ll_directshop, "field 'll_directshop'");
    target.tv_directshop = Utils.findRequiredViewAsType(source, R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
    target.ll_area = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area'");
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.ll_category = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category'");
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.ll_workstationName = Utils.findRequiredView(source, R.id.ll_workstationName, "field 'll_workstationName'");
    target.tv_workstationName = Utils.findRequiredViewAsType(source, R.id.tv_workstationName, "field 'tv_workstationName'", TextView.class);
    target.ed_workstationName = Utils.findRequiredViewAsType(source, R.id.ed_workstationName, "field 'ed_workstationName'", EditText.class);
    target.ll_add_contact = Utils.findRequiredView(source, R.id.ll_add_contact, "field 'll_add_contact'");
    // The contact and logistics lists are MyListView, and the label, card and identity-card grids
    // below are NoScrollGridView; each class passed in must match the view actually in the layout,
    // or binding throws at that line.
    target.mlv_contacts = Utils.findRequiredViewAsType(source, R.id.mlv_contacts, "field 'mlv_contacts'", MyListView.class);
    target.ll_office_address = Utils.findRequiredView(source, R.id.ll_office_address, "field 'll_office_address'");
    target.tv_office_address = Utils.findRequiredViewAsType(source, R.id.tv_office_address, "field 'tv_office_address'", TextView.class);
    target.et_office_address_detail = Utils.findRequiredViewAsType(source, R.id.et_office_address_detail, "field 'et_office_address_detail'", EditText.class);
    target.ll_logistics = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics'");
    target.lv_logistics_address = Utils.findRequiredViewAsType(source, R.id.lv_logistics_address, "field 'lv_logistics_address'", MyListView.class);
    target.ll_cust_label = Utils.findRequiredView(source, R.id.ll_cust_label, "field 'll_cust_label'");
    target.gv_labels = Utils.findRequiredViewAsType(source, R.id.gv_labels, "field 'gv_labels'", NoScrollGridView.class);
    target.ll_card = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card'");
    target.gv_card = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gv_card'", NoScrollGridView.class);
    target.ll_license = Utils.findRequiredView(source, R.id.ll_license, "field 'll_license'");
    target.iv_license = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'iv_license'", ImageView.class);
    target.ll_legal_identity_card = Utils.findRequiredView(source, R.id.ll_legal_identity_card, "field 'll_legal_identity_card'");
    target.gv_legal_identity_card = Utils.findRequiredViewAsType(source, R.id.gv_legal_identity_card, "field 'gv_legal_identity_card'", NoScrollGridView.class);
    target.tv_identity_card = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'tv_identity_card'", TextView.class);
    target.tv_license = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tv_license'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  /**
   * Clears every field the constructor set, in the same order, so the activity no longer holds the
   * views after teardown; this list must stay in step with the constructor's list.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any later call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.ll_head = null;
    target.civ_head = null;
    target.et_name = null;
    target.et_nickname = null;
    target.ll_directshop = null;
    target.tv_directshop = null;
    target.ll_area = null;
    target.tv_area = null;
    target.ll_category = null;
    target.tv_category = null;
    target.ll_workstationName = null;
    target.tv_workstationName = null;
    target.ed_workstationName = null;
    target.ll_add_contact = null;
    target.mlv_contacts = null;
    target.ll_office_address = null;
    target.tv_office_address = null;
    target.et_office_address_detail = null;
    target.ll_logistics = null;
    target.lv_logistics_address = null;
    target.ll_cust_label = null;
    target.gv_labels = null;
    target.ll_card = null;
    target.gv_card = null;
    target.ll_license = null;
    target.iv_license = null;
    target.ll_legal_identity_card = null;
    target.gv_legal_identity_card = null;
    target.tv_identity_card = null;
    target.tv_license = null;
    target.btn_save = null;
    target.btn_cancel = null;

    // Dropped last so that the guard above sees null on a repeat call.
    this.target = null;
  }
}
