/*
 * Gives typed access to the include_visit_topbar layout: a search field, a radio group with two
 * status buttons, and left and right text views under a LinearLayout root. inflate turns the
 * layout into views and passes the root to bind. bind finds all six children by id and throws a
 * NullPointerException naming the first one it cannot find. The instance keeps only these
 * references; callers read or change the checked button through rgWorkStatus and the two
 * RadioButtons.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

public final class IncludeVisitTopbarBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts it to LinearLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCenterEditText etSearch;

  @NonNull
  public final RadioButton rbNotvisitStatus;

  @NonNull
  public final RadioButton rbVisitedStatus;

  @NonNull
  public final RadioGroup rgWorkStatus;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private IncludeVisitTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull IconCenterEditText etSearch, @NonNull RadioButton rbNotvisitStatus,
      @NonNull RadioButton rbVisitedStatus, @NonNull RadioGroup rgWorkStatus,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbNotvisitStatus = rbNotvisitStatus;
    this.rbVisitedStatus = rbVisitedStatus;
    this.rgWorkStatus = rgWorkStatus;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVisitTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVisitTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_visit_topbar, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first missing id. Two missing views therefore
   * report only the earlier one.
   */
  @NonNull
  public static IncludeVisitTopbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      IconCenterEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_notvisit_status;
      RadioButton rbNotvisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbNotvisitStatus == null) {
        break missingId;
      }

      id = R.id.rb_visited_status;
      RadioButton rbVisitedStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbVisitedStatus == null) {
        break missingId;
      }

      id = R.id.rg_work_status;
      RadioGroup rgWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // tvRight's id comes from a library's R class, not the app's, so the child must carry that
      // exact id value.
      id = com.hyphenate.easeui.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise this throws a ClassCastException
      // even though every child was found.
      return new IncludeVisitTopbarBinding((LinearLayout) rootView, etSearch, rbNotvisitStatus,
          rbVisitedStatus, rgWorkStatus, tvLeft, tvRight);
    }
    // id holds the value of the lookup that failed. It is turned into a resource name so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
