/*
 * Binds the views of the ac_p_transaction_sku_detail layout, whose outer view is a DrawerLayout,
 * to final fields so callers avoid repeated id lookups. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up each required child by id and builds the binding only
 * when every one of them is present. If any child is absent, bind throws a NullPointerException
 * naming the first missing id in lookup order. After construction an instance holds only these
 * view references and never changes them.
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

public final class AcPTransactionSkuDetailBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot(); bind passes the same object in as
   * dlSkuDetail.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * bind assigns this the cast outer view instead of looking it up, so it is always the same
   * object as rootView.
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

  @NonNull
  public final WebView wv;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; each argument is stored as given.
   */
  private AcPTransactionSkuDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlSkuDetail, @NonNull IndexBar indexBar, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull RecyclerView rvBrand, @NonNull TextView tvBrandClose, @NonNull TextView tvBrandRetry,
      @NonNull TextView tvBrandSubmit, @NonNull TextView tvHorizontal,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo,
      @NonNull TextView tvSideBarHint, @NonNull View viewDividerContent, @NonNull WebView wv) {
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

  /**
   * Inflates with no parent, so the new tree is detached and gets no layout params from a parent.
   */
  @NonNull
  public static AcPTransactionSkuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPTransactionSkuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own outer view rather
    // than the parent; the parent is still passed so the outer view's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.ac_p_transaction_sku_detail, parent, false);
    // Attaching by hand keeps the value passed to bind as the layout's view; with attachToParent
    // true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one made by inflate;
   * ViewBindings.findChildViewById searches the children of rootView and returns null when the id
   * is absent, which is what the checks below test.
   */
  @NonNull
  public static AcPTransactionSkuDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding exactly the id
    // that failed. For example, if indexBar is found but iv_menu_one is not, id is
    // R.id.iv_menu_one at the break, the message names that view, and no later id is tried.
    missingId: {
      // The outer view is the drawer itself, so it is cast rather than searched for; a root of any
      // other type throws ClassCastException here.
      DrawerLayout dlSkuDetail = (DrawerLayout) rootView;

      id = R.id.indexBar;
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
      // The field's type is the WebView imported from com.tencent.smtt.sdk, not
      // android.webkit.WebView; a view of another class under this id fails the assignment with a
      // ClassCastException.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Reached only when all 19 child lookups succeeded; the outer view is passed twice, as
      // rootView and as dlSkuDetail.
      return new AcPTransactionSkuDetailBinding((DrawerLayout) rootView, dlSkuDetail, indexBar,
          ivMenuOne, ivMenuThree, ivMenuTwo, llMenuOne, llMenuThree, llMenuTwo, llRootMenu,
          rvBrand, tvBrandClose, tvBrandRetry, tvBrandSubmit, tvHorizontal, tvMenuOne, tvMenuThree,
          tvMenuTwo, tvSideBarHint, viewDividerContent, wv);
    }
    // Runs only after a break; turns the numeric id into its full resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
