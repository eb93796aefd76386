/*
 * Fills the four view fields of an EditSignProductAdapter.MyHolder row from its item view and
 * clears them again. The constructor looks up each view by id in the source view, and unbind nulls
 * the fields. unbind works once per instance, because the first call drops the stored target.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.AddDeleteView;
import com.telsario.filedwork.widget.ShapedImageView;

public class EditSignProductAdapter$MyHolder_ViewBinding implements Unbinder {
  private EditSignProductAdapter.MyHolder target;

  public EditSignProductAdapter$MyHolder_ViewBinding(EditSignProductAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is of another class, so the layout must contain all four ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ShapedImageView.class);
    target.adv = Utils.findRequiredViewAsType(source, R.id.adv, "field 'adv'", AddDeleteView.class);
  }

  @Override
  public void unbind() {
    EditSignProductAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_price = null;
    target.iv = null;
    target.adv = null;
  }
}
