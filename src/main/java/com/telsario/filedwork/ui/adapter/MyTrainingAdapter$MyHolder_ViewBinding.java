/*
 * Assigns the four text views of a MyTrainingAdapter.MyHolder from a training row's view, and
 * clears them in unbind. A second unbind call throws IllegalStateException. Each lookup also
 * throws IllegalStateException if its id is missing or the view is not a TextView.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MyTrainingAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyTrainingAdapter.MyHolder target;

  public MyTrainingAdapter$MyHolder_ViewBinding(MyTrainingAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_trainee = Utils.findRequiredViewAsType(source, R.id.tv_trainee, "field 'tv_trainee'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTrainingAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_trainee = null;
    target.tv_storage = null;
  }
}
