/*
 * Inflates include_this_scan_num_change and collects, under a LinearLayout root, a scan-count edit
 * field and the tvLess and tvPlus text views. Inflate always ends in bind. bind checks the three
 * views in order and throws an error naming the first missing id, so a returned binding has no
 * null view.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class IncludeThisScanNumChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScanNum;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvPlus;

  /**
   * Private so that instances come only from bind, once all three lookups succeed.
   */
  private IncludeThisScanNumChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etScanNum, @NonNull TextView tvLess, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.etScanNum = etScanNum;
    this.tvLess = tvLess;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThisScanNumChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThisScanNumChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root rather than the parent; the view is added
    // to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.include_this_scan_num_change, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThisScanNumChangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_scan_num;
      EditText etScanNum = ViewBindings.findChildViewById(rootView, id);
      if (etScanNum == null) {
        break missingId;
      }

      id = R.id.tv_less;
      TextView tvLess = ViewBindings.findChildViewById(rootView, id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise it throws ClassCastException.
      return new IncludeThisScanNumChangeBinding((LinearLayout) rootView, etScanNum, tvLess,
          tvPlus);
    }
    // For example, with et_scan_num and tv_less present but tv_plus missing, id holds tv_plus and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
