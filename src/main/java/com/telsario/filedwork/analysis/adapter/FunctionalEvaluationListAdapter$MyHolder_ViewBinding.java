/*
 * Wires each view field of an adapter row holder to its view in the inflated item layout, and
 * clears those fields again on unbind. The constructor looks up every required id under the given
 * source view and casts it to the field's type. unbind releases the holder and nulls the same
 * seven fields, so a second unbind call fails.
 */
package com.telsario.filedwork.analysis.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.commonui.iconcountview.IconCountView;

public class FunctionalEvaluationListAdapter$MyHolder_ViewBinding implements Unbinder {
  private FunctionalEvaluationListAdapter.MyHolder target;

  /**
   * Each lookup fails at once, naming the field, if the id is missing under source or the view has
   * a different type.
   */
  public FunctionalEvaluationListAdapter$MyHolder_ViewBinding(
      FunctionalEvaluationListAdapter.MyHolder target, View source) {
    this.target = target;

    target.iv_avater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'iv_avater'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.icv_praise = Utils.findRequiredViewAsType(source, R.id.icv_praise, "field 'icv_praise'", IconCountView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    FunctionalEvaluationListAdapter.MyHolder target = this.target;
    // Because target is cleared first, unbind works only once: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avater = null;
    target.tv_name = null;
    target.tv_store = null;
    target.icv_praise = null;
    target.tv_time = null;
    target.rb = null;
    target.tv_content = null;
  }
}
