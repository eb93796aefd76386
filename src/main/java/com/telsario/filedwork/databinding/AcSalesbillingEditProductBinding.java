/*
 * Binds the ac_salesbilling_edit_product layout, exposing a LoadingLayout, a SwipeMenuRecyclerView
 * and three TextViews alongside the root LinearLayout. Both inflation paths funnel into bind,
 * which runs five ID lookups and reuses the root view itself for the root field.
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
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class AcSalesbillingEditProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns it the cast root
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private AcSalesbillingEditProductBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout root,
      @NonNull SwipeMenuRecyclerView rv, @NonNull TextView tvConfirm, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.root = root;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalesbillingEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesbillingEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_salesbilling_edit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesbillingEditProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself, so it can never be
      // missing. A root that is not a LinearLayout throws ClassCastException at this cast, once
      // ll_loading has been found.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups stop at the first miss. If rv is absent, id holds R.id.rv, the three TextView
      // lookups are skipped, and only rv is named in the exception.
      id = R.id.rv;
      SwipeMenuRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new AcSalesbillingEditProductBinding((LinearLayout) rootView, llLoading, root, rv,
          tvConfirm, tvTotalNum, tvTotalPrice);
    }
    // The numeric ID is mapped to its package:type/entry name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
