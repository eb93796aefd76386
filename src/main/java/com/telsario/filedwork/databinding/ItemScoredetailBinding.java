/*
 * Wraps the item_scoredetail layout: a LinearLayout root holding a MyListView and four TextViews,
 * referenced by final fields once bind has found them all. The inflate overloads and direct calls
 * to bind share the same lookup. A layout missing any of these ids therefore fails in the same way
 * whichever entry point is used.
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

public final class ItemScoredetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyListView, so the view with id mlv_detail must be a MyListView for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final MyListView mlvDetail;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvWeight;

  private ItemScoredetailBinding(@NonNull LinearLayout rootView, @NonNull MyListView mlvDetail,
      @NonNull TextView tvScore, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.mlvDetail = mlvDetail;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoredetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scoredetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoredetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is mlv_detail, tv_score, tv_tip, tv_tip_content, tv_weight. The first null
    // result breaks out with id left on that view.
    missingId: {
      id = R.id.mlv_detail;
      MyListView mlvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mlvDetail == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ItemScoredetailBinding((LinearLayout) rootView, mlvDetail, tvScore, tvTip,
          tvTipContent, tvWeight);
    }
    // Converts the failing id into its resource name for the message, for example a name ending in
    // id/tv_tip when tv_tip is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
