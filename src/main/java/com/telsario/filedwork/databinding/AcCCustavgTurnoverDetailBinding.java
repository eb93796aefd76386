/*
 * Binds the ac_c_custavg_turnover_detail layout to thirteen typed fields: three ImageViews, four
 * LinearLayouts, four TextViews, a plain View, and a WebView of the imported com.tencent.smtt.sdk
 * type rather than android.webkit. Control runs from inflate through LayoutInflater into bind, or
 * straight into bind for a hierarchy built elsewhere. bind fetches the children one id at a time,
 * in the order the fields are declared, and stops at the first one absent, so a partly matching
 * layout never yields an instance. Once constructed, the object holds only these view references,
 * and they never change.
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

public final class AcCCustavgTurnoverDetailBinding implements ViewBinding {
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
   * Typed as plain View, so any view class carrying view_divider_content satisfies the lookup.
   */
  @NonNull
  public final View viewDividerContent;

  /**
   * The layout must declare this exact SDK WebView class. The generic lookup result is cast on
   * assignment, so an android.webkit.WebView under the id wv would throw ClassCastException in
   * bind rather than return null.
   */
  @NonNull
  public final WebView wv;

  private AcCCustavgTurnoverDetailBinding(@NonNull LinearLayout rootView,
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
  public static AcCCustavgTurnoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent for layout params; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCCustavgTurnoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the explicit addView, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ac_c_custavg_turnover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCCustavgTurnoverDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, then breaks out of this block if the view is missing,
    // so the code after the block always sees the id that failed.
    missingId: {
      // findChildViewById searches the root's children and their subtrees, so views may be nested
      // inside one another, as the menu views may be, but the root itself is never matched.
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

      // Reached only when all thirteen lookups return non-null; the cast requires the layout's
      // top-level view to be a LinearLayout.
      return new AcCCustavgTurnoverDetailBinding((LinearLayout) rootView, ivMenuOne, ivMenuThree,
          ivMenuTwo, llMenuOne, llMenuThree, llMenuTwo, llRootMenu, tvHorizontal, tvMenuOne,
          tvMenuThree, tvMenuTwo, viewDividerContent, wv);
    }
    // For example, if the first nine views are found but tv_menu_three is not, id equals
    // R.id.tv_menu_three here. The exception names that resource even if tv_menu_two or wv are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
