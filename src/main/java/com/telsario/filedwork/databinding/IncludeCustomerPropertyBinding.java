/*
 * Binds the include_customer_property layout, whose LinearLayout root also serves as lyLabel, to
 * one list child that bind finds by id before constructing the binding.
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
import com.telsario.filedwork.widget.MyListView;

public final class IncludeCustomerPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvLabel;

  /**
   * Same object as rootView, because the layout's root carries this id; bind makes no lookup for
   * it.
   */
  @NonNull
  public final LinearLayout lyLabel;

  private IncludeCustomerPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvLabel, @NonNull LinearLayout lyLabel) {
    this.rootView = rootView;
    this.lvLabel = lvLabel;
    this.lyLabel = lyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, the view bind expects.
    View root = inflater.inflate(R.layout.include_customer_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomerPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lv_label;
      MyListView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      // The root is used directly: findChildViewById looks only below rootView and would not find
      // the root's own id.
      LinearLayout lyLabel = (LinearLayout) rootView;

      return new IncludeCustomerPropertyBinding((LinearLayout) rootView, lvLabel, lyLabel);
    }
    // Reached only when lv_label is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
