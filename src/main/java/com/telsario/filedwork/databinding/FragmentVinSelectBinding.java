/*
 * Binds the fragment_vin_select layout to public final fields: a RelativeLayout root holding a
 * Button, an AutoClearEditText, an ImageView, a LinearLayout, a ListView and a TextView. inflate
 * creates the tree, and bind resolves the six ids in declaration order, returning an instance only
 * when every one is present. getRoot returns the RelativeLayout, narrowing the return type of the
 * ViewBinding method.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class FragmentVinSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final AutoClearEditText etVin;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final ListView lvSearchHistory;

  @NonNull
  public final TextView tvHistoryDelete;

  private FragmentVinSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull AutoClearEditText etVin, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llSearchHistory, @NonNull ListView lvSearchHistory,
      @NonNull TextView tvHistoryDelete) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.etVin = etVin;
    this.ivCamera = ivCamera;
    this.llSearchHistory = llSearchHistory;
    this.lvSearchHistory = lvSearchHistory;
    this.tvHistoryDelete = tvHistoryDelete;
  }

  /**
   * This covariant override lets callers get a RelativeLayout without casting; it matches the root
   * type that bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Because attachToRoot is false, the root joins parent
    // solely through addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_vin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Six lookups run in order from btn_query to tv_history_delete. For example, if only
    // lv_search_history is absent, the first four succeed and the fifth breaks out with id set to
    // R.id.lv_search_history.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_vin;
      AutoClearEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_search_history;
      ListView lvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_delete;
      TextView tvHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDelete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentVinSelectBinding((RelativeLayout) rootView, btnQuery, etVin, ivCamera,
          llSearchHistory, lvSearchHistory, tvHistoryDelete);
    }
    // Only reached after a break, with id naming the missing view; its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
