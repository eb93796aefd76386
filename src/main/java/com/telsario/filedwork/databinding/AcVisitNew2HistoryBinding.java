/*
 * Binds the ac_visit_new2_history layout, bundling a SmartRefreshLayout, a RecyclerView, a
 * LoadingLayout, three LinearLayouts, a TextView and a plain View into typed fields on a
 * LinearLayout root. Either inflate overload ends in bind. bind resolves the eight children in
 * declared order and then either constructs the binding or throws with the resource name of the
 * first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcVisitNew2HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvEmptyResult is typed LinearLayout, so its lookup expects a LinearLayout under
   * tv_empty_result, and callers get container methods rather than TextView ones.
   */
  @NonNull
  public final LinearLayout tvEmptyResult;

  @NonNull
  public final TextView tvOwnershipWarehouse1;

  @NonNull
  public final View vvBottom;

  private AcVisitNew2HistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout lyRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull LinearLayout tvEmptyResult,
      @NonNull TextView tvOwnershipWarehouse1, @NonNull View vvBottom) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.lyRoot = lyRoot;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvEmptyResult = tvEmptyResult;
    this.tvOwnershipWarehouse1 = tvOwnershipWarehouse1;
    this.vvBottom = vvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVisitNew2HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVisitNew2HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it. Only
    // the following step attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_visit_new2_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVisitNew2HistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in order. The first null leaves id on that view and jumps to the
    // throw, so views after it are never looked up, and only that one id is named.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      // This id is referenced as R.id.refreshLayout, in camel case unlike the snake_case ids
      // around it, so the layout must declare it under exactly that name.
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

      id = R.id.tv_empty_result;
      LinearLayout tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      id = R.id.tv_ownership_warehouse1;
      TextView tvOwnershipWarehouse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipWarehouse1 == null) {
        break missingId;
      }

      id = R.id.vv_bottom;
      View vvBottom = ViewBindings.findChildViewById(rootView, id);
      if (vvBottom == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed; the root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new AcVisitNew2HistoryBinding((LinearLayout) rootView, llEmpty, llLoading, lyRoot,
          refreshLayout, rv, tvEmptyResult, tvOwnershipWarehouse1, vvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
