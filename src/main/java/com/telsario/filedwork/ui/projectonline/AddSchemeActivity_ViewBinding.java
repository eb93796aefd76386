/*
 * Connects AddSchemeActivity's view fields to views found in a layout, and clears them again. The
 * constructors look up each required view by id and expected type, and unbind nulls every field.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.NoScrollGridView;
import com.hyphenate.easeui.R;

public class AddSchemeActivity_ViewBinding implements Unbinder {
  private AddSchemeActivity target;

  public AddSchemeActivity_ViewBinding(AddSchemeActivity target) {
    // With no root view given, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddSchemeActivity_ViewBinding(AddSchemeActivity target, View source) {
    this.target = target;

    // R here is the imported easeui class, so only the three title-bar ids resolve through it; the
    // other ids name the app's own R in full.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_details = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_details, "field 'et_details'", EditText.class);
    target.et_scheme_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_scheme_name, "field 'et_scheme_name'", EditText.class);
    target.tv_details = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_img_hint = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_img_hint, "field 'tv_img_hint'", TextView.class);
    target.taking_photos = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    AddSchemeActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_details = null;
    target.et_scheme_name = null;
    target.tv_details = null;
    target.tv_img_hint = null;
    target.taking_photos = null;
  }
}
