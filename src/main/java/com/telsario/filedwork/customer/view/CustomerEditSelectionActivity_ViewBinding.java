/*
 * Binds and releases the four annotated views of CustomerEditSelectionActivity. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws if its id is missing
 * or the view has another type, so the layout must be set before binding. unbind nulls every bound
 * field and clears target.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CustomerEditSelectionActivity_ViewBinding implements Unbinder {
  private CustomerEditSelectionActivity target;

  public CustomerEditSelectionActivity_ViewBinding(CustomerEditSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerEditSelectionActivity_ViewBinding(CustomerEditSelectionActivity target,
      View source) {
    this.target = target;

    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_blur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'iv_blur'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  public void unbind() {
    CustomerEditSelectionActivity target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.iv_blur = null;
    target.gv = null;
    target.btn_cancel = null;
  }
}
