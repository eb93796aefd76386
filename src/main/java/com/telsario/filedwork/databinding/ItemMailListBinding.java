/*
 * Maps the item_mail_list layout to a binding with one nested LinearLayout and two text views
 * below a LinearLayout root. The inflate overloads build that tree and call bind. bind requires
 * each of the three children by ID before constructing the binding.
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

public final class ItemMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is a descendant found by R.id.item. findChildViewById searches the
   * root's children, not the root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemMailListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      // If the item view is absent, the break fires at once and the remaining lookups are skipped,
      // so only the first missing ID is reported.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMailListBinding((LinearLayout) rootView, item, name, title);
    }
    // The resource name goes into a NullPointerException, the exception this binding uses for any
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
