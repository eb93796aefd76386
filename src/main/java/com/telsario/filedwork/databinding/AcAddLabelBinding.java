/*
 * Binds the ac_add_label layout, a LinearLayout with cancel and confirm buttons and two
 * NoScrollGridView grids, into final fields found by id. Both inflate overloads delegate to bind,
 * which checks the four ids in order and throws on the first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class AcAddLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final NoScrollGridView gvSelLabel;

  @NonNull
  public final NoScrollGridView gvSelectedLabel;

  /**
   * Private: only bind creates instances, after all four views have been found.
   */
  private AcAddLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull NoScrollGridView gvSelLabel,
      @NonNull NoScrollGridView gvSelectedLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.gvSelLabel = gvSelLabel;
    this.gvSelectedLabel = gvSelectedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds root afterwards, so root stays the layout's own
    // LinearLayout that bind casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_add_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If gv_sel_label is absent, id still holds R.id.gv_sel_label when the block breaks. The
    // message names that id, and gv_selected_label is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.gv_sel_label;
      NoScrollGridView gvSelLabel = ViewBindings.findChildViewById(rootView, id);
      if (gvSelLabel == null) {
        break missingId;
      }

      id = R.id.gv_selected_label;
      NoScrollGridView gvSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (gvSelectedLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcAddLabelBinding((LinearLayout) rootView, btnCancel, btnSure, gvSelLabel,
          gvSelectedLabel);
    }
    // getResourceName converts the failing int id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
