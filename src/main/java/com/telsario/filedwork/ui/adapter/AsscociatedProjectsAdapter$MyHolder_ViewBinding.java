/*
 * Binds the name and delete views of one associated-item row to the MyHolder fields and clears
 * them on unbind. All lookups run in the constructor. A second unbind throws IllegalStateException
 * because the held reference is already null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AsscociatedProjectsAdapter$MyHolder_ViewBinding implements Unbinder {
  private AsscociatedProjectsAdapter.MyHolder target;

  public AsscociatedProjectsAdapter$MyHolder_ViewBinding(AsscociatedProjectsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    AsscociatedProjectsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_delete = null;
  }
}
