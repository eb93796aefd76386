/*
 * Connects TrainDetailActivity's annotated fields to its views. The constructor looks up each of
 * the seventeen IDs in a root view, defaulting to the window's decor view, checks its type and
 * assigns it to the matching field; unbind later sets every one of those fields back to null.
 * Construction needs the activity's content view to be set already.
 */
package com.telsario.filedwork.ui.projectonline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // The decor view is the default root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the ID is missing from the layout
    // or has the wrong type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_train_name = Utils.findRequiredViewAsType(source, R.id.tv_train_name, "field 'tv_train_name'", TextView.class);
    target.tv_train_user = Utils.findRequiredViewAsType(source, R.id.tv_train_user, "field 'tv_train_user'", TextView.class);
    target.tv_train_date = Utils.findRequiredViewAsType(source, R.id.tv_train_date, "field 'tv_train_date'", TextView.class);
    target.tv_train_targettypename = Utils.findRequiredViewAsType(source, R.id.tv_train_targettypename, "field 'tv_train_targettypename'", TextView.class);
    target.ll_train_targetname = Utils.findRequiredViewAsType(source, R.id.ll_train_targetname, "field 'll_train_targetname'", LinearLayout.class);
    target.tv_train_targetname = Utils.findRequiredViewAsType(source, R.id.tv_train_targetname, "field 'tv_train_targetname'", TextView.class);
    target.rv_train_peoples = Utils.findRequiredViewAsType(source, R.id.rv_train_peoples, "field 'rv_train_peoples'", MaxRecyclerView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.rv_train_images = Utils.findRequiredViewAsType(source, R.id.rv_train_images, "field 'rv_train_images'", RecyclerView.class);
    target.ll_train_files = Utils.findRequiredViewAsType(source, R.id.ll_train_files, "field 'll_train_files'", LinearLayout.class);
    target.rv_train_files = Utils.findRequiredViewAsType(source, R.id.rv_train_files, "field 'rv_train_files'", MaxRecyclerView.class);
    target.ll_train_projects = Utils.findRequiredViewAsType(source, R.id.ll_train_projects, "field 'll_train_projects'", LinearLayout.class);
    target.rv_train_projects = Utils.findRequiredViewAsType(source, R.id.rv_train_projects, "field 'rv_train_projects'", MaxRecyclerView.class);
    target.ll_train_address = Utils.findRequiredViewAsType(source, R.id.ll_train_address, "field 'll_train_address'", LinearLayout.class);
    target.tv_train_address = Utils.findRequiredViewAsType(source, R.id.tv_train_address, "field 'tv_train_address'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local first lets the binding drop its own reference before the
    // fields are cleared.
    TrainDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the view references, so the activity must not touch these views
    // after unbind.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_train_name = null;
    target.tv_train_user = null;
    target.tv_train_date = null;
    target.tv_train_targettypename = null;
    target.ll_train_targetname = null;
    target.tv_train_targetname = null;
    target.rv_train_peoples = null;
    target.tv_remark = null;
    target.rv_train_images = null;
    target.ll_train_files = null;
    target.rv_train_files = null;
    target.ll_train_projects = null;
    target.rv_train_projects = null;
    target.ll_train_address = null;
    target.tv_train_address = null;
  }
}
