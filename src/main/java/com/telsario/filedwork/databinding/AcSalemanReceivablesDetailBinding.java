/*
 * Holds typed references to the views of the ac_saleman_receivables_detail layout: the same menu,
 * divider and WebView set as the achievement detail binding plus a tv_table_name text view. The
 * inflate methods create the tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. All eleven child views must be found before the private constructor runs, so
 * each public field of a returned binding is non-null.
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

public final class AcSalemanReceivablesDetailBinding implements ViewBinding {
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
  public final TextView tvTableName;

  @NonNull
  public final View viewDividerContent;

  /**
   * Must be an instance of the WebView class imported from com.tencent.smtt.sdk; a different class
   * at wv fails when bind assigns the lookup result.
   */
  @NonNull
  public final WebView wv;

  private AcSalemanReceivablesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull TextView tvHorizontal, @NonNull TextView tvMenuOne, @NonNull TextView tvMenuTwo,
      @NonNull TextView tvTableName, @NonNull View viewDividerContent, @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.tvHorizontal = tvHorizontal;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuTwo = tvMenuTwo;
    this.tvTableName = tvTableName;
    this.viewDividerContent = viewDividerContent;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSalemanReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalemanReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs;
    // the parent, when given, only lends layout parameters until the manual addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_saleman_receivables_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalemanReceivablesDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the id just searched; for example,
    // if both tv_table_name and wv are absent, the error names tv_table_name because it is checked
    // first.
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

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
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

      // rootView is cast to LinearLayout only after every child is found, so a tree with all ids
      // present but a different root type fails here with ClassCastException.
      return new AcSalemanReceivablesDetailBinding((LinearLayout) rootView, ivMenuOne, ivMenuTwo,
          llMenuOne, llMenuTwo, llRootMenu, tvHorizontal, tvMenuOne, tvMenuTwo, tvTableName,
          viewDividerContent, wv);
    }
    // getResourceName gives the id's package:type/entry name so the message identifies the view,
    // with type id and entry wv when the WebView is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
