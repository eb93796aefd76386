/*
 * Connects the nine views of a MyTaskListAdapter.MyHolder to a task row and later releases them.
 * The constructor looks up each id in the source view and assigns the matching holder field.
 * unbind clears the same fields, once. ButterKnife.bind in the holder's constructor finds this
 * class by name.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.github.czy1121.view.CornerLabelView;

public class MyTaskListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyTaskListAdapter.MyHolder target;

  public MyTaskListAdapter$MyHolder_ViewBinding(MyTaskListAdapter.MyHolder target, View source) {
    this.target = target;

    // cl_warning is looked up as a CornerLabelView. Each lookup throws IllegalStateException if
    // the id is missing or the view has a different type.
    target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", CornerLabelView.class);
    target.tv_task_num = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tv_task_num'", TextView.class);
    target.tv_task_num_desc = Utils.findRequiredViewAsType(source, R.id.tv_task_num_desc, "field 'tv_task_num_desc'", TextView.class);
    // The only ImageView among these bindings.
    target.iv_unfinish = Utils.findRequiredViewAsType(source, R.id.iv_unfinish, "field 'iv_unfinish'", ImageView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_my_unfinished_task_num = Utils.findRequiredViewAsType(source, R.id.tv_my_unfinished_task_num, "field 'tv_my_unfinished_task_num'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_completeper = Utils.findRequiredViewAsType(source, R.id.tv_completeper, "field 'tv_completeper'", TextView.class);
    target.tv_task_status = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tv_task_status'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTaskListAdapter.MyHolder target = this.target;
    // Throws if unbind runs a second time, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_warning = null;
    target.tv_task_num = null;
    target.tv_task_num_desc = null;
    target.iv_unfinish = null;
    target.tv_task_name = null;
    target.tv_my_unfinished_task_num = null;
    target.tv_end_date = null;
    target.tv_completeper = null;
    target.tv_task_status = null;
  }
}
