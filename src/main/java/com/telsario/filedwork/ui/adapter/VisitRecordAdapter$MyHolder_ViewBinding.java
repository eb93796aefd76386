/*
 * Binds the six text views of a visit-record row to the fields of VisitRecordAdapter.MyHolder and
 * clears them again. The constructor looks each view up in the row by resource id. unbind drops
 * the holder reference before nulling the fields, so calling it a second time throws.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class VisitRecordAdapter$MyHolder_ViewBinding implements Unbinder {
  private VisitRecordAdapter.MyHolder target;

  public VisitRecordAdapter$MyHolder_ViewBinding(VisitRecordAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is not a TextView, and
    // the quoted field name goes into that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitRecordAdapter.MyHolder target = this.target;
    // The target is set to null below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_level = null;
    target.tv_category = null;
    target.tv_date = null;
    target.tv_type = null;
    target.tv_storage = null;
  }
}
