/*
 * Binds the ac_cust_address_list layout, whose LinearLayout root holds a Button, a LoadingLayout,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands it to bind, which
 * finds the four children by id and returns a binding with all of them set, or throws naming the
 * first id not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcCustAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewAdd;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private AcCustAddressListBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewAdd,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnNewAdd = btnNewAdd;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, when given, only shapes the root's layout params, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_cust_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustAddressListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is btn_new_add, ll_loading, refreshLayout, rv; if ll_loading and rv are both
    // missing, the exception names ll_loading, since the break at the first failure skips the
    // rest.
    missingId: {
      id = R.id.btn_new_add;
      Button btnNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAdd == null) {
        break missingId;
      }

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
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type, such as the root of a different layout.
      return new AcCustAddressListBinding((LinearLayout) rootView, btnNewAdd, llLoading,
          refreshLayout, rv);
    }
    // Converts the failing id to its resource name so the message reads as package:id/name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
