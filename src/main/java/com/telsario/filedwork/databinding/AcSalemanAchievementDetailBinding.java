/*
 * Holds typed references to the views of the ac_saleman_achievement_detail layout so a screen can
 * reach them without its own lookups. Instances come from the two inflate methods, which build the
 * view tree and pass it to bind, or from bind called on a tree inflated elsewhere. bind finds all
 * ten child views before it calls the private constructor, so every public field of a returned
 * object is non-null and fixed for its lifetime. getRoot returns the LinearLayout the lookups
 * started from, which a caller sets as its content or adds to a container.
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

public final class AcSalemanAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final View viewDividerContent;

  /**
   * Typed as the WebView class imported from com.tencent.smtt.sdk rather than
   * android.webkit.WebView, so the layout's wv element has to be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final WebView wv;

  private AcSalemanAchievementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull TextView tvHorizontal, @NonNull TextView tvMenuOne, @NonNull TextView tvMenuTwo,
      @NonNull View viewDividerContent, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.tvHorizontal = tvHorizontal;
    this.tvMenuOne = tvMenuOne;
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
  public static AcSalemanAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalemanAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself rather than the
    // parent; parent still supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.ac_saleman_achievement_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalemanAchievementDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id naming
    // that view and the code after the block reports it; views are checked in this fixed order and
    // only the first missing one is named.
    missingId: {
      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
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

      return new AcSalemanAchievementDetailBinding((LinearLayout) rootView, ivMenuOne, ivMenuTwo,
          llMenuOne, llMenuTwo, llRootMenu, tvHorizontal, tvMenuOne, tvMenuTwo, viewDividerContent,
          wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
