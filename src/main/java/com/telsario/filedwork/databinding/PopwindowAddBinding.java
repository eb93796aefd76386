/*
 * Gives typed access to the popwindow_add layout: a cancel button and a grid, both under a
 * RelativeLayout root that is exposed twice. bind checks only the button and the grid by id. The
 * root serves as both getRoot() and rlPop.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final GridView gv;

  @NonNull
  public final RelativeLayout rlPop;

  /**
   * rlPop is passed the same object as rootView, so it and getRoot() always refer to one view.
   */
  private PopwindowAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull GridView gv, @NonNull RelativeLayout rlPop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gv = gv;
    this.rlPop = rlPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      // The root itself is taken as rlPop with no id lookup, so only two ids can trigger the
      // missing-view exception. A root that is not a RelativeLayout fails with ClassCastException
      // here.
      RelativeLayout rlPop = (RelativeLayout) rootView;

      return new PopwindowAddBinding((RelativeLayout) rootView, btnCancel, gv, rlPop);
    }
    // Example: if btn_cancel exists but gv does not, id holds R.id.gv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
