/*
 * Binds the ac_home_focus_cust layout to six typed child views: a CheckBox, a LinearLayout, a
 * LoadingLayout, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate methods funnel
 * into bind, which resolves the ids one after another and returns an instance only once all six
 * are found. A missing child stops the lookup at that id and becomes a NullPointerException naming
 * it. The later ids are never checked, so each failure reports exactly one missing view.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcHomeFocusCustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFocusCancel;

  private AcHomeFocusCustBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llBottom, @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvFocusCancel) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFocusCancel = tvFocusCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeFocusCustBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and attachToParent false, so the returned root is
    // detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeFocusCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the inflated view itself is what
    // gets bound. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_home_focus_cust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeFocusCustBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both cb_all and rv were
      // absent, only cb_all would appear in the message.
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_focus_cancel;
      TextView tvFocusCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCancel == null) {
        break missingId;
      }

      // rootView is cast, not checked, so bind must receive a LinearLayout root such as the one
      // ac_home_focus_cust inflates.
      return new AcHomeFocusCustBinding((LinearLayout) rootView, cbAll, llBottom, llLoading,
          refreshLayout, rv, tvFocusCancel);
    }
    // getResourceName turns the int id back into its package:id/name form. For example, a missing
    // tv_focus_cancel reports the entry tv_focus_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
