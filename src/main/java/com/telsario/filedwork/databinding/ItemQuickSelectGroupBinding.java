/*
 * Binds the item_quick_select_group layout, whose only required child is the tv_group_name text
 * view. inflate builds the view tree and delegates to bind. bind either returns a binding holding
 * the LinearLayout root and that text view, or throws a NullPointerException naming the missing
 * id.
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

public final class ItemQuickSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  private ItemQuickSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Callers that need the root's layout params
    // honoured should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed through, so bind always
    // receives the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quick_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSelectGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemQuickSelectGroupBinding((LinearLayout) rootView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
