/*
 * Binds the ac_im_group_manage layout, a LinearLayout root with one required TextView,
 * tv_transfer. The inflate methods and bind all end in a single lookup. If tv_transfer is absent,
 * bind throws a NullPointerException carrying its resource name; otherwise it wraps the root and
 * that TextView.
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

public final class AcImGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTransfer;

  private AcImGroupManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcImGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcImGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params. Attaching happens in the separate addView
    // call below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_im_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcImGroupManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException.
      return new AcImGroupManageBinding((LinearLayout) rootView, tvTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
