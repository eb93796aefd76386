/*
 * Binds the ac_im_group_name_modify layout to its LinearLayout root and one AutoClearEditText from
 * the app's widget package. bind performs one id lookup and either returns the binding or throws a
 * NullPointerException naming et_group_name. The inflate methods only create the view tree and
 * delegate to it.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcImGroupNameModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etGroupName;

  private AcImGroupNameModifyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etGroupName) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcImGroupNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcImGroupNameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true the root is added by
    // hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_im_group_name_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcImGroupNameModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.et_group_name;
      // The generic lookup is cast on assignment. A view under et_group_name that is not an
      // AutoClearEditText throws ClassCastException rather than reaching the null check.
      AutoClearEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      return new AcImGroupNameModifyBinding((LinearLayout) rootView, etGroupName);
    }
    // id can only hold R.id.et_group_name here, so any failure message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
