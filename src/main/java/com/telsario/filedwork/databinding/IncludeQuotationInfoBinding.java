/*
 * Binds the quotation info layout: a root LinearLayout and seven text views showing the
 * quotation's details. bind searches the root for each text view in a fixed order and keeps the id
 * of the current search. On the first miss it throws a NullPointerException with that id's
 * resource name; an instance is built only when all seven are found.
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

public final class IncludeQuotationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitPerson;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvValidity;

  private IncludeQuotationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitPerson, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvSubmitPerson = tvSubmitPerson;
    this.tvSubmitTime = tvSubmitTime;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the view that bind received.
    return rootView;
  }

  @NonNull
  public static IncludeQuotationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuotationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the root is added only if attachToParent is set, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.include_quotation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuotationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      // If tv_code is found but tv_copy is not, id holds tv_copy's id at the break, and the
      // message names tv_copy.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_person;
      TextView tvSubmitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPerson == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new IncludeQuotationInfoBinding((LinearLayout) rootView, tvCode, tvCopy, tvRemark,
          tvStatus, tvSubmitPerson, tvSubmitTime, tvValidity);
    }
    // getResourceName gives the full name, package:id/name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
