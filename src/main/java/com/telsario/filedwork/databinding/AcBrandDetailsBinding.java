/*
 * Binds the ac_brand_details layout, exposing five child views as public final fields, among them
 * a SmartRefreshLayout, a LoadingLayout and a MyListView from imported widget packages. inflate
 * builds the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind is the only caller of the private constructor, and it returns an instance
 * only when all five ids are found below a LinearLayout root.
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

public final class AcBrandDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvScore;

  @NonNull
  public final LinearLayout lyTable;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTable;

  private AcBrandDetailsBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull MyListView lvScore, @NonNull LinearLayout lyTable,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvScore = lvScore;
    this.lyTable = lyTable;
    this.refreshLayout = refreshLayout;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and the caller
    // places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; when it is true, the addView call
    // below does the attaching.
    View root = inflater.inflate(R.layout.ac_brand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBrandDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_score;
      MyListView lvScore = ViewBindings.findChildViewById(rootView, id);
      if (lvScore == null) {
        break missingId;
      }

      id = R.id.ly_table;
      LinearLayout lyTable = ViewBindings.findChildViewById(rootView, id);
      if (lyTable == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AcBrandDetailsBinding((LinearLayout) rootView, llLoading, lvScore, lyTable,
          refreshLayout, tvTable);
    }
    // Lookups stop at the first absent view. If ll_loading and tv_table are both missing, only
    // ll_loading is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
