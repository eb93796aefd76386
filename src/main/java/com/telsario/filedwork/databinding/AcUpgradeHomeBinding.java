/*
 * Binds the ac_upgrade_home layout, a LinearLayout root holding the lv_ranking list, the rv
 * RecyclerView and the tv_feedback text view. The ids lv_ranking and rv are the same resources
 * AcTrainHomeBinding looks up, but each binding searches only its own root, so the two never pick
 * up each other's views. inflate hands the new tree to bind, which needs all three views and
 * otherwise throws NullPointerException naming the first missing one.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class AcUpgradeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvRanking;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private AcUpgradeHomeBinding(@NonNull LinearLayout rootView, @NonNull MyListView lvRanking,
      @NonNull RecyclerView rv, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.lvRanking = lvRanking;
    this.rv = rv;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUpgradeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUpgradeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_upgrade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUpgradeHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order lv_ranking, rv, tv_feedback, so a layout without both rv and
    // tv_feedback reports rv.
    missingId: {
      id = R.id.lv_ranking;
      MyListView lvRanking = ViewBindings.findChildViewById(rootView, id);
      if (lvRanking == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new AcUpgradeHomeBinding((LinearLayout) rootView, lvRanking, rv, tvFeedback);
    }
    // getResourceName converts the id of the view that was not found into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
