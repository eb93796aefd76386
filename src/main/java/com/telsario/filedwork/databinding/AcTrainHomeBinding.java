/*
 * Binds the ac_train_home layout: inflate creates the tree and bind fetches the two required
 * children, lv_ranking and rv, under a LinearLayout root. If either one is absent, bind throws
 * NullPointerException naming the first one missing rather than returning a binding with a null
 * field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class AcTrainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvRanking;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reached only from bind, once both views are known to be non-null.
   */
  private AcTrainHomeBinding(@NonNull LinearLayout rootView, @NonNull MyListView lvRanking,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.lvRanking = lvRanking;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_train_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // lv_ranking is checked before rv, so when both are missing the message names lv_ranking.
    missingId: {
      id = R.id.lv_ranking;
      MyListView lvRanking = ViewBindings.findChildViewById(rootView, id);
      if (lvRanking == null) {
        break missingId;
      }

      // R.id.rv is also used by the upgrade bindings; this lookup is limited to this rootView, so
      // it returns this layout's list and not a view from another screen.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new AcTrainHomeBinding((LinearLayout) rootView, lvRanking, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
