/*
 * Wraps the item_achievement_detail_four layout, a LinearLayout root with a radio group, two radio
 * buttons and two RecyclerViews, in typed fields. inflate builds the tree with the inflater and
 * hands it to bind. bind alone calls the constructor, and only after checking that each of the
 * five ids resolves to a view under the root.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemAchievementDetailFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbArea;

  @NonNull
  public final RadioButton rbSalemen;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvSalemen;

  private ItemAchievementDetailFourBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbArea, @NonNull RadioButton rbSalemen, @NonNull RadioGroup rg,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvSalemen) {
    this.rootView = rootView;
    this.rbArea = rbArea;
    this.rbSalemen = rbSalemen;
    this.rg = rg;
    this.rvArea = rvArea;
    this.rvSalemen = rvSalemen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDetailFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, which the caller must add to a container itself before it can
    // be displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDetailFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achievement_detail_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDetailFourBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in field order, rb_area first and rv_salemen last, so when several views are
    // absent only the earliest is reported. For example, if both rg and rv_area are missing, the
    // message names rg.
    missingId: {
      id = R.id.rb_area;
      RadioButton rbArea = ViewBindings.findChildViewById(rootView, id);
      if (rbArea == null) {
        break missingId;
      }

      id = R.id.rb_salemen;
      RadioButton rbSalemen = ViewBindings.findChildViewById(rootView, id);
      if (rbSalemen == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_area;
      // The generic result of findChildViewById is inferred as RecyclerView here, so a view of
      // another class under this id fails with ClassCastException at this assignment.
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_salemen;
      RecyclerView rvSalemen = ViewBindings.findChildViewById(rootView, id);
      if (rvSalemen == null) {
        break missingId;
      }

      return new ItemAchievementDetailFourBinding((LinearLayout) rootView, rbArea, rbSalemen, rg,
          rvArea, rvSalemen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
