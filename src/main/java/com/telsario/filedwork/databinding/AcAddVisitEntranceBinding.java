/*
 * Binds the ac_add_visit_entrance layout, a FrameLayout root with a cancel button, a
 * RelativeLayout and a RecyclerView. Both inflate overloads end in bind, which finds btn_cancel,
 * rl_root and rv in that order and throws on the first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcAddVisitEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Private: construction happens only in bind, after every view has been found.
   */
  private AcAddVisitEntranceBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rlRoot = rlRoot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddVisitEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddVisitEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the FrameLayout root comes back, and attaches it afterwards
    // only when asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_add_visit_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddVisitEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rl_root is absent, id holds R.id.rl_root at the break and rv is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AcAddVisitEntranceBinding((FrameLayout) rootView, btnCancel, rlRoot, rv);
    }
    // getResourceName converts the failing id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
