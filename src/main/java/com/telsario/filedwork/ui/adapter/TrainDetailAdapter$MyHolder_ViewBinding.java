/*
 * Connects a TrainDetailAdapter.MyHolder to its row view: the constructor looks up the name text,
 * the preview label and the arrow image by id and assigns them to the holder, while unbind drops
 * all three references.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TrainDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private TrainDetailAdapter.MyHolder target;

  public TrainDetailAdapter$MyHolder_ViewBinding(TrainDetailAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainDetailAdapter.MyHolder target = this.target;
    // With target already cleared, a repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_preview = null;
    target.iv_arrow = null;
  }
}
