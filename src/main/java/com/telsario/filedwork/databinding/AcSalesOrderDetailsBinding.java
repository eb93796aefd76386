/*
 * Connects the ac_sales_order_details layout to typed references for its root LinearLayout and
 * eight descendant views, including a MyListView, a ScrollView and three TextViews. Both inflate
 * overloads end in bind, which resolves each view by ID in turn. It builds the instance only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcSalesOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout lyStatus;

  @NonNull
  public final MyListView mlvProduct;

  @NonNull
  public final ScrollView slvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvWaybillStatus;

  /**
   * Private, so only bind constructs instances. The argument order must mirror the call in bind,
   * because the three TextView parameters sit side by side and a swap would still compile.
   */
  private AcSalesOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout lyStatus,
      @NonNull MyListView mlvProduct, @NonNull ScrollView slvDetail, @NonNull TextView tvMoney,
      @NonNull TextView tvReceivables, @NonNull TextView tvWaybillStatus) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.lyStatus = lyStatus;
    this.mlvProduct = mlvProduct;
    this.slvDetail = slvDetail;
    this.tvMoney = tvMoney;
    this.tvReceivables = tvReceivables;
    this.tvWaybillStatus = tvWaybillStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_sales_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A lookup that comes back null breaks out of this block with id naming the view that was not
    // found; falling through to the return means all eight were present.
    missingId: {
      // Order decides which ID is reported. If ly_status is absent, the ll_bottom and ll_loading
      // lookups have already succeeded, id holds R.id.ly_status, and the remaining five lookups
      // never run.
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

      id = R.id.ly_status;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.mlv_product;
      MyListView mlvProduct = ViewBindings.findChildViewById(rootView, id);
      if (mlvProduct == null) {
        break missingId;
      }

      id = R.id.slv_detail;
      ScrollView slvDetail = ViewBindings.findChildViewById(rootView, id);
      if (slvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receivables;
      TextView tvReceivables = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivables == null) {
        break missingId;
      }

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after every
      // lookup has passed.
      return new AcSalesOrderDetailsBinding((LinearLayout) rootView, llBottom, llLoading, lyStatus,
          mlvProduct, slvDetail, tvMoney, tvReceivables, tvWaybillStatus);
    }
    // The numeric ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
