/*
 * Assigns each of the five view fields of AddNewLabelActivity by looking up its id in a root view
 * and checking its type, then clears them again in unbind. A binder can be unbound only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.xlistview.XListView;
import com.hyphenate.easeui.R;

public class AddNewLabelActivity_ViewBinding implements Unbinder {
  private AddNewLabelActivity target;

  public AddNewLabelActivity_ViewBinding(AddNewLabelActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // initUI does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewLabelActivity_ViewBinding(AddNewLabelActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the quoted field name goes into the
    // error message.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.xlv_first_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.xlv_first_label, "field 'xlv_first_label'", XListView.class);
    target.xlv_second_third_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.xlv_second_third_label, "field 'xlv_second_third_label'", XListView.class);
  }

  @Override
  public void unbind() {
    AddNewLabelActivity target = this.target;
    // A second unbind throws, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.xlv_first_label = null;
    target.xlv_second_third_label = null;
  }
}
