/*
 * Binds R.layout.ac_quick_select: a LinearLayout root with an ExpandableListView and a TextView,
 * both required. inflate creates the tree and bind looks up the two ids in order, returning a
 * binding only when both exist and otherwise throwing NullPointerException that names the first
 * missing id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcQuickSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandlvEmployee;

  @NonNull
  public final TextView tvSure;

  private AcQuickSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandlvEmployee, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.expandlvEmployee = expandlvEmployee;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQuickSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root with addView when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static AcQuickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_quick_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQuickSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandlv_employee;
      ExpandableListView expandlvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (expandlvEmployee == null) {
        break missingId;
      }

      // Looked up only after expandlv_employee was found; if both are missing the error names
      // expandlv_employee.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is the last step, after both lookups.
      return new AcQuickSelectBinding((LinearLayout) rootView, expandlvEmployee, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
