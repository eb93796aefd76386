/*
 * Fills FocusTasksFragment's ll_empty from the given root view, throwing if that view is absent or
 * is not a LinearLayout. Unbinding nulls the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class FocusTasksFragment_ViewBinding implements Unbinder {
  private FocusTasksFragment target;

  public FocusTasksFragment_ViewBinding(FocusTasksFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusTasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
  }
}
