/*
 * Inflates the R.layout.ac_edit_sign_product resource and binds five views found by id, plus the
 * root LinearLayout. inflate builds the view tree and hands it to bind. bind checks each required
 * child and either returns an immutable holder or throws naming the first missing id. The root is
 * exposed twice: through getRoot and through the public root field.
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
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Only bind creates instances, so every field is non-null once an instance exists.
 */
public final class AcEditSignProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * The same object as rootView, not a separate child view. bind fills both from the one root
   * view, so binding.root == binding.getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  private AcEditSignProductBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout root, @NonNull SwipeMenuRecyclerView rv, @NonNull TextView tvConfirm,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.root = root;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditSignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static AcEditSignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent, while the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.ac_edit_sign_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditSignProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order below, and only the first one missing is reported.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The cast happens here, before rv is looked up. A root that is not a LinearLayout fails
      // with ClassCastException at this point, even when rv or the text views are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      SwipeMenuRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is cast again for the private field. This second cast cannot fail, because the
      // same cast already succeeded above.
      return new AcEditSignProductBinding((LinearLayout) rootView, llLoading, root, rv, tvConfirm,
          tvTotalNum, tvTotalPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_total_price yields a
    // message ending in id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
