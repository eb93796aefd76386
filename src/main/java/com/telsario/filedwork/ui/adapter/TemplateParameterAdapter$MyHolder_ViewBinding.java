/*
 * Links a TemplateParameterAdapter.MyHolder to its row view: the constructor looks up the name
 * text view and the nested list by id and writes them into the holder's fields, and unbind clears
 * those fields again.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TemplateParameterAdapter$MyHolder_ViewBinding implements Unbinder {
  private TemplateParameterAdapter.MyHolder target;

  public TemplateParameterAdapter$MyHolder_ViewBinding(TemplateParameterAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_one_name = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tv_one_name'", TextView.class);
    target.item_rv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'item_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateParameterAdapter.MyHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_one_name = null;
    target.item_rv = null;
  }
}
