/*
 * Binds the ac_train_target_department layout, whose only required child is the
 * rv_train_departments list under a LinearLayout root. inflate produces the tree and defers to
 * bind, which either returns a binding holding that list or throws NullPointerException naming the
 * missing id.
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

public final class AcTrainTargetDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child view bind requires; it is never null on a constructed binding.
   */
  @NonNull
  public final RecyclerView rvTrainDepartments;

  private AcTrainTargetDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTrainDepartments) {
    this.rootView = rootView;
    this.rvTrainDepartments = rvTrainDepartments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainTargetDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes are not turned into layout
    // parameters and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainTargetDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build layout parameters; attachment happens below and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_train_target_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainTargetDepartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_train_departments;
      RecyclerView rvTrainDepartments = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainDepartments == null) {
        break missingId;
      }

      return new AcTrainTargetDepartmentBinding((LinearLayout) rootView, rvTrainDepartments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
