/*
 * Binds R.layout.ac_quotation_add, holding a LinearLayout root and five required views, including
 * a LoadingLayout and a SmartRefreshLayout from third-party libraries. The static inflate
 * overloads build the view tree and pass it to bind; bind is the only route to the private
 * constructor and checks ll_bottom, ll_loading, refreshLayout, tv_confirm and tv_total_num in that
 * order. Any absent id aborts the whole binding with a NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcQuotationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the library's LoadingLayout, not LinearLayout; bind fails with ClassCastException if
   * the view under ll_loading is of another class.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalNum;

  private AcQuotationAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQuotationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root layout parameters for that container without
   * adding it; attachToParent true then adds it via addView, which needs a non-null parent.
   */
  @NonNull
  public static AcQuotationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_quotation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQuotationAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake_case ids around it, so
      // R.id.refreshLayout must match the layout's id exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new AcQuotationAddBinding((LinearLayout) rootView, llBottom, llLoading, refreshLayout,
          tvConfirm, tvTotalNum);
    }
    // getResourceName turns the int into a readable name, so a missing tv_confirm shows up by name
    // rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
