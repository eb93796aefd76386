/*
 * Gives callers typed, non-null references to the views of the ac_search layout, so they need no
 * findViewById calls or casts. Both inflate overloads inflate the layout and pass its root to
 * bind. A caller can also hand an already inflated root straight to bind. bind looks up eight
 * child views by id and either builds the binding from them or throws, naming the first id it
 * could not find. Each field keeps the view it was given, and nothing is looked up again later.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public final class AcSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEmptyResult;

  private AcSearchBinding(@NonNull LinearLayout rootView, @NonNull IconCenterEditText etSearch,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llResult, @NonNull ListView lvHistory,
      @NonNull ListView lvResult, @NonNull TextView tvCancel, @NonNull TextView tvDel,
      @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.lvHistory = lvHistory;
    this.lvResult = lvResult;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the
    // failed lookup. Lookups run in field order, so if both et_search and tv_del are absent, the
    // message names et_search only.
    missingId: {
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AcSearchBinding((LinearLayout) rootView, etSearch, llHistory, llResult, lvHistory,
          lvResult, tvCancel, tvDel, tvEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of the required views therefore fails here, at bind time, rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
