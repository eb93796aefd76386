/*
 * Connects RelateProjectRecordAdapter.MyHolder to its row views: the constructor looks up each
 * field by id in the source view, and unbind sets each field back to null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class RelateProjectRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private RelateProjectRecordAdapter.MyHolder target;

  public RelateProjectRecordAdapter$MyHolder_ViewBinding(RelateProjectRecordAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RelateProjectRecordAdapter.MyHolder target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status_name = null;
    target.tv_name = null;
    target.cb_select = null;
  }
}
