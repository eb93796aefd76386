/*
 * Links TrainingSuccessActivity's three TextView fields to their views by id and sets them back to
 * null on unbind. The one-argument constructor searches under the activity window's decor view.
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TrainingSuccessActivity_ViewBinding implements Unbinder {
  private TrainingSuccessActivity target;

  public TrainingSuccessActivity_ViewBinding(TrainingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSuccessActivity_ViewBinding(TrainingSuccessActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_return_home = Utils.findRequiredViewAsType(source, R.id.tv_return_home, "field 'tv_return_home'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingSuccessActivity target = this.target;
    // Binding can be cleared only once: target is nulled on the first call, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_details = null;
    target.tv_return_home = null;
  }
}
