/*
 * Gives typed references to three views of the ac_search_upgrade_management layout: a
 * LinearLayout, a TextView and an XListView. The inflate overloads inflate that layout and pass
 * its root to bind. bind resolves each view by id and either returns the binding or throws, naming
 * the first id it failed to find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcSearchUpgradeManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final XListView xlvSearch;

  private AcSearchUpgradeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull TextView tvEmptyResult,
      @NonNull XListView xlvSearch) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tvEmptyResult = tvEmptyResult;
    this.xlvSearch = xlvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchUpgradeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchUpgradeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_search_upgrade_management, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchUpgradeManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Lookups run ll_result, tv_empty_result, xlv_search, and the first null exits to the throw.
    // So with tv_empty_result and xlv_search both missing, only tv_empty_result is named.
    missingId: {
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      id = R.id.xlv_search;
      XListView xlvSearch = ViewBindings.findChildViewById(rootView, id);
      if (xlvSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups produced views, so every field of the new binding is
      // non-null.
      return new AcSearchUpgradeManagementBinding((LinearLayout) rootView, llResult, tvEmptyResult,
          xlvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
