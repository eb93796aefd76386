/*
 * Binds MyAppManagementAdapter.MyHolder: the constructor looks up four views in the row and writes
 * them into the holder's fields, and unbind sets them back to null. findRequiredViewAsType throws
 * when an id is missing or has the wrong type, and names the field in its message using the
 * description string.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MyAppManagementAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyAppManagementAdapter.MyHolder target;

  public MyAppManagementAdapter$MyHolder_ViewBinding(MyAppManagementAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAppManagementAdapter.MyHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_head = null;
    target.img_icon = null;
    target.tv_name = null;
    target.img_add = null;
  }
}
