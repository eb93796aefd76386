/*
 * Binds the six views SelectionDateActivity uses to its fields, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id with the expected type. unbind nulls the activity reference first and then every field,
 * so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class SelectionDateActivity_ViewBinding implements Unbinder {
  private SelectionDateActivity target;

  public SelectionDateActivity_ViewBinding(SelectionDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionDateActivity_ViewBinding(SelectionDateActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound as required even though the activity hides it, so the layout must still contain
    // ly_start_date.
    target.ly_start_date = Utils.findRequiredViewAsType(source, R.id.ly_start_date, "field 'ly_start_date'", LinearLayout.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ly_end_date = Utils.findRequiredViewAsType(source, R.id.ly_end_date, "field 'ly_end_date'", LinearLayout.class);
    target.tv_save_date = Utils.findRequiredViewAsType(source, R.id.tv_save_date, "field 'tv_save_date'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionDateActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.ly_start_date = null;
    target.tv_end_date = null;
    target.ly_end_date = null;
    target.tv_save_date = null;
  }
}
