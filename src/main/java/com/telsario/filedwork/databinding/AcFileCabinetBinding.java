/*
 * Inflates the R.layout.ac_file_cabinet resource and binds a loading layout, a list, a refresh
 * layout and two text views found by id, plus the root LinearLayout. inflate produces the view
 * tree and passes it to bind. bind returns a holder whose fields are all non-null, or throws
 * naming the first view it could not find. Fields are set once in the private constructor and
 * never reassigned.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcFileCabinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvFile;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDetailTips;

  /**
   * Private, so an instance can only come from bind, after every view passed here has been found.
   */
  private AcFileCabinetBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull MyListView lvFile, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCommit, @NonNull TextView tvDetailTips) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvFile = lvFile;
    this.refreshLayout = refreshLayout;
    this.tvCommit = tvCommit;
    this.tvDetailTips = tvDetailTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFileCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AcFileCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false, so the inflater can create the root's layout
    // params from it before any attaching.
    View root = inflater.inflate(R.layout.ac_file_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFileCabinetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is ll_loading, lv_file, refreshLayout, tv_commit, tv_detail_tips. For example, if
    // ll_loading and lv_file are found but refreshLayout is not, id is R.id.refreshLayout when
    // control reaches the throw.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_file;
      MyListView lvFile = ViewBindings.findChildViewById(rootView, id);
      if (lvFile == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_detail_tips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new AcFileCabinetBinding((LinearLayout) rootView, llLoading, lvFile, refreshLayout,
          tvCommit, tvDetailTips);
    }
    // The message carries the full resource name, such as one ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
