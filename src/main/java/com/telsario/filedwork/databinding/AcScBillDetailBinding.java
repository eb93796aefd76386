/*
 * Ties the ac_sc_bill_detail layout to typed references for its root LinearLayout and seventeen
 * descendants. These are a CircleImageView, a LinearLayout and a RelativeLayout, a
 * MaxRecyclerView, a MyScrollView, a SmartRefreshLayout, a LoadingLayout and ten TextViews.
 * Callers go through an inflate overload or call bind directly on an existing view. bind resolves
 * the seventeen IDs one after another and builds the instance only once all are present. Every
 * reference is final and set once in the private constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcScBillDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the root view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMoreInfo;

  @NonNull
  public final MaxRecyclerView rvBill;

  @NonNull
  public final MyScrollView sv;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductTotalnumber;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvWarehouseType;

  @NonNull
  public final TextView tvWhereWarehouse;

  /**
   * Only bind calls this constructor. The ten TextView parameters are adjacent and share a type,
   * so their order must match the call in bind exactly, or fields would silently point at the
   * wrong text views.
   */
  private AcScBillDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civLogo,
      @NonNull LinearLayout llBottom, @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMoreInfo,
      @NonNull MaxRecyclerView rvBill, @NonNull MyScrollView sv, @NonNull TextView tvBusinessType,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvProductTotalnumber, @NonNull TextView tvSkuNumber,
      @NonNull TextView tvStart, @NonNull TextView tvStatusDesc, @NonNull TextView tvWarehouseType,
      @NonNull TextView tvWhereWarehouse) {
    this.rootView = rootView;
    this.civLogo = civLogo;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rlMoreInfo = rlMoreInfo;
    this.rvBill = rvBill;
    this.sv = sv;
    this.tvBusinessType = tvBusinessType;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProductTotalnumber = tvProductTotalnumber;
    this.tvSkuNumber = tvSkuNumber;
    this.tvStart = tvStart;
    this.tvStatusDesc = tvStatusDesc;
    this.tvWarehouseType = tvWarehouseType;
    this.tvWhereWarehouse = tvWhereWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a binding whose root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it while attaching
    // waits for addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_sc_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the seventeen IDs causes bind to throw here, and no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static AcScBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; the return inside runs only when every lookup succeeded.
    missingId: {
      // Lookups follow this fixed order and stop at the first miss. For example, if rv_bill is
      // absent, the five earlier lookups have succeeded, id holds R.id.rv_bill, the eleven lookups
      // after it are skipped, and only rv_bill is reported.
      id = R.id.civ_logo;
      CircleImageView civLogo = ViewBindings.findChildViewById(rootView, id);
      if (civLogo == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_info;
      RelativeLayout rlMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreInfo == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      MaxRecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.sv;
      MyScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_totalnumber;
      TextView tvProductTotalnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalnumber == null) {
        break missingId;
      }

      id = R.id.tv_sku_number;
      TextView tvSkuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_type;
      TextView tvWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseType == null) {
        break missingId;
      }

      id = R.id.tv_where_warehouse;
      TextView tvWhereWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereWarehouse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout; it
      // runs after all lookups have passed.
      return new AcScBillDetailBinding((LinearLayout) rootView, civLogo, llBottom, llLoading,
          refreshLayout, rlMoreInfo, rvBill, sv, tvBusinessType, tvMore, tvName, tvNumber,
          tvProductTotalnumber, tvSkuNumber, tvStart, tvStatusDesc, tvWarehouseType,
          tvWhereWarehouse);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a handler for other exception types
    // will not catch a layout that lacks an expected ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
