/*
 * Binds the eight views of ac_mgboard_store_operation to final fields: a LoadingLayout, a
 * MyListView, five TextViews and a WebView. inflate creates the hierarchy and calls bind on its
 * root. bind resolves ids one at a time and either passes all eight to the private constructor or
 * throws for the first id it does not find. Callers then reach each view through its field and the
 * root through getRoot.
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
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMgboardStoreOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvScore;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * From com.tencent.smtt.sdk rather than android.webkit, so the view with id wv must be that
   * class or bind throws a ClassCastException.
   */
  @NonNull
  public final WebView wv;

  private AcMgboardStoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull MyListView lvScore, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvTable, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull WebView wv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvScore = lvScore;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvTable = tvTable;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMgboardStoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardStoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, so bind sees
    // the layout's own tree. Attaching, when requested, is done right after and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_mgboard_store_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardStoreOperationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run ll_loading, lv_score, tv_four, tv_one, tv_table, tv_three, tv_two, wv, and id
    // always holds the current one. So if tv_one and tv_two are both missing, the message names
    // tv_one.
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

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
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

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new AcMgboardStoreOperationBinding((LinearLayout) rootView, llLoading, lvScore, tvFour,
          tvOne, tvTable, tvThree, tvTwo, wv);
    }
    // Only failures reach here. The resource name, of the form package:id/entry, makes the message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
