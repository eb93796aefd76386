/*
 * Binds the grid and the cancel button of an AddCustBoardVisitEntranceActivity into its fields and
 * clears them on unbind. Both lookups throw if the id is missing or the view has the wrong type. A
 * second unbind throws because the target is nulled the first time.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AddCustBoardVisitEntranceActivity_ViewBinding implements Unbinder {
  private AddCustBoardVisitEntranceActivity target;

  @UiThread
  public AddCustBoardVisitEntranceActivity_ViewBinding(AddCustBoardVisitEntranceActivity target) {
    // The decor view is the root, so ids anywhere in the inflated content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustBoardVisitEntranceActivity_ViewBinding(AddCustBoardVisitEntranceActivity target,
      View source) {
    this.target = target;

    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustBoardVisitEntranceActivity target = this.target;
    // The null target is the only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.btn_cancel = null;
  }
}
