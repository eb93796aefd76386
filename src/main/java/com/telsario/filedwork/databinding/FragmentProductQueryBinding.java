/*
 * Binds the fragment_product_query layout: a RelativeLayout root plus six required views,
 * including a Button, an AutoClearEditText, a TagFlowLayout and a TextView. Inflation goes through
 * the two inflate overloads into bind, which resolves the ids in order. bind builds the instance
 * only when all six are found. A missing id ends the lookups early and surfaces as a
 * NullPointerException carrying that id's resource name.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public final class FragmentProductQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final AutoClearEditText etKey;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * The view declared in the layout must actually be this TagFlowLayout class, or assigning the
   * generic lookup result fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tfyHistory;

  @NonNull
  public final TextView tvHistoryDelete;

  private FragmentProductQueryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull AutoClearEditText etKey, @NonNull ImageView ivScan,
      @NonNull LinearLayout llSearchHistory, @NonNull TagFlowLayout tfyHistory,
      @NonNull TextView tvHistoryDelete) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.etKey = etKey;
    this.ivScan = ivScan;
    this.llSearchHistory = llSearchHistory;
    this.tfyHistory = tfyHistory;
    this.tvHistoryDelete = tvHistoryDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout root; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: if both et_key and iv_scan are absent,
    // et_key is found missing first and named in the message.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_key;
      AutoClearEditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.tfy_history;
      TagFlowLayout tfyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tfyHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_delete;
      TextView tvHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the return type of getRoot.
      return new FragmentProductQueryBinding((RelativeLayout) rootView, btnQuery, etKey, ivScan,
          llSearchHistory, tfyHistory, tvHistoryDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
