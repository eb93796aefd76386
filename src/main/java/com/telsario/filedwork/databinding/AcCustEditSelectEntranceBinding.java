/*
 * Binds the ac_cust_edit_select_entrance layout, a FrameLayout root holding a Button, a GridView,
 * an ImageView and a RelativeLayout. inflate creates the tree and delegates to bind. bind resolves
 * the four ids in order and either builds the binding or throws for the first id not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcCustEditSelectEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final GridView gv;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Private and called only from bind once every view is found, so each public field is non-null
   * for the binding's lifetime.
   */
  private AcCustEditSelectEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull GridView gv, @NonNull ImageView ivBlur,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gv = gv;
    this.ivBlur = ivBlur;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustEditSelectEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustEditSelectEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, the root is added with addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.ac_cust_edit_select_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustEditSelectEntranceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run btn_cancel, gv, iv_blur, rl_root; a missing gv stops the pass at the second
    // lookup, and the message names gv even if iv_blur is also missing.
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

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; calling bind on any other view type throws
      // ClassCastException at this cast.
      return new AcCustEditSelectEntranceBinding((FrameLayout) rootView, btnCancel, gv, ivBlur,
          rlRoot);
    }
    // Runs only after a break; the resource name of the last id assigned identifies the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
