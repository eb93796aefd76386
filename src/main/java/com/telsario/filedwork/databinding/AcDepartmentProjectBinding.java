/*
 * Binds the views of the ac_department_project layout, whose root is a LinearLayout, to typed
 * final fields so callers skip repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up nine child views in a fixed order and calls the private
 * constructor only when every one is found. The first absent child stops the lookup and becomes a
 * NullPointerException naming its resource id. All fields are final and set once in the
 * constructor, so a binding stays tied to the tree it was built from.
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

public final class AcDepartmentProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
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
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuTwo;

  @NonNull
  public final View viewDividerContent;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit, so the wv element in the
   * layout must be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView wv;

  private AcDepartmentProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuTwo, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuTwo, @NonNull View viewDividerContent,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuTwo = ivMenuTwo;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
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
  public static AcDepartmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDepartmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so layout params can be
    // built for the root, and attaching happens on the next lines, which need a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_department_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDepartmentProjectBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds the view
    // that was missing. For example, if iv_menu_one and iv_menu_two are found but ll_menu_one is
    // not, the third break fires with id equal to R.id.ll_menu_one.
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

      // Reached only when all nine lookups returned non-null; the cast requires the root itself to
      // be a LinearLayout.
      return new AcDepartmentProjectBinding((LinearLayout) rootView, ivMenuOne, ivMenuTwo,
          llMenuOne, llMenuTwo, llRootMenu, tvMenuOne, tvMenuTwo, viewDividerContent, wv);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the message shows which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
