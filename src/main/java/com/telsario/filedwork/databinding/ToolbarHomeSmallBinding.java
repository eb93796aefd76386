/*
 * Binds the toolbar_home_small layout: a RelativeLayout root holding four ImageViews and a plain
 * View. inflate creates the tree and hands the root to bind. bind resolves the children by id one
 * at a time and constructs the binding only after all five succeed. Fields are final, so the
 * binding refers to the same views for its lifetime. bind may also be called on a root inflated
 * elsewhere.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ToolbarHomeSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View vToolbarHomeSmallMask;

  private ToolbarHomeSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivScan,
      @NonNull View vToolbarHomeSmallMask) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivScan = ivScan;
    this.vToolbarHomeSmallMask = vToolbarHomeSmallMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The addView below attaches the root only on request, and
    // needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.toolbar_home_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeSmallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on break id names the view that was not found.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.v_toolbar_home_small_mask;
      View vToolbarHomeSmallMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarHomeSmallMask == null) {
        break missingId;
      }

      return new ToolbarHomeSmallBinding((RelativeLayout) rootView, iv1, iv2, iv3, ivScan,
          vToolbarHomeSmallMask);
    }
    // With iv_1 and iv_2 found but iv_3 absent, this resolves iv_3's name and throws; iv_scan and
    // the mask view are not checked. The root cast above runs only after every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
