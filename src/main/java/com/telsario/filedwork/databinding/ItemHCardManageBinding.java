/*
 * Binds the item_h_card_manage layout into an object with fields for a CircleImageView, an
 * ImageView, a Switch and a TextView, all under a LinearLayout root. Inflation leads to bind,
 * which resolves the four ids in declaration order. It either constructs the binding or throws
 * with the name of the first id not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemHCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final Switch switchIsopen;

  @NonNull
  public final TextView tvCardName;

  private ItemHCardManageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
      @NonNull ImageView ivDrag, @NonNull Switch switchIsopen, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivDrag = ivDrag;
    this.switchIsopen = switchIsopen;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_h_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHCardManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ;
      // findChildViewById is generic, so the assignment casts its result. A view with this id but
      // of another type fails with ClassCastException instead of reaching the null check.
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.switch_isopen;
      // The field is typed as android.widget.Switch, so the view at switch_isopen must be that
      // class or a subclass for the cast to hold.
      Switch switchIsopen = ViewBindings.findChildViewById(rootView, id);
      if (switchIsopen == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. All four children are
      // already known non-null when the binding is built.
      return new ItemHCardManageBinding((LinearLayout) rootView, civ, ivDrag, switchIsopen,
          tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
