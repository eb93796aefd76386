/*
 * Gives typed, non-null references to the views of the ac_p_inventory_turnoverdays_detail layout,
 * so callers need no lookups of their own. Either inflate method inflates the layout and hands its
 * root to bind, or a caller runs bind on a tree it has already inflated. bind looks up each
 * required child by id in a fixed order and throws at the first one that is absent. When all are
 * present it passes every view to the private constructor, so a returned binding never holds a
 * null field. The root must be a DrawerLayout, and getRoot hands that root back for use as a
 * content view.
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
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Every field is final and set once in the constructor, which only bind calls, so each reference
 * points into the one tree passed to bind for the binding's whole life.
 */
public final class AcPInventoryTurnoverdaysDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself for this field instead of looking it up
   * among the children, so no id check covers it.
   */
  @NonNull
  public final DrawerLayout dlSkuDetail;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivMenuFour;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LinearLayout llMenuFour;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final LinearLayout llSideslipBrand;

  @NonNull
  public final LinearLayout llSideslipDay;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TagFlowLayout tfyTurnoverDay;

  @NonNull
  public final TextView tvBrandClose;

  @NonNull
  public final TextView tvBrandRetry;

  @NonNull
  public final TextView tvBrandSubmit;

  @NonNull
  public final TextView tvDayCancel;

  @NonNull
  public final TextView tvDayClose;

  @NonNull
  public final TextView tvDaySubmit;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final View viewDividerContent;

  /**
   * Declared as the WebView class from the imported SDK package, not android.webkit.WebView, so
   * the layout must use that class for this id or the assignment in bind fails.
   */
  @NonNull
  public final WebView wv;

  /**
   * Private so that bind is the only caller; it stores the arguments without checks and relies on
   * bind having confirmed that none is null.
   */
  private AcPInventoryTurnoverdaysDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlSkuDetail, @NonNull IndexBar indexBar,
      @NonNull ImageView ivMenuFour, @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree,
      @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llMenuFour,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull LinearLayout llSideslipBrand, @NonNull LinearLayout llSideslipDay,
      @NonNull RecyclerView rvBrand, @NonNull TagFlowLayout tfyTurnoverDay,
      @NonNull TextView tvBrandClose, @NonNull TextView tvBrandRetry,
      @NonNull TextView tvBrandSubmit, @NonNull TextView tvDayCancel, @NonNull TextView tvDayClose,
      @NonNull TextView tvDaySubmit, @NonNull TextView tvHorizontal, @NonNull TextView tvMenuFour,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo,
      @NonNull TextView tvSideBarHint, @NonNull View viewDividerContent, @NonNull WebView wv) {
    this.rootView = rootView;
    this.dlSkuDetail = dlSkuDetail;
    this.indexBar = indexBar;
    this.ivMenuFour = ivMenuFour;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.llSideslipBrand = llSideslipBrand;
    this.llSideslipDay = llSideslipDay;
    this.rvBrand = rvBrand;
    this.tfyTurnoverDay = tfyTurnoverDay;
    this.tvBrandClose = tvBrandClose;
    this.tvBrandRetry = tvBrandRetry;
    this.tvBrandSubmit = tvBrandSubmit;
    this.tvDayCancel = tvDayCancel;
    this.tvDayClose = tvDayClose;
    this.tvDaySubmit = tvDaySubmit;
    this.tvHorizontal = tvHorizontal;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.tvSideBarHint = tvSideBarHint;
    this.viewDividerContent = viewDividerContent;
    this.wv = wv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout given to bind, the same instance held in dlSkuDetail.
    return rootView;
  }

  @NonNull
  public static AcPInventoryTurnoverdaysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPInventoryTurnoverdaysDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; parent, when given, only
    // supplies layout params, and the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_p_inventory_turnoverdays_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPInventoryTurnoverdaysDetailBinding bind(@NonNull View rootView) {
    // rootView must be a DrawerLayout; any other view type fails this cast with a
    // ClassCastException before any lookup runs.
    DrawerLayout dlSkuDetail = (DrawerLayout) rootView;

    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Lookups run in the order written and stop at the first miss, so when several ids are absent
    // only the earliest is reported. For example, if both tv_day_close and wv are missing, id
    // still holds tv_day_close at the break, and that name goes into the message.
    missingId: {
      id = R.id.indexBar;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of an unrelated class passes no null test and throws ClassCastException here instead.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_menu_four;
      ImageView ivMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFour == null) {
        break missingId;
      }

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

      id = R.id.ll_root_menu;
      LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRootMenu == null) {
        break missingId;
      }

      id = R.id.ll_sideslip_brand;
      LinearLayout llSideslipBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSideslipBrand == null) {
        break missingId;
      }

      id = R.id.ll_sideslip_day;
      LinearLayout llSideslipDay = ViewBindings.findChildViewById(rootView, id);
      if (llSideslipDay == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.tfy_turnover_day;
      TagFlowLayout tfyTurnoverDay = ViewBindings.findChildViewById(rootView, id);
      if (tfyTurnoverDay == null) {
        break missingId;
      }

      id = R.id.tv_brand_close;
      TextView tvBrandClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandClose == null) {
        break missingId;
      }

      id = R.id.tv_brand_retry;
      TextView tvBrandRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRetry == null) {
        break missingId;
      }

      id = R.id.tv_brand_submit;
      TextView tvBrandSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSubmit == null) {
        break missingId;
      }

      id = R.id.tv_day_cancel;
      TextView tvDayCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCancel == null) {
        break missingId;
      }

      id = R.id.tv_day_close;
      TextView tvDayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDayClose == null) {
        break missingId;
      }

      id = R.id.tv_day_submit;
      TextView tvDaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySubmit == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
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

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      id = R.id.view_divider_content;
      View viewDividerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerContent == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for rootView,
      // so rootView and dlSkuDetail receive the same instance.
      return new AcPInventoryTurnoverdaysDetailBinding((DrawerLayout) rootView, dlSkuDetail,
          indexBar, ivMenuFour, ivMenuOne, ivMenuThree, ivMenuTwo, llMenuFour, llMenuOne,
          llMenuThree, llMenuTwo, llRootMenu, llSideslipBrand, llSideslipDay, rvBrand,
          tfyTurnoverDay, tvBrandClose, tvBrandRetry, tvBrandSubmit, tvDayCancel, tvDayClose,
          tvDaySubmit, tvHorizontal, tvMenuFour, tvMenuOne, tvMenuThree, tvMenuTwo, tvSideBarHint,
          viewDividerContent, wv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it is
    // resolved through rootView's resources, so an id unknown to them makes this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name, rather
    // than letting a binding with a null field escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
