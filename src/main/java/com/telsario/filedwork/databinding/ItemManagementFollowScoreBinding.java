/*
 * Binds the item_management_follow_score layout, a NoScrollGridView and two text views under a
 * LinearLayout root, to typed fields. inflate builds the view tree and passes it to bind, which
 * finds each child by ID. bind builds the binding only when all three exist; otherwise it throws
 * with the missing ID's name.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemManagementFollowScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvOne;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreName;

  private ItemManagementFollowScoreBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvOne, @NonNull TextView tvScore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.gvOne = gvOne;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementFollowScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementFollowScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_management_follow_score, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementFollowScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_one;
      // The result is typed as NoScrollGridView, so the view with ID gv_one must be of that class
      // or the assignment fails with ClassCastException.
      NoScrollGridView gvOne = ViewBindings.findChildViewById(rootView, id);
      if (gvOne == null) {
        break missingId;
      }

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

      return new ItemManagementFollowScoreBinding((LinearLayout) rootView, gvOne, tvScore,
          tvStoreName);
    }
    // Only reached via break, with id holding the first of gv_one, tv_score and tv_store_name that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
