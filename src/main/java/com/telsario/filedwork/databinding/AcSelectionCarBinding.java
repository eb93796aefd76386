/*
 * Holds typed references to the views of the ac_selection_car layout: a root LinearLayout, an
 * empty-state LinearLayout, a ListView and three TextViews. Both inflate paths end in bind, which
 * looks up each child by id and builds an instance only when all five are found. The fields are
 * final, so a binding stays tied to the one view tree it was made from.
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

public final class AcSelectionCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ListView lvCar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvVinCode;

  private AcSelectionCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ListView lvCar, @NonNull TextView tvCopy, @NonNull TextView tvSelect,
      @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lvCar = lvCar;
    this.tvCopy = tvCopy;
    this.tvSelect = tvSelect;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelectionCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand;
    // passing parent still lets the inflater build layout params for the root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ac_selection_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectionCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view;
    // for example, if ll_empty is found but lv_car is not, the exception names lv_car.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lv_car;
      ListView lvCar = ViewBindings.findChildViewById(rootView, id);
      if (lvCar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      return new AcSelectionCarBinding((LinearLayout) rootView, llEmpty, lvCar, tvCopy, tvSelect,
          tvVinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
