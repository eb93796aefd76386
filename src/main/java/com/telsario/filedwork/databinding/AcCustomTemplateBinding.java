/*
 * Binds the ac_custom_template layout, a LinearLayout root with a LoadingLayout, a ListView and a
 * SmartRefreshLayout beneath it. Both inflate overloads end in bind, which resolves the three ids
 * in order and returns a binding whose fields are all non-null, or throws naming the first missing
 * id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcCustomTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final ListView lvCustom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind constructs instances, and only once all three views are found.
   */
  private AcCustomTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull ListView lvCustom,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvCustom = lvCustom;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_custom_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go ll_loading, lv_custom, refreshLayout; if lv_custom is absent, the second lookup
    // breaks out with id holding its value and refreshLayout is never searched.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_custom;
      ListView lvCustom = ViewBindings.findChildViewById(rootView, id);
      if (lvCustom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; another root type throws
      // ClassCastException.
      return new AcCustomTemplateBinding((LinearLayout) rootView, llLoading, lvCustom,
          refreshLayout);
    }
    // The message ends in the missing view's resource name, for instance an entry ending in
    // id/lv_custom when the ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
