/*
 * Binds the ac_cust_description layout: a CoordinatorLayout root with a LoadingLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView found below it. Creation runs inflate then
 * bind. bind checks the four ids in turn and returns a fully populated binding or throws on the
 * first missing one, so a returned instance never holds a null view.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AcCustDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCustDescContent;

  private AcCustDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvCustDescContent) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCustDescContent = tvCustDescContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent-derived layout params and is not attached; the
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView below does it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_cust_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failing lookup breaks here with id set to that view's id; for example, if only
    // tv_cust_desc_content is absent, three lookups succeed and the fourth breaks out.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view is assigned as a RecyclerView, so a view of another class under rv throws
      // ClassCastException at this assignment instead of breaking out.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cust_desc_content;
      TextView tvCustDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustDescContent == null) {
        break missingId;
      }

      return new AcCustDescriptionBinding((CoordinatorLayout) rootView, llLoading, refreshLayout,
          rv, tvCustDescContent);
    }
    // Only reached after a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
