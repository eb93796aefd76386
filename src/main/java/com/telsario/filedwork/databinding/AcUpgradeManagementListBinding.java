/*
 * Binds the ac_upgrade_management_list layout, whose root is a CoordinatorLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. The nine required children are a
 * LoadingLayout and a SmartRefreshLayout from outside libraries, a RecyclerView, three
 * LinearLayouts and three TextViews. inflate builds the tree and passes it to bind. bind looks up
 * every view in alphabetical id order and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcUpgradeManagementListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the layout's root element; this field, getRoot and the
   * cast in bind all depend on that one type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow alphabetical order (one, three, two) rather than numeric order, so
   * positional arguments must be matched by name against the call in bind.
   */
  private AcUpgradeManagementListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUpgradeManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUpgradeManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_upgrade_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUpgradeManagementListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked alphabetically, so ll_three comes before ll_two: a layout missing both
    // reports ll_three, and tv_three is likewise checked before tv_two.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root element is not a CoordinatorLayout
      // fails here with ClassCastException after all nine lookups have passed.
      return new AcUpgradeManagementListBinding((CoordinatorLayout) rootView, llLoading, llOne,
          llThree, llTwo, refreshLayout, rv, tvOne, tvThree, tvTwo);
    }
    // id still holds the value assigned just before the lookup that failed, which getResourceName
    // converts to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
