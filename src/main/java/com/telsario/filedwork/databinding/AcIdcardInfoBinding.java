/*
 * Binds the ac_idcard_info layout to two PhotoView images and six TextViews under a LinearLayout
 * root. The inflate methods create the view tree and pass its root to bind, which resolves the
 * eight ids in declaration order and constructs the binding only when all are present. Fields are
 * final and set once in the private constructor, so an instance refers to the same views for its
 * whole lifetime. Any absent child makes bind throw instead of returning a partly filled binding.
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

public final class AcIdcardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivIc1;

  @NonNull
  public final PhotoView ivIc2;

  @NonNull
  public final TextView tvIcAddress;

  @NonNull
  public final TextView tvIcBirth;

  @NonNull
  public final TextView tvIcFamily;

  @NonNull
  public final TextView tvIcName;

  @NonNull
  public final TextView tvIcNumber;

  @NonNull
  public final TextView tvIcSex;

  private AcIdcardInfoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivIc1,
      @NonNull PhotoView ivIc2, @NonNull TextView tvIcAddress, @NonNull TextView tvIcBirth,
      @NonNull TextView tvIcFamily, @NonNull TextView tvIcName, @NonNull TextView tvIcNumber,
      @NonNull TextView tvIcSex) {
    this.rootView = rootView;
    this.ivIc1 = ivIc1;
    this.ivIc2 = ivIc2;
    this.tvIcAddress = tvIcAddress;
    this.tvIcBirth = tvIcBirth;
    this.tvIcFamily = tvIcFamily;
    this.tvIcName = tvIcName;
    this.tvIcNumber = tvIcNumber;
    this.tvIcSex = tvIcSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIdcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the result has no parent and the caller
    // must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIdcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView below does the
    // attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_idcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIdcardInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The two images are checked first, then the text fields in declared order. A layout missing
      // both iv_ic_2 and tv_ic_sex reports iv_ic_2.
      id = R.id.iv_ic_1;
      PhotoView ivIc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc1 == null) {
        break missingId;
      }

      id = R.id.iv_ic_2;
      PhotoView ivIc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIc2 == null) {
        break missingId;
      }

      id = R.id.tv_ic_address;
      TextView tvIcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIcAddress == null) {
        break missingId;
      }

      id = R.id.tv_ic_birth;
      TextView tvIcBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvIcBirth == null) {
        break missingId;
      }

      id = R.id.tv_ic_family;
      TextView tvIcFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvIcFamily == null) {
        break missingId;
      }

      id = R.id.tv_ic_name;
      TextView tvIcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIcName == null) {
        break missingId;
      }

      id = R.id.tv_ic_number;
      TextView tvIcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIcNumber == null) {
        break missingId;
      }

      id = R.id.tv_ic_sex;
      TextView tvIcSex = ViewBindings.findChildViewById(rootView, id);
      if (tvIcSex == null) {
        break missingId;
      }

      // Execution reaches this point only after all eight lookups returned non-null, which is what
      // backs the @NonNull on every field.
      return new AcIdcardInfoBinding((LinearLayout) rootView, ivIc1, ivIc2, tvIcAddress, tvIcBirth,
          tvIcFamily, tvIcName, tvIcNumber, tvIcSex);
    }
    // Example: a layout lacking tv_ic_number gets past the first five lookups and breaks with id
    // equal to R.id.tv_ic_number. The exception text then carries that id's
    // package:id/tv_ic_number name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
