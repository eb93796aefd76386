/*
 * Binds the five views RepairCarAddEditActivity uses by looking each one up by id in a view tree
 * and casting it to its type, and unbind clears them again. The single-argument constructor uses
 * the activity window's decor view as that tree.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * @Title: RepairCarAddEditActivity_ViewBinding
 * @Package com.telsario.filedwork.ui.visit
 * @Description: 维修车辆添加、编辑
 */
public class RepairCarAddEditActivity_ViewBinding implements Unbinder {
  private RepairCarAddEditActivity target;

  public RepairCarAddEditActivity_ViewBinding(RepairCarAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairCarAddEditActivity_ViewBinding(RepairCarAddEditActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_car_add = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_car_add, "field 'tv_car_add'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairCarAddEditActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tv_car_add = null;
    target.rv = null;
  }
}
