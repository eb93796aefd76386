/*
 * Binds the item_upgrade_home layout, a LinearLayout root with a CircleImageView icon and a name
 * text, into one object with public fields. inflate builds the tree and calls bind. bind resolves
 * the icon, then the name, by id and returns the binding only if both are present; otherwise it
 * throws with the first missing id's resource name.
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
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemUpgradeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final TextView tvIconName;

  private ItemUpgradeHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civIcon,
      @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upgrade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_icon;
      // The icon is a widget class from this app's own package. A view of another class under
      // civ_icon would fail at this assignment with ClassCastException rather than break to the
      // error.
      CircleImageView civIcon = ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      return new ItemUpgradeHomeBinding((LinearLayout) rootView, civIcon, tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
