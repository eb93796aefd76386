/*
 * Wraps the ac_releate_project_record layout, exposing its root LinearLayout and five child views,
 * among them a LoadingLayout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end
 * in bind, which finds the ids in a fixed order and creates the object only when all five exist;
 * otherwise it throws a NullPointerException naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AcReleateProjectRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null because bind checks it
   * first.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOne;

  /**
   * Each parameter has a distinct type, so a misordered call from bind would fail to compile
   * rather than bind the wrong view.
   */
  private AcReleateProjectRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llOne,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llOne = llOne;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcReleateProjectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReleateProjectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_releate_project_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout with all five ids somewhere in its tree.
   */
  @NonNull
  public static AcReleateProjectRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order here sets which id is reported: if ll_loading and rv are both missing, the error
      // names ll_loading.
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

      // Reached only after the five lookups succeed; a root of another type raises
      // ClassCastException here.
      return new AcReleateProjectRecordBinding((LinearLayout) rootView, llLoading, llOne,
          refreshLayout, rv, tvOne);
    }
    // Turns the failed id into its package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
