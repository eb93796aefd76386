/*
 * Looks up the activity's seven annotated views inside a root view and assigns them to its fields.
 * unbind clears those fields again.
 */
package com.telsario.filedwork.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.DragGridView;

public class AppManagementANewctivity_ViewBinding implements Unbinder {
  private AppManagementANewctivity target;

  /**
   * Uses the window's decor view as the root, so the views are looked up across the whole activity
   * layout.
   */
  public AppManagementANewctivity_ViewBinding(AppManagementANewctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppManagementANewctivity_ViewBinding(AppManagementANewctivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type;
    // the quoted field name is used in that message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.gv_myapp = Utils.findRequiredViewAsType(source, R.id.gv_myapp, "field 'gv_myapp'", DragGridView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    AppManagementANewctivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_name = null;
    target.gv_myapp = null;
    target.lv = null;
  }
}
