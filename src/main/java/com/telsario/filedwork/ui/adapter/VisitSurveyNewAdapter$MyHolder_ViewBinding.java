/*
 * Binds the two layout groups and four text views of a visit-survey row to the fields of
 * VisitSurveyNewAdapter.MyHolder, and clears them again. The constructor resolves every field by
 * resource id from the row. unbind nulls the holder reference first, then each field, so a
 * repeated unbind is rejected.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class VisitSurveyNewAdapter$MyHolder_ViewBinding implements Unbinder {
  private VisitSurveyNewAdapter.MyHolder target;

  public VisitSurveyNewAdapter$MyHolder_ViewBinding(VisitSurveyNewAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
    // name in the message.
    target.ll_key = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'll_key'", LinearLayout.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_valid_visit = Utils.findRequiredViewAsType(source, R.id.tv_valid_visit, "field 'tv_valid_visit'", TextView.class);
    target.tv_visit_cst_num = Utils.findRequiredViewAsType(source, R.id.tv_visit_cst_num, "field 'tv_visit_cst_num'", TextView.class);
    target.tv_total_visit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'tv_total_visit'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitSurveyNewAdapter.MyHolder target = this.target;
    // Because the target is cleared just below, only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_key = null;
    target.ll_value = null;
    target.tv_name = null;
    target.tv_valid_visit = null;
    target.tv_visit_cst_num = null;
    target.tv_total_visit = null;
  }
}
