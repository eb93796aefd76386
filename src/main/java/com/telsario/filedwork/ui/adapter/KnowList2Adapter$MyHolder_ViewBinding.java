/*
 * Resolves the image, name and view-count views of a KnowList2Adapter.MyHolder from its item view
 * and nulls them on unbind. Each lookup is required and type-checked, so a missing id or a wrong
 * view type throws during construction and names the field.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class KnowList2Adapter$MyHolder_ViewBinding implements Unbinder {
  private KnowList2Adapter.MyHolder target;

  public KnowList2Adapter$MyHolder_ViewBinding(KnowList2Adapter.MyHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowList2Adapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv_name = null;
    target.tv_view = null;
  }
}
