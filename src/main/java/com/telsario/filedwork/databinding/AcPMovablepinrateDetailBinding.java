/*
 * Gives typed, non-null references to the views of the ac_p_movablepinrate_detail layout. The two
 * inflate methods build the view tree and pass its root to bind, which callers may also run
 * directly on a tree they have already inflated. bind finds each required child by id in a fixed
 * sequence, aborts with an exception naming the first absent id, and otherwise builds the binding
 * through the private constructor. The root has to be a DrawerLayout, and getRoot returns it.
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
import com.tencent.smtt.sdk.WebView;

/**
 * All fields are final and assigned only in the private constructor, so a binding refers to one
 * view tree for its whole lifetime.
 */
public final class AcPMovablepinrateDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the root itself, cast in bind rather than found by id, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout dlSkuDetail;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvBrandClose;

  @NonNull
  public final TextView tvBrandRetry;

  @NonNull
  public final TextView tvBrandSubmit;

  @NonNull
  public final TextView tvHorizontal;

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
   * Must be the WebView class from the imported SDK package for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final WebView wv;

  /**
   * Reachable only from bind, which has already rejected any null view, so no argument is checked
   * here.
   */
  private AcPMovablepinrateDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlSkuDetail, @NonNull IndexBar indexBar,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull RecyclerView rvBrand, @NonNull TextView tvBrandClose, @NonNull TextView tvBrandRetry,
      @NonNull TextView tvBrandSubmit, @NonNull TextView tvHorizontal, @NonNull TextView tvMenuOne,
      @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo, @NonNull TextView tvSideBarHint,
      @NonNull View viewDividerContent, @NonNull WebView wv) {
    this.rootView = rootView;
    this.dlSkuDetail = dlSkuDetail;
    this.indexBar = indexBar;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.rvBrand = rvBrand;
    this.tvBrandClose = tvBrandClose;
    this.tvBrandRetry = tvBrandRetry;
    this.tvBrandSubmit = tvBrandSubmit;
    this.tvHorizontal = tvHorizontal;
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
    return rootView;
  }

  @NonNull
  public static AcPMovablepinrateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the resulting root has no parent-derived layout params and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPMovablepinrateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only through the
    // explicit addView below, after inflation.
    View root = inflater.inflate(R.layout.ac_p_movablepinrate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPMovablepinrateDetailBinding bind(@NonNull View rootView) {
    // A root of any type other than DrawerLayout fails this cast before any child is searched.
    DrawerLayout dlSkuDetail = (DrawerLayout) rootView;

    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The checks stop at the first absent view, so the order here decides which id is named. For
    // example, with tv_horizontal and wv both missing, the break happens while id holds
    // tv_horizontal, and only that one appears in the message.
    missingId: {
      id = R.id.indexBar;
      // The unchecked generic result is cast at this assignment, so a view with this id but of
      // another class throws ClassCastException here rather than reaching the null test.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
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

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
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

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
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

      // Runs only after all lookups succeed; rootView and dlSkuDetail are passed the same
      // DrawerLayout instance.
      return new AcPMovablepinrateDetailBinding((DrawerLayout) rootView, dlSkuDetail, indexBar,
          ivMenuOne, ivMenuThree, ivMenuTwo, llMenuOne, llMenuThree, llMenuTwo, llRootMenu,
          rvBrand, tvBrandClose, tvBrandRetry, tvBrandSubmit, tvHorizontal, tvMenuOne, tvMenuThree,
          tvMenuTwo, tvSideBarHint, viewDividerContent, wv);
    }
    // Converts the numeric id into its full resource name through rootView's resources; an id
    // those resources do not know makes this lookup itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException naming the view, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
