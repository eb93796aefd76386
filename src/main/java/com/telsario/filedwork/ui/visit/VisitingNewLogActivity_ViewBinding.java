/*
 * Connects the view fields of a VisitingNewLogActivity to the views in its layout, and later
 * releases them. The constructor finds each id under source and casts the view to the type of its
 * field. If a view is missing or has another type, ButterKnife's helper throws an error that names
 * the field. unbind sets every field and the target reference to null, and a second call to unbind
 * throws.
 */
package com.telsario.filedwork.ui.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public class VisitingNewLogActivity_ViewBinding<T extends VisitingNewLogActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread; source must contain all twenty ids, because every lookup is a
   * required one.
   */
  @UiThread
  public VisitingNewLogActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_select_customer = Utils.findRequiredViewAsType(source, R.id.tv_select_customer, "field 'tv_select_customer'", TextView.class);
    target.ry_custom_info = Utils.findRequiredViewAsType(source, R.id.ry_custom_info, "field 'ry_custom_info'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    // The cast uses the app's own widget classes, so the activity's field must be declared with a
    // type that accepts ShapedImageView (and NoScrollGridView for the two photo grids).
    target.shape_iv = Utils.findRequiredViewAsType(source, R.id.shape_iv, "field 'shape_iv'", ShapedImageView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_visit_person = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tv_visit_person'", TextView.class);
    target.tv_visit_purpose = Utils.findRequiredViewAsType(source, R.id.tv_visit_purpose, "field 'tv_visit_purpose'", TextView.class);
    target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
    // Both photo grids are NoScrollGridView; only the ids decide which field gets which grid.
    target.taking_photos_card = Utils.findRequiredViewAsType(source, R.id.taking_photos_card, "field 'taking_photos_card'", NoScrollGridView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_visit_experience = Utils.findRequiredViewAsType(source, R.id.tv_visit_experience, "field 'tv_visit_experience'", TextView.class);
    target.tv_img_hint = Utils.findRequiredViewAsType(source, R.id.tv_img_hint, "field 'tv_img_hint'", TextView.class);
    target.tv_img_card = Utils.findRequiredViewAsType(source, R.id.tv_img_card, "field 'tv_img_card'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.et_visit_experience = Utils.findRequiredViewAsType(source, R.id.et_visit_experience, "field 'et_visit_experience'", EditText.class);
  }

  /**
   * Subclasses that override this must call super so these fields are cleared too; once it has
   * run, this binding cannot be used again.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_left = null;
    target.tv_select_customer = null;
    target.ry_custom_info = null;
    target.tv_name = null;
    target.tv_label = null;
    target.shape_iv = null;
    target.tv_contacts = null;
    target.tv_address = null;
    target.tv_visit_person = null;
    target.tv_visit_purpose = null;
    target.taking_photos = null;
    target.taking_photos_card = null;
    target.tv_submit = null;
    target.tv_visit_experience = null;
    target.tv_img_hint = null;
    target.tv_img_card = null;
    target.tv_address_info = null;
    target.tv_location = null;
    target.et_visit_experience = null;

    // Dropping the reference means a binding object that is still held no longer keeps the
    // activity alive, and it makes the guard above reject any later call.
    this.target = null;
  }
}
