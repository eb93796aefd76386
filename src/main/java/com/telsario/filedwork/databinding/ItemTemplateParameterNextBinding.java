/*
 * Gives typed access to the two text views of the item_template_parameter_next layout, a name and
 * a value, under a LinearLayout root. inflate creates the tree and delegates to bind, and bind can
 * also take a tree inflated elsewhere. The binding is built only when both views are found.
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

public final class ItemTemplateParameterNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvNextValue;

  private ItemTemplateParameterNextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNextName, @NonNull TextView tvNextValue) {
    this.rootView = rootView;
    this.tvNextName = tvNextName;
    this.tvNextValue = tvNextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateParameterNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateParameterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_parameter_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateParameterNextBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each stores its id before searching. So when both views are
    // missing, the exception names tv_next_name, the first one checked.
    missingId: {
      id = R.id.tv_next_name;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tv_next_value;
      TextView tvNextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextValue == null) {
        break missingId;
      }

      return new ItemTemplateParameterNextBinding((LinearLayout) rootView, tvNextName, tvNextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
