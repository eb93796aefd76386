/*
 * Binds the item_sc_storage_manage layout to its ImageView and TextView. Its root is a
 * RelativeLayout rather than the LinearLayout used by the sibling item bindings. inflate delegates
 * to bind, which resolves both children or throws.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemScStorageManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvType;

  private ItemScStorageManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScStorageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_sc_storage_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScStorageManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv is checked before tv_type, so when both are missing the exception reports iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // getRoot is typed RelativeLayout, so the cast here fails with ClassCastException if the
      // root is any other view type.
      return new ItemScStorageManageBinding((RelativeLayout) rootView, iv, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
