/*
 * Wires a TrainDetailOfImagesAdapter.MyHolder to its row by finding the single image view by id
 * and storing it in the holder; unbind nulls that field and the stored target, and a second unbind
 * throws.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TrainDetailOfImagesAdapter$MyHolder_ViewBinding implements Unbinder {
  private TrainDetailOfImagesAdapter.MyHolder target;

  public TrainDetailOfImagesAdapter$MyHolder_ViewBinding(TrainDetailOfImagesAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainDetailOfImagesAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
