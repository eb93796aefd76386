/*
 * Binds the ac_c_keycustomers_loss_detail layout to the same thirteen fields, with the same types
 * and ids, as AcCCustavgTurnoverDetailBinding; only the layout resource inflated and the class
 * returned differ. inflate builds the hierarchy, optionally adds it to the parent, and passes it
 * to bind. bind resolves each child by id in declaration order, stopping at the first absent one.
 * No instance exists unless all thirteen views were found under a LinearLayout root, so every
 * public field is non-null for the object's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.tencent.smtt.sdk.WebView;

public final class AcCKeycustomersLossDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Declared as plain View, so whatever view class the layout uses for view_divider_content is
   * accepted.
   */
  @NonNull
  public final View viewDividerContent;

  /**
   * The lookup result is cast to this SDK WebView type on assignment, so the layout's wv must be
   * that class; a different WebView class there throws ClassCastException inside bind.
   */
  @NonNull
  public final WebView wv;

  /**
   * Private; only bind constructs instances, after checking each of the thirteen views for null.
   */
  private AcCKeycustomersLossDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull TextView tvHorizontal, @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree,
      @NonNull TextView tvMenuTwo, @NonNull View viewDividerContent, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.tvHorizontal = tvHorizontal;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
    this.viewDividerContent = viewDividerContent;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCKeycustomersLossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root's layout_ attributes
    // get no params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCKeycustomersLossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding
    // it; adding happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_c_keycustomers_loss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCKeycustomersLossDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // break exits this labeled block at the first missing view; id was assigned just before that
    // lookup, so it names the failed one.
    missingId: {
      // Lookups search below the root only, through its children's subtrees, so a view may be
      // nested at any depth, but the root's own id never counts.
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

      // The cast expects a LinearLayout as the layout's top-level view; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new AcCKeycustomersLossDetailBinding((LinearLayout) rootView, ivMenuOne, ivMenuThree,
          ivMenuTwo, llMenuOne, llMenuThree, llMenuTwo, llRootMenu, tvHorizontal, tvMenuOne,
          tvMenuThree, tvMenuTwo, viewDividerContent, wv);
    }
    // For example, with the first four lookups succeeding and ll_menu_three absent, id equals
    // R.id.ll_menu_three. getResourceName turns it into its full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
