/*
 * Binds the two title bar views and the department list of TrainTargetDepartmentActivity to its
 * fields by id, and sets those fields back to null on unbind. Each lookup is required, so the
 * layout must contain all three ids or binding fails with the named field in the error.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TrainTargetDepartmentActivity_ViewBinding implements Unbinder {
  private TrainTargetDepartmentActivity target;

  public TrainTargetDepartmentActivity_ViewBinding(TrainTargetDepartmentActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrainTargetDepartmentActivity_ViewBinding(TrainTargetDepartmentActivity target,
      View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_train_departments = Utils.findRequiredViewAsType(source, R.id.rv_train_departments, "field 'rv_train_departments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainTargetDepartmentActivity target = this.target;
    // Unbinding twice is refused with an exception, because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.rv_train_departments = null;
  }
}
