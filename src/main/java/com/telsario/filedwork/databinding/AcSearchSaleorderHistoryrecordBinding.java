/*
 * Gives typed references to the eleven child views of the ac_search_saleorder_historyrecord
 * layout, under a LinearLayout root. Both inflate overloads inflate that layout and end in bind.
 * Callers that already hold an inflated root can also call bind directly. bind checks the children
 * one id at a time in field order. It builds the binding only if every one is found; otherwise it
 * throws, naming the first missing id. The resulting fields are fixed at construction and not
 * refreshed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcSearchSaleorderHistoryrecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout. bind reads ll_empty as that type, so the view with that id must be
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSwitchWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a RelativeLayout, read from rl_record by bind.
   */
  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelectWarehouseName;

  @NonNull
  public final TextView tvSwitchWarehouse;

  @NonNull
  public final TextView tvTips;

  private AcSearchSaleorderHistoryrecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSwitchWarehouse,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlRecord,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvClear,
      @NonNull TextView tvSelectWarehouseName, @NonNull TextView tvSwitchWarehouse,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.llSearch = llSearch;
    this.llSwitchWarehouse = llSwitchWarehouse;
    this.refreshLayout = refreshLayout;
    this.rlRecord = rlRecord;
    this.rvHistory = rvHistory;
    this.tvClear = tvClear;
    this.tvSelectWarehouseName = tvSelectWarehouseName;
    this.tvSwitchWarehouse = tvSwitchWarehouse;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchSaleorderHistoryrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchSaleorderHistoryrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent still supplies the root's layout
    // params, and attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.ac_search_saleorder_historyrecord, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchSaleorderHistoryrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Eleven lookups run in field order, and each null breaks to the throw. For example, if
    // ll_search and tv_tips are both absent, the loop stops at ll_search, the third lookup, and
    // the later ones are never tried.
    missingId: {
      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_switch_warehouse;
      LinearLayout llSwitchWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchWarehouse == null) {
        break missingId;
      }

      // The refreshLayout id keeps its camel-case spelling, unlike the other ids here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_select_warehouse_name;
      TextView tvSelectWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_switch_warehouse;
      TextView tvSwitchWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new AcSearchSaleorderHistoryrecordBinding((LinearLayout) rootView, llEmpty, llLoading,
          llSearch, llSwitchWarehouse, refreshLayout, rlRecord, rvHistory, tvClear,
          tvSelectWarehouseName, tvSwitchWarehouse, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any required view fails as soon as bind
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
