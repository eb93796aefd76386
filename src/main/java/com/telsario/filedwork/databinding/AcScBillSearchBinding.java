/*
 * Gives typed access to the seven views of the ac_sc_bill_search layout, including the app's own
 * IconCenterEditText. The inflate methods build the layout and pass its root to bind, and bind
 * returns an instance only after every child id has been found. Otherwise it throws a
 * NullPointerException naming the first absent id, so a caller never sees a half-filled object.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcScBillSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under et_search is not an IconCenterEditText, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCancel;

  private AcScBillSearchBinding(@NonNull LinearLayout rootView,
      @NonNull IconCenterEditText etSearch, @NonNull ImageView ivClose,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBill, @NonNull TextView tvBillType, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.tvBillType = tvBillType;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScBillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the addView below does
    // that, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_sc_bill_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScBillSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first of seven checks; the first null ends the chain, so later ids are never
      // looked up.
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll_loading, refreshLayout and rv_bill share their constants with the bill list layout, so
      // removing one from this layout can still compile and fail only at this lookup.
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

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new AcScBillSearchBinding((LinearLayout) rootView, etSearch, ivClose, llLoading,
          refreshLayout, rvBill, tvBillType, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
