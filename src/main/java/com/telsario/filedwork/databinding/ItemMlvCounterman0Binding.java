/*
 * Wraps the item_mlv_counterman0 layout: a LinearLayout root containing one NoScrollGridView. The
 * inflate overloads create the tree from that layout and pass it to bind. bind finds the grid,
 * throws if it is absent, and stores both views in the holder returned to the caller.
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

public final class ItemMlvCounterman0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvCounterman0;

  private ItemMlvCounterman0Binding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvCounterman0) {
    this.rootView = rootView;
    this.gvCounterman0 = gvCounterman0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlvCounterman0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlvCounterman0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the attach step under this
    // method's control. With attachToParent false, the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_mlv_counterman0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlvCounterman0Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.gv_counterman0;
      NoScrollGridView gvCounterman0 = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterman0 == null) {
        break missingId;
      }

      return new ItemMlvCounterman0Binding((LinearLayout) rootView, gvCounterman0);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
