/*
 * Binds the item_combined_score layout: a LinearLayout root with two required TextViews, tv_score
 * and tv_store_name. inflate builds the tree and calls bind, which returns a binding only when
 * both children exist and otherwise throws a NullPointerException naming the missing ID.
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

public final class ItemCombinedScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreName;

  private ItemCombinedScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScore,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinedScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinedScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated item as the return value, so bind receives
    // the item's own root.
    View root = inflater.inflate(R.layout.item_combined_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinedScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemCombinedScoreBinding((LinearLayout) rootView, tvScore, tvStoreName);
    }
    // Only the first absent view is reported: if both are missing, the message names tv_score
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
