/*
 * Binds the item_visit_ranking layout, a LinearLayout root with five required text views for ranks
 * one to five. inflate builds the view, optionally adds it to a parent, and passes it to bind.
 * bind resolves each child by id and constructs the binding only when all five exist; the first
 * missing id stops the search and becomes the exception message.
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

public final class ItemVisitRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ItemVisitRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.item_visit_ranking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order five, four, one, three, two, so when several are missing the error
    // names the first in that sequence; for example, tv_four is reported rather than tv_one when
    // both are absent.
    missingId: {
      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemVisitRankingBinding((LinearLayout) rootView, tvFive, tvFour, tvOne, tvThree,
          tvTwo);
    }
    // id still holds the last id assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
