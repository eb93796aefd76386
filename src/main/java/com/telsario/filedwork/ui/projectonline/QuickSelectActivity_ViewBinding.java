/*
 * Looks up the four views by id in the activity's window decor view and assigns them to its
 * package-visible fields; findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class QuickSelectActivity_ViewBinding implements Unbinder {
  private QuickSelectActivity target;

  public QuickSelectActivity_ViewBinding(QuickSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickSelectActivity_ViewBinding(QuickSelectActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.expandlv_employee = Utils.findRequiredViewAsType(source, R.id.expandlv_employee, "field 'expandlv_employee'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    QuickSelectActivity target = this.target;
    // Clears the target first, so a second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_sure = null;
    target.expandlv_employee = null;
  }
}
