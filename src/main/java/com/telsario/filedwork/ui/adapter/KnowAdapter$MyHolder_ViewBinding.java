/*
 * Resolves the four views of a KnowAdapter.MyHolder from its item view: the circular image, the
 * title, the coming-soon label and the divider. It nulls them again on unbind. A missing id or a
 * mismatched type throws during construction, with a message naming the field.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class KnowAdapter$MyHolder_ViewBinding implements Unbinder {
  private KnowAdapter.MyHolder target;

  public KnowAdapter$MyHolder_ViewBinding(KnowAdapter.MyHolder target, View source) {
    this.target = target;

    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_coming_soon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tv_coming_soon'", TextView.class);
    // The divider is looked up as a plain View, so no type cast is checked for it.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
  }

  @Override
  public void unbind() {
    KnowAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ = null;
    target.tv_title = null;
    target.tv_coming_soon = null;
    target.view_divider = null;
  }
}
