/*
 * Binds the ac_store_setup layout: a single menu group (LinearLayout, ImageView, TextView), a
 * LoadingLayout, a SmartRefreshLayout and a ListView under a LinearLayout root. inflate inflates
 * the layout and hands the tree to bind, which can also be called directly on an existing tree.
 * bind requires all six children, stops at the first absent one and reports its resource name;
 * otherwise it returns a binding with every field set. Ids like ll_loading and refreshLayout also
 * occur in other layouts, which is fine because lookups stay within rootView.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcStoreSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final ListView lvSetup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMenuThree;

  private AcStoreSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuThree,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuThree,
      @NonNull ListView lvSetup, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMenuThree) {
    this.rootView = rootView;
    this.ivMenuThree = ivMenuThree;
    this.llLoading = llLoading;
    this.llMenuThree = llMenuThree;
    this.lvSetup = lvSetup;
    this.refreshLayout = refreshLayout;
    this.tvMenuThree = tvMenuThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent is honored by the explicit
    // addView that follows, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.ac_store_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreSetupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six failure checks one exit. With id assigned before each
    // search, a missing ll_menu_three and a missing lv_setup together report ll_menu_three, since
    // it is searched first.
    missingId: {
      id = R.id.iv_menu_three;
      ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.lv_setup;
      ListView lvSetup = ViewBindings.findChildViewById(rootView, id);
      if (lvSetup == null) {
        break missingId;
      }

      // Resolved inside this root only, so a view with the same id in another layout cannot be
      // picked up.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AcStoreSetupBinding((LinearLayout) rootView, ivMenuThree, llLoading, llMenuThree,
          lvSetup, refreshLayout, tvMenuThree);
    }
    // The message carries the full resource name of the missing id, taken from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
