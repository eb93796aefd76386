/*
 * Binds the ac_salesman_promotion layout to its root LinearLayout plus a LoadingLayout, a
 * SmartRefreshLayout and a RecyclerView. Every inflate call ends in bind, which checks the three
 * IDs in order. It either returns a fully populated instance or throws, naming the first ID it
 * could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcSalesmanPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private AcSalesmanPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalesmanPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesmanPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ac_salesman_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesmanPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the report. If refreshLayout is absent, id is left at
      // R.id.refreshLayout, the rv lookup is skipped, and the exception names that entry.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AcSalesmanPromotionBinding((LinearLayout) rootView, llLoading, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
