/*
 * Binds the view fields of BranchNameActivity to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws when the
 * id is absent or the view is not of the given class, and names the quoted field in the message.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class BranchNameActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private BranchNameActivity target;

  public BranchNameActivity_ViewBinding(BranchNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BranchNameActivity_ViewBinding(BranchNameActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_custname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tv_custname'", TextView.class);
    target.et_branchname = Utils.findRequiredViewAsType(source, R.id.et_branchname, "field 'et_branchname'", AutoClearEditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.btn_true = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btn_true'", Button.class);
    target.lv_branch = Utils.findRequiredViewAsType(source, R.id.lv_branch, "field 'lv_branch'", ListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchNameActivity target = this.target;
    // The target is read and set to null before the fields are cleared, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_custname = null;
    target.et_branchname = null;
    target.tv_tip = null;
    target.btn_true = null;
    target.lv_branch = null;
    target.tv_empty = null;
  }
}
