/*
 * Connects the seven row views of an UpgradeHomeRankingAdapter.MyHolder to their ids in the
 * inflated ranking row, and clears them again. The constructor looks up each id in the source
 * view: ll_1 is kept as a plain View, and the rest are cast to TextView or ImageView. Any missing
 * id makes construction throw. unbind first drops the target reference, so a second call raises
 * IllegalStateException, and then nulls every field.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class UpgradeHomeRankingAdapter$MyHolder_ViewBinding implements Unbinder {
  private UpgradeHomeRankingAdapter.MyHolder target;

  public UpgradeHomeRankingAdapter$MyHolder_ViewBinding(UpgradeHomeRankingAdapter.MyHolder target,
      View source) {
    this.target = target;

    // ll_1 needs no specific type because the adapter only toggles its visibility.
    target.ll_1 = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.tv_serial_number = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tv_serial_number'", TextView.class);
    target.iv_serial_number = Utils.findRequiredViewAsType(source, R.id.iv_serial_number, "field 'iv_serial_number'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_success_num = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tv_success_num'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeHomeRankingAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_1 = null;
    target.tv_serial_number = null;
    target.iv_serial_number = null;
    target.tv_name = null;
    target.tv_user_id = null;
    target.tv_store = null;
    target.tv_success_num = null;
  }
}
