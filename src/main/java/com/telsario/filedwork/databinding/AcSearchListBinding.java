/*
 * Gives typed references to three views of the ac_search_list layout: a LinearLayout, an XListView
 * and a TextView. The inflate overloads inflate that layout and pass the root to bind. bind looks
 * each view up by id and returns a binding only when all three are present.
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

public final class AcSearchListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final XListView lvCust;

  @NonNull
  public final TextView tvEmptyResult;

  private AcSearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResult,
      @NonNull XListView lvCust, @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.lvCust = lvCust;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_search_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // If any lookup returns null, control leaves the block and reaches the throw below, with id
    // naming that lookup. Lookups go ll_result, lv_cust, tv_empty_result, so the earliest missing
    // id in that order is the one reported.
    missingId: {
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.lv_cust;
      XListView lvCust = ViewBindings.findChildViewById(rootView, id);
      if (lvCust == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AcSearchListBinding((LinearLayout) rootView, llResult, lvCust, tvEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
