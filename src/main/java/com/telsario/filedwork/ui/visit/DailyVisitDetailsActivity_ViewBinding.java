/*
 * Connects the activity's annotated view fields to views in its layout and later clears them. The
 * constructor looks up each view by id under the given root, checks its type and stores it in the
 * matching field of the target. unbind sets those fields and its own target reference to null.
 * After that, a second call to unbind throws.
 */
package com.telsario.filedwork.ui.visit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ExpandableTextView;
import com.telsario.filedwork.widget.NoScrollGridView;

/**
 * The type parameter lets a subclass of the activity be bound with this same class.
 */
public class DailyVisitDetailsActivity_ViewBinding<T extends DailyVisitDetailsActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public DailyVisitDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and the quoted field name is used in that error.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_plan_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tv_plan_time'", TextView.class);
    target.tv_visit_customer = Utils.findRequiredViewAsType(source, R.id.tv_visit_customer, "field 'tv_visit_customer'", TextView.class);
    target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
    target.tv_visit_role = Utils.findRequiredViewAsType(source, R.id.tv_visit_role, "field 'tv_visit_role'", TextView.class);
    target.tv_visit_contacts = Utils.findRequiredViewAsType(source, R.id.tv_visit_contacts, "field 'tv_visit_contacts'", TextView.class);
    target.tv_visit_category = Utils.findRequiredViewAsType(source, R.id.tv_visit_category, "field 'tv_visit_category'", TextView.class);
    target.tv_customer_experience = Utils.findRequiredViewAsType(source, R.id.tv_customer_experience, "field 'tv_customer_experience'", ExpandableTextView.class);
    target.tv_visit_type = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tv_visit_type'", TextView.class);
    target.tv_visit_role_name = Utils.findRequiredViewAsType(source, R.id.tv_visit_role_name, "field 'tv_visit_role_name'", TextView.class);
    target.ly_counter_img_list_card = Utils.findRequiredViewAsType(source, R.id.ly_counter_img_list_card, "field 'ly_counter_img_list_card'", LinearLayout.class);
    target.ly_counter_img_list = Utils.findRequiredViewAsType(source, R.id.ly_counter_img_list, "field 'ly_counter_img_list'", LinearLayout.class);
    target.gv_counter_img_list_card = Utils.findRequiredViewAsType(source, R.id.gv_counter_img_list_card, "field 'gv_counter_img_list_card'", NoScrollGridView.class);
    target.gv_counter_img_list = Utils.findRequiredViewAsType(source, R.id.gv_counter_img_list, "field 'gv_counter_img_list'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the view hierarchy.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_plan_time = null;
    target.tv_visit_customer = null;
    target.tv_customer_address = null;
    target.tv_visit_role = null;
    target.tv_visit_contacts = null;
    target.tv_visit_category = null;
    target.tv_customer_experience = null;
    target.tv_visit_type = null;
    target.tv_visit_role_name = null;
    target.ly_counter_img_list_card = null;
    target.ly_counter_img_list = null;
    target.gv_counter_img_list_card = null;
    target.gv_counter_img_list = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
