/*
 * Binds the ac_add_visit_enter layout, whose root is a FrameLayout, holding a cancel button, a
 * GridView and a RelativeLayout. inflate delegates to bind, which requires btn_cancel, gv and
 * rl_root in that order and throws on the first absent one.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcAddVisitEnterBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind expects a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final GridView gv;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private AcAddVisitEnterBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull GridView gv, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gv = gv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddVisitEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddVisitEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the FrameLayout root rather than parent. Attaching
    // is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_add_visit_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddVisitEnterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, a missing gv leaves id as R.id.gv after btn_cancel is found, and rl_root is
    // never searched.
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

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new AcAddVisitEnterBinding((FrameLayout) rootView, btnCancel, gv, rlRoot);
    }
    // Reached only via a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
