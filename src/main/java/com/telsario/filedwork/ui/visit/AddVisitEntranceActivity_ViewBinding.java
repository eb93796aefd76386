/*
 * Binds the RecyclerView and the cancel button of an AddVisitEntranceActivity into its fields and
 * clears them again. Each lookup throws if its id is missing or its view has the wrong type, and
 * unbind is allowed only once.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AddVisitEntranceActivity_ViewBinding implements Unbinder {
  private AddVisitEntranceActivity target;

  @UiThread
  public AddVisitEntranceActivity_ViewBinding(AddVisitEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitEntranceActivity_ViewBinding(AddVisitEntranceActivity target, View source) {
    this.target = target;

    // The view with id btn_cancel goes into the field mBtnCancel; the quoted name is what a lookup
    // failure reports.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVisitEntranceActivity target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.rv = null;
  }
}
