/*
 * Wraps the item_management_home_one layout, a LinearLayout root with a single NoScrollGridView
 * child, in a binding. inflate builds the tree and calls bind. bind needs the gv_one view to exist
 * and throws with its resource name if it does not.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemManagementHomeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvOne;

  private ItemManagementHomeOneBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvOne) {
    this.rootView = rootView;
    this.gvOne = gvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a parent, if any, is
    // attached to separately below.
    View root = inflater.inflate(R.layout.item_management_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block has a single break, so any failure here reports
    // gv_one.
    missingId: {
      id = R.id.gv_one;
      NoScrollGridView gvOne = ViewBindings.findChildViewById(rootView, id);
      if (gvOne == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is the view passed in, cast to LinearLayout.
      return new ItemManagementHomeOneBinding((LinearLayout) rootView, gvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
