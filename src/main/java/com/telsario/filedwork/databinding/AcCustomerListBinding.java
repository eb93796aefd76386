/*
 * Binds the customer-list layout, whose root is a DrawerLayout, to final typed fields so callers
 * reach its child views without repeated lookups. Both inflate overloads inflate the layout
 * resource and hand the root to bind. bind looks up each child by resource ID in a fixed order and
 * calls the private constructor only after every lookup succeeds; the first missing ID aborts with
 * an exception naming that resource. The drawer field is not looked up: it is the root itself, so
 * it and getRoot return the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcCustomerListBinding implements ViewBinding {
  /**
   * Same object as dlCustList; kept private and exposed only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View customerLevelDivider;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it always refers to the
   * same DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout dlCustList;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LinearLayout llCustomerLevel;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuFour;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCust;

  @NonNull
  public final TagFlowLayout tagAuditstatus;

  @NonNull
  public final TagFlowLayout tagCertifystatus;

  @NonNull
  public final TagFlowLayout tagCustomerGrade;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final TagFlowLayout tfyBusinessArea;

  @NonNull
  public final TextView tvCustlistCancel;

  @NonNull
  public final TextView tvCustlistSubmit;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  private AcCustomerListBinding(@NonNull DrawerLayout rootView, @NonNull View customerLevelDivider,
      @NonNull DrawerLayout dlCustList, @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree,
      @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llCustomerLevel,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuFour,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCust,
      @NonNull TagFlowLayout tagAuditstatus, @NonNull TagFlowLayout tagCertifystatus,
      @NonNull TagFlowLayout tagCustomerGrade, @NonNull TagFlowLayout tagLabel,
      @NonNull TagFlowLayout tfyBusinessArea, @NonNull TextView tvCustlistCancel,
      @NonNull TextView tvCustlistSubmit, @NonNull TextView tvMenuFour,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.customerLevelDivider = customerLevelDivider;
    this.dlCustList = dlCustList;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llCustomerLevel = llCustomerLevel;
    this.llLoading = llLoading;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rvCust = rvCust;
    this.tagAuditstatus = tagAuditstatus;
    this.tagCertifystatus = tagCertifystatus;
    this.tagCustomerGrade = tagCustomerGrade;
    this.tagLabel = tagLabel;
    this.tfyBusinessArea = tfyBusinessArea;
    this.tvCustlistCancel = tvCustlistCancel;
    this.tvCustlistSubmit = tvCustlistSubmit;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: with a null parent the inflated root gets no layout params from a parent and
   * stays detached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate 填充视图布局控件
   */
  @NonNull
  public static AcCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout params for the root, and the attach is done by hand below, so root stays the inflated
    // layout rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.ac_customer_list, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById
   */
  @NonNull
  public static AcCustomerListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the exception below. Reaching the return means every view was found. Lookups run
    // in the order written, so when several IDs are absent only the first in this order is
    // reported.
    missingId:
    {
      id = R.id.customer_level_divider;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when none has the ID. The result is cast to the declared type at the
      // assignment, so a view with this ID but another class fails with ClassCastException, not
      // the missing-ID error.
      View customerLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerLevelDivider == null) {
        break missingId;
      }

      // The root is the drawer, so it is cast instead of searched for. A root that is not a
      // DrawerLayout throws ClassCastException here, but only after the divider lookup has passed.
      DrawerLayout dlCustList = (DrawerLayout) rootView;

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

      id = R.id.ll_customer_level;
      LinearLayout llCustomerLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerLevel == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_four;
      LinearLayout llMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFour == null) {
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

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cust;
      RecyclerView rvCust = ViewBindings.findChildViewById(rootView, id);
      if (rvCust == null) {
        break missingId;
      }

      id = R.id.tag_auditstatus;
      TagFlowLayout tagAuditstatus = ViewBindings.findChildViewById(rootView, id);
      if (tagAuditstatus == null) {
        break missingId;
      }

      id = R.id.tag_certifystatus;
      TagFlowLayout tagCertifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tagCertifystatus == null) {
        break missingId;
      }

      id = R.id.tag_customer_grade;
      TagFlowLayout tagCustomerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tagCustomerGrade == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TagFlowLayout tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tfy_business_area;
      TagFlowLayout tfyBusinessArea = ViewBindings.findChildViewById(rootView, id);
      if (tfyBusinessArea == null) {
        break missingId;
      }

      id = R.id.tv_custlist_cancel;
      TextView tvCustlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustlistCancel == null) {
        break missingId;
      }

      id = R.id.tv_custlist_submit;
      TextView tvCustlistSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustlistSubmit == null) {
        break missingId;
      }

      id = R.id.tv_menu_four;
      TextView tvMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFour == null) {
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

      // The root is passed twice, as rootView and as dlCustList; both are the same cast object.
      return new AcCustomerListBinding((DrawerLayout) rootView, customerLevelDivider, dlCustList,
          ivMenuOne, ivMenuThree, ivMenuTwo, llCustomerLevel, llLoading, llMenuFour, llMenuOne,
          llMenuThree, llMenuTwo, llRoot, refreshLayout, rvCust, tagAuditstatus, tagCertifystatus,
          tagCustomerGrade, tagLabel, tfyBusinessArea, tvCustlistCancel, tvCustlistSubmit, tvMenuFour,
          tvMenuOne, tvMenuThree, tvMenuTwo);
    }
    // Example: if ll_loading is the first absent view, id still equals R.id.ll_loading, and
    // getResourceName renders it as a package-qualified name ending in :id/ll_loading for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
