/*
 * Binds the iitem_role_selection layout, rooted in a LinearLayout, to two TextViews, tvRoleName
 * and tvRolePhone. inflate creates the tree and hands its root to bind, which looks both up by ID
 * and throws for the first one it cannot find.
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

public final class IitemRoleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRolePhone;

  private IitemRoleSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoleName,
      @NonNull TextView tvRolePhone) {
    this.rootView = rootView;
    this.tvRoleName = tvRoleName;
    this.tvRolePhone = tvRolePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the layout's root layout attributes are not turned into layout
   * parameters. Callers that place the view in a container can use the three-argument form.
   */
  @NonNull
  public static IitemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IitemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iitem_role_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IitemRoleSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_role_name is tried before tv_role_phone, so if both are absent only tv_role_name
      // appears in the message.
      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_phone;
      TextView tvRolePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRolePhone == null) {
        break missingId;
      }

      return new IitemRoleSelectionBinding((LinearLayout) rootView, tvRoleName, tvRolePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
