/*
 * Wires a FollowNewTaskAdapter.MyHolder to its row view. The constructor looks up nine views by id
 * (text views, two layouts and a corner label) and stores each, typed, in the holder. unbind sets
 * them all back to null. A missing view or one of another type makes the lookup fail and name the
 * field.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.github.czy1121.view.CornerLabelView;

public class FollowNewTaskAdapter$MyHolder_ViewBinding implements Unbinder {
  private FollowNewTaskAdapter.MyHolder target;

  public FollowNewTaskAdapter$MyHolder_ViewBinding(FollowNewTaskAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no_num = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tv_no_num'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_finish_per = Utils.findRequiredViewAsType(source, R.id.tv_finish_per, "field 'tv_finish_per'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_finished = Utils.findRequiredViewAsType(source, R.id.ll_finished, "field 'll_finished'", LinearLayout.class);
    target.ll_task_num = Utils.findRequiredViewAsType(source, R.id.ll_task_num, "field 'll_task_num'", LinearLayout.class);
    target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", CornerLabelView.class);
  }

  @Override
  public void unbind() {
    FollowNewTaskAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.tv_num = null;
    target.tv_name = null;
    target.tv_no_num = null;
    target.tv_end_time = null;
    target.tv_finish_per = null;
    target.tv_status = null;
    target.ll_finished = null;
    target.ll_task_num = null;
    target.cl_warning = null;
  }
}
