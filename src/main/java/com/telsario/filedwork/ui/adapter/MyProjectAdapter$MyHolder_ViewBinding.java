/*
 * Wires the text views of a MyProjectAdapter.MyHolder to the views inside one project row, and
 * later releases them. The constructor looks up fifteen ids in the given root view and stores each
 * result in the holder field of the same name. unbind nulls those same fields. ButterKnife.bind in
 * MyHolder's constructor finds this class by its name and constructs it, so the class name and
 * constructor signature have to match that holder.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MyProjectAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is what marks the binding as
   * released.
   */
  private MyProjectAdapter.MyHolder target;

  public MyProjectAdapter$MyHolder_ViewBinding(MyProjectAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // or the view is not a TextView. The layout and the holder fields must therefore change
    // together.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_cjkhs = Utils.findRequiredViewAsType(source, R.id.tv_cjkhs, "field 'tv_cjkhs'", TextView.class);
    target.tv_kjcje = Utils.findRequiredViewAsType(source, R.id.tv_kjcje, "field 'tv_kjcje'", TextView.class);
    target.tv_kjjypc = Utils.findRequiredViewAsType(source, R.id.tv_kjjypc, "field 'tv_kjjypc'", TextView.class);
    target.tv_jxs = Utils.findRequiredViewAsType(source, R.id.tv_jxs, "field 'tv_jxs'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.tv_xlzl = Utils.findRequiredViewAsType(source, R.id.tv_xlzl, "field 'tv_xlzl'", TextView.class);
    target.tv_dxl = Utils.findRequiredViewAsType(source, R.id.tv_dxl, "field 'tv_dxl'", TextView.class);
    target.tv_ckzb = Utils.findRequiredViewAsType(source, R.id.tv_ckzb, "field 'tv_ckzb'", TextView.class);
    target.tv_xsdc = Utils.findRequiredViewAsType(source, R.id.tv_xsdc, "field 'tv_xsdc'", TextView.class);
    target.tv_mldc = Utils.findRequiredViewAsType(source, R.id.tv_mldc, "field 'tv_mldc'", TextView.class);
    target.tv_bfwcl = Utils.findRequiredViewAsType(source, R.id.tv_bfwcl, "field 'tv_bfwcl'", TextView.class);
    target.tv_pxwcl = Utils.findRequiredViewAsType(source, R.id.tv_pxwcl, "field 'tv_pxwcl'", TextView.class);
    target.tv_xmzq = Utils.findRequiredViewAsType(source, R.id.tv_xmzq, "field 'tv_xmzq'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProjectAdapter.MyHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the holder with no pointers into its row's views.
    target.tv_name = null;
    target.tv_status = null;
    target.tv_cjkhs = null;
    target.tv_kjcje = null;
    target.tv_kjjypc = null;
    target.tv_jxs = null;
    target.tv_xl = null;
    target.tv_xlzl = null;
    target.tv_dxl = null;
    target.tv_ckzb = null;
    target.tv_xsdc = null;
    target.tv_mldc = null;
    target.tv_bfwcl = null;
    target.tv_pxwcl = null;
    target.tv_xmzq = null;
  }
}
