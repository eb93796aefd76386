/*
 * Binds the ac_vin_manual_input layout, gathering the VIN input field, a PhotoView image, two
 * LinearLayout containers and three TextViews into final fields that stay fixed for the life of
 * the binding. Callers either inflate the layout through an inflate overload or hand an already
 * inflated view to bind. Both routes reach bind, which resolves all seven children in order and
 * fails fast on the first absent id.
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

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcVinManualInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etVin;

  @NonNull
  public final PhotoView imgVin;

  @NonNull
  public final LinearLayout llCorrectVin;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvCorrectVin;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null; the fields keep exactly the references passed in.
   */
  private AcVinManualInputBinding(@NonNull LinearLayout rootView, @NonNull AutoClearEditText etVin,
      @NonNull PhotoView imgVin, @NonNull LinearLayout llCorrectVin, @NonNull LinearLayout llTips,
      @NonNull TextView tvCorrectVin, @NonNull TextView tvQuery, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.imgVin = imgVin;
    this.llCorrectVin = llCorrectVin;
    this.llTips = llTips;
    this.tvCorrectVin = tvCorrectVin;
    this.tvQuery = tvQuery;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVinManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVinManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root with the parent's layout
    // params without adding it. The addView below is the only attachment step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_vin_manual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVinManualInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order. The first one that returns null leaves id pointing at
    // itself and jumps to the error path, so the later views are not searched at all.
    missingId: {
      id = R.id.et_vin;
      AutoClearEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.img_vin;
      PhotoView imgVin = ViewBindings.findChildViewById(rootView, id);
      if (imgVin == null) {
        break missingId;
      }

      id = R.id.ll_correct_vin;
      LinearLayout llCorrectVin = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectVin == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_correct_vin;
      TextView tvCorrectVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectVin == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new AcVinManualInputBinding((LinearLayout) rootView, etVin, imgVin, llCorrectVin,
          llTips, tvCorrectVin, tvQuery, tvTips);
    }
    // id still holds the failing lookup's id here. getResourceName turns it into its
    // package:type/entry form, so a layout without tv_query gives a message ending in id/tv_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
