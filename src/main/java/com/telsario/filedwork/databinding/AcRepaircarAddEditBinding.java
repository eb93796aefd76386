/*
 * Wraps the ac_repaircar_add_edit layout, exposing its LinearLayout root, a RecyclerView and a
 * TextView. bind finds the two ids in order and builds the object only if both are present;
 * otherwise it throws a NullPointerException naming the missing one.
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

public final class AcRepaircarAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null, as bind checks it before construction.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCarAdd;

  /**
   * rv and tvCarAdd differ in type, so a swapped call would not compile.
   */
  private AcRepaircarAddEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCarAdd) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCarAdd = tvCarAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRepaircarAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRepaircarAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root; attaching is done after,
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_repaircar_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding both rv and tv_car_add.
   */
  @NonNull
  public static AcRepaircarAddEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names rv rather than tv_car_add.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_car_add;
      TextView tvCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAdd == null) {
        break missingId;
      }

      // Only reached when both lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AcRepaircarAddEditBinding((LinearLayout) rootView, rv, tvCarAdd);
    }
    // The resource name of whichever id failed goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
