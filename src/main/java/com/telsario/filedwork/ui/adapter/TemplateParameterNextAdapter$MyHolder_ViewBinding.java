/*
 * Binds a TemplateParameterNextAdapter.MyHolder to its row: the constructor finds the parameter
 * name and value text views by id and stores them in the holder, and unbind sets both fields back
 * to null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TemplateParameterNextAdapter$MyHolder_ViewBinding implements Unbinder {
  private TemplateParameterNextAdapter.MyHolder target;

  public TemplateParameterNextAdapter$MyHolder_ViewBinding(
      TemplateParameterNextAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_next_name = Utils.findRequiredViewAsType(source, R.id.tv_next_name, "field 'tv_next_name'", TextView.class);
    target.tv_next_value = Utils.findRequiredViewAsType(source, R.id.tv_next_value, "field 'tv_next_value'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateParameterNextAdapter.MyHolder target = this.target;
    // Clearing target first makes any later unbind throw rather than touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next_name = null;
    target.tv_next_value = null;
  }
}
