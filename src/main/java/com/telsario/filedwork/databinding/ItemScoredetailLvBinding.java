/*
 * Gives typed access to the item_scoredetail_lv layout: a LinearLayout root, an inner LinearLayout
 * and four TextViews. Both inflate methods pass the resulting root to bind. bind searches for each
 * id in turn and either builds the binding from all five children or throws a NullPointerException
 * naming the first one absent.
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

public final class ItemScoredetailLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llScoreTitle;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexWeight;

  @NonNull
  public final TextView tvReferenceValue;

  private ItemScoredetailLvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScoreTitle, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvIndex, @NonNull TextView tvIndexWeight,
      @NonNull TextView tvReferenceValue) {
    this.rootView = rootView;
    this.llScoreTitle = llScoreTitle;
    this.tvCurrentValue = tvCurrentValue;
    this.tvIndex = tvIndex;
    this.tvIndexWeight = tvIndexWeight;
    this.tvReferenceValue = tvReferenceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoredetailLvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width or layout_height on the item root is not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoredetailLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, so bind receives the view that
    // contains the five ids.
    View root = inflater.inflate(R.layout.item_scoredetail_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoredetailLvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if ll_score_title and tv_current_value resolve but tv_index does not, the block
    // exits with id equal to R.id.tv_index. tv_index_weight and tv_reference_value are then never
    // looked up.
    missingId: {
      id = R.id.ll_score_title;
      LinearLayout llScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_weight;
      TextView tvIndexWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexWeight == null) {
        break missingId;
      }

      id = R.id.tv_reference_value;
      TextView tvReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValue == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new ItemScoredetailLvBinding((LinearLayout) rootView, llScoreTitle, tvCurrentValue,
          tvIndex, tvIndexWeight, tvReferenceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
