/*
 * Binds the detail activity's views for ButterKnife: the constructor finds each view by id under
 * the source view and stores it in the matching field of the target, and unbind clears those
 * fields again. findRequiredViewAsType throws if an id is missing or the view has another type, so
 * the layout must contain all nineteen views with the declared classes. After unbind the binding
 * holds no target, and a second call throws IllegalStateException. The type parameter lets the
 * same binding serve the activity and any subclass of it.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public class CustomDetailActivity_ViewBinding<T extends CustomDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public CustomDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each string names the field for the error message thrown when that view cannot be found or
    // has the wrong type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.siv_head = Utils.findRequiredViewAsType(source, R.id.siv_head, "field 'siv_head'", ShapedImageView.class);
    target.tv_custname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tv_custname'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_directshop = Utils.findRequiredViewAsType(source, R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
    target.tv_businessarea = Utils.findRequiredViewAsType(source, R.id.tv_businessarea, "field 'tv_businessarea'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_workstationName = Utils.findRequiredViewAsType(source, R.id.tv_workstationName, "field 'tv_workstationName'", TextView.class);
    target.lv_address = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", MyListView.class);
    target.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    target.lv_contacts = Utils.findRequiredViewAsType(source, R.id.lv_contacts, "field 'lv_contacts'", MyListView.class);
    target.tv_add_contacts = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts, "field 'tv_add_contacts'", TextView.class);
    target.gv_labels = Utils.findRequiredViewAsType(source, R.id.gv_labels, "field 'gv_labels'", NoScrollGridView.class);
    target.tv_add_labels = Utils.findRequiredViewAsType(source, R.id.tv_add_labels, "field 'tv_add_labels'", TextView.class);
    target.my_card = Utils.findRequiredViewAsType(source, R.id.my_card, "field 'my_card'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity release its views once unbound.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.siv_head = null;
    target.tv_custname = null;
    target.tv_status = null;
    target.tv_nickname = null;
    target.tv_directshop = null;
    target.tv_businessarea = null;
    target.tv_level = null;
    target.tv_category = null;
    target.tv_workstationName = null;
    target.lv_address = null;
    target.tv_add_address = null;
    target.lv_contacts = null;
    target.tv_add_contacts = null;
    target.gv_labels = null;
    target.tv_add_labels = null;
    target.my_card = null;

    // Clearing the target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
