package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view binding class for the layout {@code common_label.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class CommonLabelBinding implements ViewBinding {
  /**
   * Root of common_label; llOne is the same view as the root.
   */
  private final LinearLayout rootView;

  /**
   * A view binding backing field for the {@code ll_one} view.
   */
  public final LinearLayout llOne;

  /**
   * A view binding backing field for the {@code rb_authentication} view.
   */
  public final RadioButton rbAuthentication;

  /**
   * A view binding backing field for the {@code rb_cst_category} view.
   */
  public final RadioButton rbCstCategory;

  /**
   * A view binding backing field for the {@code rb_grade_name} view.
   */
  public final RadioButton rbGradeName;

  /**
   * A view binding backing field for the {@code rb_one} view.
   */
  public final RadioButton rbOne;

  private CommonLabelBinding(LinearLayout rootView, LinearLayout llOne,
      RadioButton rbAuthentication, RadioButton rbCstCategory, RadioButton rbGradeName,
      RadioButton rbOne) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rbAuthentication = rbAuthentication;
    this.rbCstCategory = rbCstCategory;
    this.rbGradeName = rbGradeName;
    this.rbOne = rbOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller decides whether it goes into parent.
    View root = inflater.inflate(R.layout.common_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLabelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // ll_one is the layout's root element, so it is cast directly and needs no lookup or null
      // check.
      LinearLayout llOne = (LinearLayout) rootView;

      // The four radio buttons are all required; the first one missing stops binding.
      id = R.id.rb_authentication;
      RadioButton rbAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthentication == null) {
        break missingId;
      }

      id = R.id.rb_cst_category;
      RadioButton rbCstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbCstCategory == null) {
        break missingId;
      }

      id = R.id.rb_grade_name;
      RadioButton rbGradeName = ViewBindings.findChildViewById(rootView, id);
      if (rbGradeName == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as llOne.
      return new CommonLabelBinding((LinearLayout) rootView, llOne, rbAuthentication, rbCstCategory,
          rbGradeName, rbOne);
    }
    // Only the radio button lookups can fail; the root cast above throws ClassCastException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
