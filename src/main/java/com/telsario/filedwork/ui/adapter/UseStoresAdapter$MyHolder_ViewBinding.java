/*
 * Connects a UseStoresAdapter.MyHolder to its row view by looking up the tv_name TextView into the
 * holder. unbind clears that field and can run only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class UseStoresAdapter$MyHolder_ViewBinding implements Unbinder {
  private UseStoresAdapter.MyHolder target;

  public UseStoresAdapter$MyHolder_ViewBinding(UseStoresAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    UseStoresAdapter.MyHolder target = this.target;
    // target is set to null just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
