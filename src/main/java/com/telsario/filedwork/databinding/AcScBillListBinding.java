/*
 * Gives typed access to the views of the ac_sc_bill_list layout so callers can use them without
 * repeated lookups. An instance comes from one of the two inflate methods, which build the layout
 * and hand its root to bind, or from bind called on a root the caller already has. bind finds each
 * required child in a fixed order and builds the object only when all of them are present, so
 * every public field is set for the object's whole life. The first absent child stops the search
 * and raises a NullPointerException that names its resource id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Every field is final and filled once in bind, so each reference stays the view found at bind
 * time; nothing here looks the views up again.
 */
public final class AcScBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has returned
   * non-null; the argument order mirrors the lookup order there.
   */
  private AcScBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBill,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llLoading = llLoading;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies layout parameters here, and
    // attaching is done below so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.ac_sc_bill_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null, this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException, but only
   * after all thirteen lookups have passed.
   */
  @NonNull
  public static AcScBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order, so if both iv_menu_one and view_line are absent, the
      // message names only iv_menu_one.
      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_three;
      ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
        break missingId;
      }

      id = R.id.iv_menu_two;
      ImageView ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTwo == null) {
        break missingId;
      }

      // ll_loading, refreshLayout and rv_bill are also looked up by the search layout binding, so
      // these constants still compile if this layout drops them; the failure then appears only
      // here at runtime.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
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

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AcScBillListBinding((LinearLayout) rootView, ivMenuOne, ivMenuThree, ivMenuTwo,
          llLoading, llMenuOne, llMenuThree, llMenuTwo, refreshLayout, rvBill, tvMenuOne,
          tvMenuThree, tvMenuTwo, viewLine);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so a missing
    // view_line is reported as com.telsario.filedwork:id/view_line rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
